// Adapter over Volley's JsonArrayRequest (GET) that reports to the app's listeners.
package b1;

import com.android.volley.toolbox.JsonArrayRequest;

import network.ErrorListener;
import network.RequestError;
import network.ResponseListener;

public final class f_2 extends JsonArrayRequest {
    public f_2(String url, ResponseListener listener, ErrorListener errorListener) {
        super(url, listener::onResponse, error -> errorListener.onErrorResponse(new RequestError(error)));
    }
}
