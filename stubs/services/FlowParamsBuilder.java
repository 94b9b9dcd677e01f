// Stand-in for the Play Billing BillingFlowParams.Builder.
package services;

import java.util.List;

import flow.FlowParams;

public final class FlowParamsBuilder {
    public List itemParams;

    public FlowParams build() {
        if (itemParams == null || itemParams.isEmpty()) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        return new FlowParams(itemParams);
    }
}
