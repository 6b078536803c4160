/*
 * Creates a DefaultCache when the reduced call code lands on its case, and yields null for any
 * other remainder.
 */
package app.ui;

public final class ObjectFactory3 implements ObjectFactory2 {
    private Object dispatch(int arg0, Object... args) {
        switch (arg0 % (0xbe4e639f ^ DispatchKey.value())) {
            case 11935:
                return new DefaultCache();
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int cst, Object... objArr) {
        return dispatch(cst, objArr);
    }

    @Override
    public Cache2 createCache() {
        // The cast passes a null result through, so an unmatched code gives a null cache.
        return (Cache2) dispatch(48673);
    }
}
