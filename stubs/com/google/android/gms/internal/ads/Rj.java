// Stand-in for the Play Billing product builder: t_3 is the product id, u the product type.
package com.google.android.gms.internal.ads;

import store.ProductSpec;

public final class Rj {
    public String t_3;
    public String u;

    public Rj(int kind) {
    }

    public ProductSpec h() {
        if (t_3 == null || u == null) {
            throw new IllegalArgumentException("Product id and type must be provided.");
        }
        return new ProductSpec(t_3, u);
    }
}
