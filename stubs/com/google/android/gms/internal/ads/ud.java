// Stand-in for Emoji2's MetadataRepo: t is its metadata list (c0.b_2).
package com.google.android.gms.internal.ads;

public final class ud {
    public Object t;
}
