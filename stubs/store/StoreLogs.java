// Stand-in for the Play Billing log-entry factory.
package store;

import billing.BillingStatus;

import com.google.android.gms.internal.play_billing.B0_2;

public final class StoreLogs {
    public static B0_2 entry(int reason, int operation, BillingStatus result) {
        return new B0_2(reason, operation, result);
    }

    /** A successful call of the given operation. */
    public static B0_2 b(int operation) {
        return new B0_2(0, operation, StoreResults.i);
    }
}
