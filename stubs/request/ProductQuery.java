// Stand-in for the Play Billing QueryProductDetailsParams.
package request;

import java.util.List;

import query.QueryParamsBuilder;

public final class ProductQuery {
    public final List products;

    public ProductQuery(QueryParamsBuilder builder) {
        this.products = builder.products;
    }
}
