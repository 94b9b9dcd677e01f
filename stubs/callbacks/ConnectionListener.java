// Stand-in for the Play Billing BillingClientStateListener: told when setup finishes.
package callbacks;

import billing.BillingStatus;

public interface ConnectionListener {
    void queryProducts(BillingStatus result);
}
