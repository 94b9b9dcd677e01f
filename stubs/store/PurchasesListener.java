// Stand-in for the Play Billing PurchasesUpdatedListener and PurchasesResponseListener.
package store;

import java.util.List;

import billing.BillingStatus;

public interface PurchasesListener {
    void acknowledgePurchases(BillingStatus result, List purchases);

    void handlePurchases(BillingStatus result, List purchases);
}
