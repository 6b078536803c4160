/*
 * Immutable single-value holder that exposes its value through get and the ConnectableSource and
 * ValueHolder8 interfaces. The static factories go through dispatchStatic. One branch there wraps
 * a value only after NullChecks.requireNonNull accepts it. The other maps null to the shared EMPTY
 * instance and wraps anything else. Instance reads go through dispatchValue, which hands back the
 * stored field.
 */
package app.ui;

public final class OptionalValue<T> implements ConnectableSource<T>, ValueHolder8<T> {
    public final T value;
    /**
     * Shared holder of null. The null-accepting branch returns it instead of allocating, so every
     * empty result from that branch is this same object.
     */
    public static final OptionalValue<Object> EMPTY = new OptionalValue<>(null);

    public OptionalValue(T value) {
        this.value = value;
    }

    public static Object dispatchStatic(int code, Object... args) {
        OptionalValue result;
        OptionalValue result2;
        // The branch is chosen by the code modulo a value derived from
        // RandomSource.getFlagValue(); unmatched codes yield null rather than an OptionalValue.
        switch (code % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 3:
                {
                    Object checkedValue = args[0];
                    int flagValue = RandomSource.getFlagValue();
                    short key = (short) ((flagValue | 0x3489) & (~flagValue | ~13449));
                    short step = (short) (RandomSource.getFlagValue() ^ 0x2da2);
                    // The message given to the null check is assembled from the code points this
                    // loop produces, each passed through the CharDecoder2 selected for it.
                    int[] codePoints = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i = 0;
                    while (stringCursor.hasNext()) {
                        int nextCodePoint = stringCursor.nextCodePoint();
                        CharDecoder2 decoder = CharDecoder2.select(nextCodePoint);
                        int offset = decoder.offsetOf(nextCodePoint);
                        int shift = i * step;
                        codePoints[i] = decoder.decode((~key & shift | ~shift & key) + offset);
                        i++;
                    }
                    // Wrapping happens only after requireNonNull returns, so what occurs on a null
                    // value is decided by NullChecks.
                    result2 = new OptionalValue<>(NullChecks.requireNonNull(checkedValue, new String(codePoints, 0, i)));
                    result = result2;
                    return result;
                }
            case 4:
                {
                    Object nullableValue = args[0];
                    // A null argument gets no new object; the shared EMPTY instance is returned
                    // instead.
                    if (nullableValue == null) {
                        result2 = EMPTY;
                    } else {
                        result2 = new OptionalValue<>(nullableValue);
                    }
                    result = result2;
                    return result;
                }
            default:
                return null;
        }
    }

    public static <T> ConnectableSource<T> of(T value) {
        return (ConnectableSource) dispatchStatic(1065405, value);
    }

    public static <T> ConnectableSource<T> ofNullable(T value) {
        return (ConnectableSource) dispatchStatic(795994, value);
    }

    private Object dispatchValue(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.getFlagValue())) {
            case 2243:
                return this.value;
            default:
                return null;
        }
    }

    @Override
    public T get() {
        // Returns whatever dispatchValue yields; a code that does not reduce to case 2243 gives
        // null.
        return (T) dispatchValue(626789, new Object[0]);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchValue(code, args);
    }
}
