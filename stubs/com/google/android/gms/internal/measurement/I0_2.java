// Stand-in for a library string-concatenation helper.
package com.google.android.gms.internal.measurement;

public final class I0_2 {
    public static String l(String... parts) {
        return String.join("", parts);
    }

    public static String g(String text, int number) {
        return text + number;
    }
}
