// Volley's VolleyError as the app's callers name it: the failed request's cause.
package network;

import com.android.volley.VolleyError;

public final class RequestError extends Exception {
    public RequestError(VolleyError cause) {
        super(cause.getMessage() != null ? cause.getMessage()
                : cause.networkResponse != null ? "HTTP " + cause.networkResponse.statusCode : null, cause);
    }
}
