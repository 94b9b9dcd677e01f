/*
 * Replaces AppConfig.items with the returned list only when the response code is 0. Any other code
 * keeps the earlier items.
 */
package handlers;

import java.util.List;

import billing.BillingStatus;
import config.AppConfig;
import store.ResultListener;

/** Product details answer: on success the products become AppConfig.items. */
public final class ProductDetailsCallback implements ResultListener {
    public final int kind;

    public ProductDetailsCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResult(BillingStatus result, List list) {
        // A null list with code 0 would still be stored.
        if (result.responseCode == 0) {
            AppConfig.items = list;
        }
    }
}
