// Stand-in for the Play Billing immutable list base.
package collect;

import java.util.AbstractList;

public abstract class FixedList extends AbstractList {
    public static final int marker = 0;
}
