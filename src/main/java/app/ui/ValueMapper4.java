/*
 * Mapper2 whose apply casts its argument to BitFlags3 and returns EventScreensKt.wrapFlags of it,
 * through dispatchInternal. Other reduced keys return null, and a non-BitFlags3 argument throws
 * ClassCastException.
 */
package app.ui;

public final class ValueMapper4 implements Mapper2 {
    @Override
    public final Object apply(Object obj) {
        return (Object) dispatchInternal(490548, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }

    // Routes to the handler selected by the key modulus
    private Object dispatchInternal(int i, Object... objArr) {
        Object obj;
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 708:
                obj = EventScreensKt.wrapFlags((BitFlags3) objArr[0]);
                return obj;
            default:
                return null;
        }
    }
}
