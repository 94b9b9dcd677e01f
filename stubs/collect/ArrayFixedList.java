// Stand-in for the Play Billing array-backed immutable list.
package collect;

import iteration.ListCursor;

public final class ArrayFixedList extends FixedList {
    private final Object[] items;

    public ArrayFixedList(Object[] items) {
        this.items = items.clone();
    }

    @Override
    public Object get(int index) {
        return items[index];
    }

    @Override
    public int size() {
        return items.length;
    }

    public ListCursor cursor() {
        return new FixedListIterator(this);
    }
}
