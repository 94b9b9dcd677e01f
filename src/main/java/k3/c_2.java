package k3;

import android.util.Log;

import network.ErrorListener;
import network.RequestError;

/** Error listener of the purchase verification request: logs. */
public final class c_2 implements ErrorListener {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(RequestError error) {
        Log.d("VerifyPurchase", "Error: " + error.getMessage());
    }
}
