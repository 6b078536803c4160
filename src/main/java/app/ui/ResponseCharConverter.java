/*
 * Converts an HTTP response body into a single Character, failing with IOException unless the body
 * text is exactly one character long. A shared singleton serves callers. Both convert and dispatch
 * go through a private selector switch, and anything it throws is rethrown unchanged.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseCharConverter implements ResponseConverter {
    public static final ResponseCharConverter INSTANCE = new ResponseCharConverter();

    private Object invoke(int selector, Object... args) {
        Object result = null;
        try {
            switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
                case 1276:
                    // ResponseBody.string() reads and consumes the whole body, so the body cannot
                    // be read again afterwards.
                    String string = ((ResponseBody) args[0]).string();
                    if (string.length() != 1) {
                        int seed;
                        // Empty and multi-character bodies both fail here. The message ends with
                        // the actual length, so the body "ab" appends 2.
                        throw new IOException(StatusBannerUi.decode("", (short) (RandomSource.nextInt3() ^ 0x665c), (short) (~6500 & (seed = RandomSource.nextInt3()) | ~seed & 0x1964)) + string.length());
                    }
                    result = Character.valueOf(string.charAt(0));
                    break;
            }
        } catch (Throwable exception) {
            // Lets the IOException escape convert and dispatch, which declare no checked
            // exceptions, without being wrapped.
            throw rethrow(exception);
        }
        return result;
    }

    @Override // app.ui.ResponseConverter
    public Object convert(Object obj) {
        return invoke(135982, obj);
    }

    @Override // app.ui.ResponseConverter
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable propagates. The return type
        // only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
