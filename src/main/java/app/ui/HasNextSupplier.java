/*
 * Adapts a ValueIterator to ValueSupplier. get asks the iterator whether more values remain and
 * returns that boolean boxed, or null when the opcode matches no case.
 */
package app.ui;

public final class HasNextSupplier implements ValueSupplier {

    public final ValueIterator iterator;


    public HasNextSupplier(ValueIterator iterator) {
        this.iterator = iterator;
    }

    private Object dispatch(int sc, Object ... args) {
        switch (sc % (0xbe4e639f ^ RandomSource.nextKey())) {
            case 2243:
                return iterator.hasNext();
        }
        return null;
    }

    @Override
    public final Object get() {
        int opcode=100211;
        return dispatch(opcode);
    }

    @Override
    public Object invokeDispatch(int sc, Object... args) {
        return dispatch(sc, args);
    }
}
