/*
 * Turns an OkHttp ResponseBody whose text is a decimal number into a Long. It works through a
 * shared singleton and an index-selected handler that rethrows failures unchecked.
 */
package app.ui;

import okhttp3.ResponseBody;

public final class ResponseBodyToLongConverter implements ResponseConverter {

    /**
     * The converter keeps no state, so this single instance can be shared.
     */
    public static final ResponseBodyToLongConverter INSTANCE = new ResponseBodyToLongConverter();

    // Runs the operation selected by the call index.
    private Object handle(int n, Object... args) {
        try {
            switch (n % (0xbe4e639f ^ RandomSource.nextInt1A())) {
                case 1276:
                    // string() reads the whole body as text. Long.valueOf does not trim, so "42"
                    // gives 42 but "42\n" throws NumberFormatException, as does out-of-range text.
                    return Long.valueOf(((ResponseBody) args[0]).string());
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object convert(final Object value) {
        return handle(405394, value);
    }

    @Override
    public Object dispatch(int n, Object... args) {
        return handle(n, args);
    }

    // Rethrows any exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the erased T lets the original exception escape without wrapping or a throws
        // clause.
        throw (T) thrown;
    }
}
