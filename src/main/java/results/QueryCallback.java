/*
 * Logs a purchase history answer: the status, and how many records came back or "none" when the
 * list is null.
 */
package results;

import android.util.Log;

import java.util.List;

import billing.BillingStatus;
import store.ResultListener;

/** Purchase history answer: logged. */
public final class QueryCallback implements ResultListener {
    public final int kind;

    public QueryCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(BillingStatus result, List list) {
        deliver(result, list);
    }

    /**
     * Public and static, so callers can log without a listener instance.
     */
    public static void deliver(BillingStatus result, List list) {
        Log.d("PurchaseHistory", result + ", records: " + (list == null ? "none" : list.size()));
    }
}
