// Stand-in for a Play Billing background call to the store: kind 5 product details, 6 owned
// purchases, 7 purchase history. The stand-in store sells nothing and holds no purchases, so a
// call answers OK with an empty list on the callback handler.
package async;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import request.ProductQuery;
import store.PurchasesListener;
import store.ResultListener;
import store.StoreClient;
import store.StoreResults;

public final class BillingCall implements Callable {
    private final StoreClient client;
    private final Object listener;
    private final int kind;

    public BillingCall(StoreClient client, Object listener, int kind) {
        this(client, null, listener, kind);
    }

    public BillingCall(StoreClient client, ProductQuery query, Object listener, int kind) {
        this.client = client;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object call() {
        client.getCallbackHandler().post(() -> {
            if (kind == 6) {
                ((PurchasesListener) listener).handlePurchases(StoreResults.i, new ArrayList());
            } else {
                ((ResultListener) listener).onResult(StoreResults.i, new ArrayList());
            }
        });
        return null;
    }
}
