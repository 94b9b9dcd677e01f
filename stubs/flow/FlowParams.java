// Stand-in for the Play Billing BillingFlowParams.
package flow;

import java.util.List;

import services.FlowParamsBuilder;

public final class FlowParams {
    public final List itemParams;

    public FlowParams(List itemParams) {
        this.itemParams = itemParams;
    }

    public static FlowParamsBuilder newBuilder() {
        return new FlowParamsBuilder();
    }
}
