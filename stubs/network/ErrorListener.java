// Volley's Response.ErrorListener as the app's callers name it.
package network;

public interface ErrorListener {
    void onErrorResponse(RequestError error);
}
