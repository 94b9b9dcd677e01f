// Stand-in for the Play Billing immutable list base (flags).
package collect;

import java.util.AbstractList;

public abstract class BaseList extends AbstractList {
    public static final int flags = 0;
}
