// Volley's Response.Listener as the app's callers name it.
package network;

public interface ResponseListener {
    void onResponse(Object response);
}
