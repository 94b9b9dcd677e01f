// Stand-in for the Play Billing log entry: why an operation ended as it did.
package com.google.android.gms.internal.play_billing;

import billing.BillingStatus;

public final class B0_2 {
    public final int reason;
    public final int operation;
    public final BillingStatus result;

    public B0_2(int reason, int operation, BillingStatus result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    @Override
    public String toString() {
        return "operation " + operation + ", reason " + reason + ", " + result;
    }
}
