// Stand-in for the Play Billing logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class o_2 {
    public static void e(String tag, String message) {
        Log.i(tag, message);
    }

    public static void f(String tag, String message) {
        Log.w(tag, message);
    }
}
