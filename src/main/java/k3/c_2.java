/*
 * Logs a failed purchase verification request's message under VerifyPurchase, the same tag e_2
 * uses for answers.
 */
package k3;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** Error listener of the purchase verification request: logs. */
public final class c_2 implements Response.ErrorListener {
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.d("VerifyPurchase", "Error: " + error.getMessage());
    }
}
