// Stand-in for the Play Billing results table.
package store;

import billing.BillingStatus;

public final class StoreResults {
    public static final BillingStatus i = new BillingStatus(0, "");
    public static final BillingStatus c = new BillingStatus(3, "Billing service unavailable on device.");
    public static final BillingStatus d = new BillingStatus(5, "Client is already in the process of connecting to billing service.");
    public static final BillingStatus e = new BillingStatus(5, "Invalid product type.");
    public static final BillingStatus notReady = new BillingStatus(-1, "Service connection is disconnected.");
    public static final BillingStatus notSupported = new BillingStatus(-2, "Feature is not supported.");
    public static final BillingStatus timeout = new BillingStatus(-3, "Timeout communicating with service.");
}
