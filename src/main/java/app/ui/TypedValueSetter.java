/*
 * Observable2 that carries a Class token. Its handled case passes the stored type and the value to
 * ValueWriter.write. Other remainders go to the superclass dispatcher.
 */
package app.ui;

import javax.annotation.Nullable;

public final class TypedValueSetter<T> extends Observable2<T> {
    /**
     * Passed to the writer with every value, so the writer gets the declared type even when the
     * value is null and has no runtime class to read.
     */
    public final Class<T> type;

    private Object dispatch(int selector, Object... args) {
        int index = selector % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (index) {
            case 1:
                ValueWriter writer = (ValueWriter)args[0];
                Object value = args[1];
                writer.write(this.type, value);
                return null;
            default:
                return super.callDispatch(index, args);
        }
    }

    @Override
    public void writeTo(ValueWriter writer, @Nullable T value) {
        this.dispatch(48985, writer, value);
    }

    @Override
    public Object callDispatch(int selector, Object... args) {
        return this.dispatch(selector, args);
    }

    public TypedValueSetter(Class<T> type) {
        this.type = type;
    }
}
