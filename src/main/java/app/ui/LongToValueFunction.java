/*
 * Adapts GuardedReader.applyLong to Function23: apply forwards its argument to dispatchImpl, whose
 * branch casts it to Long and passes it along with the stored reader, so a non-Long argument fails
 * with ClassCastException.
 */
package app.ui;

public final class LongToValueFunction implements Function23 {
    public final GuardedReader reader;

    public LongToValueFunction(GuardedReader guardedReader) {
        this.reader = guardedReader;
    }

    private Object dispatchImpl(int key, Object... args) {
        switch (key % (0xbe4e639f ^ DispatchKey.value())) {
            case 708:
                Object object = args[0];
                return GuardedReader.applyLong(this.reader, (Long) object);
            default:
                return null;
        }
    }

    @Override
    public final Object apply(Object value) {
        return dispatchImpl(490548, value);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchImpl(key, args);
    }
}
