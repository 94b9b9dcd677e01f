// Stand-in for the Play Billing timeout of a store call: tells the listener the call timed out
// (kind 13 owned purchases, otherwise a list query).
package timeout;

import java.util.ArrayList;

import store.PurchasesListener;
import store.ResultListener;
import store.StoreClient;
import store.StoreLogs;
import store.StoreResults;

public final class TimeoutTask implements Runnable {
    private final StoreClient client;
    private final int kind;
    private final Object listener;

    public TimeoutTask(StoreClient client, int kind, Object listener) {
        this.client = client;
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void run() {
        client.log(StoreLogs.entry(24, kind == 13 ? 9 : 7, StoreResults.timeout));
        if (kind == 13) {
            ((PurchasesListener) listener).handlePurchases(StoreResults.timeout, new ArrayList());
        } else {
            ((ResultListener) listener).onResult(StoreResults.timeout, null);
        }
    }
}
