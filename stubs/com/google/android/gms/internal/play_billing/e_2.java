// Stand-in for the Play Billing immutable list copy.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2 {
    public static List u(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
