// Stand-in for the Play Billing immutable list iterator.
package collect;

import iteration.ListCursor;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public final class FixedListIterator implements ListCursor, Iterator {
    private final List list;
    private int position;

    public FixedListIterator(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return position < list.size();
    }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        return list.get(position++);
    }
}
