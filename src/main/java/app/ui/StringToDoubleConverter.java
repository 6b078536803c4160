/*
 * Converts an OkHttp ResponseBody to a Double by reading the whole body as a string and parsing
 * it, using one shared instance. convert routes through runCase, which reduces the key modulo a
 * value from RandomSource.nextInt3(). Unmatched values return null.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class StringToDoubleConverter
implements ResponseConverter {
    public static final StringToDoubleConverter instance = new StringToDoubleConverter();

    @Override
    public Object convert(Object object) {
        return this.runCase(552346, object);
    }

    @Override
    public Object dispatch(int n, Object ... args) {
        return this.runCase(n, args);
    }

    private Object runCase(int n, Object ... args) {
        try {
            switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
                default: {
                    break;
                }
                case 1276: {
                    // Double.valueOf ignores surrounding whitespace, so a body of "12.5\n" gives
                    // 12.5. A non-numeric body throws NumberFormatException, which is not caught
                    // here.
                    return Double.valueOf(((ResponseBody)args[0]).string());
                }
            }
            return null;
        } catch (IOException e) {
            // An IOException from reading the body leaves unwrapped through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
