// Stand-in for the Play Core review error tables: messages (a) and names (b) by error code.
// No code is listed, so an error reads with its code alone.
package X2;

import java.util.HashMap;

public final class a_2 {
    public static final HashMap a = new HashMap();
    public static final HashMap b = new HashMap();
}
