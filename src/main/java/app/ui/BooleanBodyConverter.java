/*
 * Converts an OkHttp response body into a Boolean by reading its full text and parsing it. The
 * class holds no fields besides INSTANCE, so that one shared instance serves every caller.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class BooleanBodyConverter implements ResponseConverter {
    public static final BooleanBodyConverter INSTANCE = new BooleanBodyConverter();

    @Override
    public Object convert(java.lang.Object value) {
        return (Object) dispatchPrivate(295180, value);
    }

    @Override
    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 1276:
                ResponseBody body = (ResponseBody) ((java.lang.Object) params[0]);
                try {
                    // Boolean.valueOf gives true only for the text true in any letter case. Any
                    // other text, including an empty body, gives false. string() reads the whole
                    // body into memory.
                    result = Boolean.valueOf(body.string());
                } catch (IOException exception) {
                    // Lets the IOException leave convert as the checked exception itself, without
                    // wrapping it, even though convert declares no throws clause.
                    throw sneakyThrow(exception);
                }
                break;
        }

        return result;
    }

    // Rethrows a checked exception unchanged
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
