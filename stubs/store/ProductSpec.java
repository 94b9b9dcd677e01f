// Stand-in for the Play Billing QueryProductDetailsParams.Product.
package store;

public final class ProductSpec {
    public final String productId;
    public final String productType;

    /**
     * Nulls pass, unlike Play Billing.
     */
    public ProductSpec(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
