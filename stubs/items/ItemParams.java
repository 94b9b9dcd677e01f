// Stand-in for the Play Billing ProductDetailsParams: the product a purchase flow is for.
package items;

public final class ItemParams {
    public final CatalogItem item;

    public ItemParams(CatalogItem item) {
        this.item = item;
    }
}
