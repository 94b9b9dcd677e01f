// Stand-in for the Play Billing one-item immutable list.
package collect;

public final class SingleItemList extends BaseList {
    private final Object item;

    public SingleItemList(Object item) {
        this.item = item;
    }

    @Override
    public Object get(int index) {
        if (index != 0) throw new IndexOutOfBoundsException(String.valueOf(index));
        return item;
    }

    @Override
    public int size() {
        return 1;
    }
}
