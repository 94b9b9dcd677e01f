/*
 * Returns the object passed to the constructor from every get call, including when that object is
 * null.
 */
package app.supply;

public final class ConstantSupplier implements Z3.a_2 {
    public final Object value;

    public ConstantSupplier(Object obj) {
        this.value = obj;
    }

    @Override
    public Object get() {
        return this.value;
    }
}
