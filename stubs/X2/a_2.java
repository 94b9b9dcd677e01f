// Stand-in for the Play Core review error tables: messages (a) and names (b) by error code.
// The Play Store codes are positive; -1 (no Play Store) has no entry.
package X2;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();
}
