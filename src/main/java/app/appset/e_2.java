/*
 * Serves two callbacks, picked by the constructor used. The purchase constructor feeds onResponse,
 * which logs the verification answer against the purchase's order id. The connection constructor
 * feeds onComplete, which removes the task source from the connection's collection e.
 */
package app.appset;

import android.util.Log;

import com.android.billingclient.api.Purchase;
import com.android.volley.Response;
import com.jalnevex.karsada.MainActivity;

import tasks.TaskCompleteListener;
import tasks.TaskResult;

import org.json.JSONArray;

/**
 * Kind 11: answer of the purchase verification request, logged for its order. Kind 6: removes a
 * finished review request from its connection's pending set.
 */
public final class e_2 implements Response.Listener<JSONArray>, TaskCompleteListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public e_2(MainActivity activity, int kind, Purchase purchase) {
        this.kind = kind;
        this.owner = activity;
        this.item = purchase;
    }

    public e_2(W2.i_2 connection, q2.h_2 taskSource, int kind, boolean unused) {
        this.kind = kind;
        this.owner = connection;
        this.item = taskSource;
    }

    @Override
    public void onResponse(JSONArray response) {
        // item is a Purchase only when built with the first constructor.
        Log.d("VerifyPurchase", ((Purchase) item).c.optString("orderId") + ": " + response);
    }

    @Override
    public void onComplete(TaskResult task) {
        W2.i_2 connection = (W2.i_2) owner;
        // The removal holds connection.f's monitor, so it is serialized with any other block that
        // synchronizes on that object.
        synchronized (connection.f) {
            connection.e.remove(item);
        }
    }
}
