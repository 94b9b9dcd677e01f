// Stand-in for three library classes that share this name: the Play Core ReviewManager
// (t = review client), the Play services Api holder (name, builder, key) and the Play Billing
// ProductDetailsParams builder (t(item), i()).
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.PendingIntent;

import api.ClientBuilder;
import items.CatalogItem;
import items.ItemParams;
import review.ReviewData;

public final class M1_2 {
    public Object t;
    public String name;
    public ClientBuilder builder;
    public Object key;

    public M1_2(V2.g reviewClient) {
        this.t = reviewClient;
    }

    public M1_2(String name, ClientBuilder builder, Object key) {
        this.name = name;
        this.builder = builder;
        this.key = key;
    }

    public M1_2(int kind) {
    }

    public void t(CatalogItem item) {
        this.t = item;
    }

    public ItemParams i() {
        return new ItemParams((CatalogItem) t);
    }

    /** Launches the review flow; without review info it is a no-op that completes at once. */
    public q2.o_2 o(Activity activity, ReviewData info) {
        if (info != null && info.intent != null) {
            try {
                info.intent.send();
            } catch (PendingIntent.CanceledException e) {
                return E4.b_2.q(e);
            }
        }
        return E4.b_2.r(null);
    }
}
