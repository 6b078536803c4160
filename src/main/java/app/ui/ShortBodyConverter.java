/*
 * Converts an okhttp ResponseBody into a Short by parsing the body's full text, through one shared
 * INSTANCE.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ShortBodyConverter implements ResponseConverter {
    public static final ShortBodyConverter INSTANCE = new ShortBodyConverter();

    @Override
    public Object convert(Object responseBody) throws IOException {
        return convertImpl(295180, responseBody);
    }

    private Object convertImpl(int t, Object... j) throws IOException {
        switch (t % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 1276:
                // string() reads the whole body, which can be consumed only once. "42" gives 42,
                // while text that is not a short, such as "70000", throws NumberFormatException.
                return Short.valueOf(((ResponseBody) j[0]).string());
        }
        return null;
    }

    @Override
    public Object dispatch(int t, Object... j) throws IOException {
        return convertImpl(t, j);
    }
}
