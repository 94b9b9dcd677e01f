// Stand-in for the AdMob client utilities.
package com.google.android.gms.internal.ads;

public final class sv {
}
