/*
 * Immutable holder for one value, read through get(), with static factories that build it. The
 * nullable branch returns the shared EMPTY instance for null and a new holder otherwise. Another
 * branch wraps the value after tagging it through ScreenContent12.tag. Calls go through
 * dispatchInternal and dispatchStatic, which choose a branch by taking the given id modulo a mask
 * XORed with RandomSource.nextInt3().
 */
package app.ui;

public final class NullableValue<T> implements TypedSource<T>, ValueSupplier<T> {
    /**
     * Typed as Object, and the null branch hands it out for every T.
     */
    public static final NullableValue<Object> EMPTY = new NullableValue<>(null);
    public final T value;
    public NullableValue(T value) {
        this.value = value;
    }
    private Object dispatchInternal(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 2243:
                return this.value;
            default:
                return null;
        }
    }
    public static <T> TypedSource<T> of(T value) {
        return (TypedSource<T>) dispatchStatic(244923, value);
    }
    public static <T> TypedSource<T> ofNullable(T value) {
        return (TypedSource<T>) dispatchStatic(208186, value);
    }
    @Override
    public T get() {
        return (T) dispatchInternal(234917);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchInternal(methodId, args);
    }
    public static Object dispatchStatic(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 3:
                Object value = (Object) args[0];
                short key = (short) (SeedProviderB.seed() ^ 0x1cd6);
                int[] chars = new int[""
                        .length()];
                StringCursor it = new StringCursor("");
                int i = 0;
                while (it.hasNext()) {
                    int codePoint = it.nextCodePoint();
                    FieldCodec t = FieldCodec.forCodePoint(codePoint);
                    codePoint = t.codeOf(codePoint);
                    // doubles key by carry-propagating addition
                    int mask = key;
                    int carry = key;
                    int tmp;
                    while (carry != 0) {
                        tmp = mask ^ carry;
                        carry = (mask & carry) << 1;
                        mask = tmp;
                    }
                    // (mask & i) + (mask | i) equals mask + i, so each position subtracts twice
                    // the key plus its own index.
                    chars[i] = t.toCodeUnit(codePoint - ((mask & i) + (mask | i)));
                    i++;
                }
                return new NullableValue<>(
                    ScreenContent12.tag(value, new String(chars, 0, i))
                );
            case 4:
                value = (Object) args[0];
                // Null always yields the same EMPTY instance, so no allocation happens for it.
                return value == null ? EMPTY : new NullableValue<>(value);
            default:
                return null;
        }
    }
}
