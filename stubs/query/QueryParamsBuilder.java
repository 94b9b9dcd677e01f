// Stand-in for the Play Billing QueryProductDetailsParams.Builder.
package query;

import java.util.List;

public final class QueryParamsBuilder {
    public List products;

    public QueryParamsBuilder(int kind, boolean flag) {
    }
}
