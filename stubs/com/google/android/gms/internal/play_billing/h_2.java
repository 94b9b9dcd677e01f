// Stand-in for the Play Billing empty immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class h_2 {
    public static final List w = Collections.emptyList();
}
