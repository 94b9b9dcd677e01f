// Stand-in for the Play Billing ProductDetails: a product and its one-time offer.
package items;

public final class CatalogItem {
    public final String productId;
    public final Object offer;

    public CatalogItem(String productId, Object offer) {
        this.productId = productId;
        this.offer = offer;
    }

    public Object getOffer() {
        return offer;
    }
}
