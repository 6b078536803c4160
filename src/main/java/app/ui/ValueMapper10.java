/*
 * Applies a FunctionWrapper's inner function to one argument. apply passes the argument to handle,
 * whose case 708 calls function.function.apply and passes the result through
 * ReflectionHelper.requireNonNull before returning it; other reduced codes return null.
 */
package app.ui;

public final class ValueMapper10 implements ByteMapper {
    public final FunctionWrapper function;

    public ValueMapper10(FunctionWrapper function) {
        this.function = function;
    }

    // The operation code is reduced by a runtime modulus to select the case.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 708: {
                Object it = args[0];

                // The wrapped function takes its arguments as an Object array, so the single value
                // is packed into one.
                Object[] callArgs = {it};
                Object result = function.function.apply(callArgs);
                int seed = SeedSource2.nextSecureInt();
                return ReflectionHelper.requireNonNull(result, StringDecoder13.decodeString("", (short) ((seed | 8088) & (~seed | ~8088))));
            }

            default: {
                return null;
            }
        }
    }

    @Override
    public Object apply(Object arg1) {
        return handle(747714, arg1);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
