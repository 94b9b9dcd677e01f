// Stand-in for the Play Billing product-details and purchase-history response listeners.
package store;

import java.util.List;

import billing.BillingStatus;

public interface ResultListener {
    void onResult(BillingStatus result, List list);
}
