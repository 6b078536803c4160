/*
 * Converts an OkHttp response body to a Float by reading the body as text and parsing it; the
 * converter keeps no state, so the shared INSTANCE serves all callers.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class FloatBodyConverter implements ResponseConverter {

    public static final FloatBodyConverter INSTANCE = new FloatBodyConverter();

    private Object invokeCase(int caseId, Object... args) throws IOException {
        Object result;
        switch ((caseId % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 1276:
                // string() reads the whole body; text that does not parse makes Float.valueOf
                // throw NumberFormatException, and read failures surface as IOException.
                result = Float.valueOf(((ResponseBody) args[0]).string());
                break;
            default:
                result = null;
        }
        return result;
    }

    @Override
    public Object invoke(int caseId, Object... args) throws IOException {
        return invokeCase(caseId, args);
    }

    @Override
    public Object convert(Object value) throws IOException {
        return invokeCase(589084, value);
    }

    public FloatBodyConverter() {
    }
}
