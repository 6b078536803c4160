/*
 * Converts an OkHttp ResponseBody to its full text through one shared INSTANCE. convert and
 * dispatch both reach route, and an IOException from reading the body propagates to the caller.
 */
package app.ui;

import java.io.IOException;

import okhttp3.ResponseBody;

public final class ResponseBodyConverter2 implements ResponseConverter {
    public static final ResponseBodyConverter2 INSTANCE = new ResponseBodyConverter2();

    private Object route(int i, Object... objArr) throws IOException {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 1276:
                // string() reads the whole body into memory at once.
                return ((ResponseBody) objArr[0]).string();
            default:
                return null;
        }
    }

    @Override // app.ui.ResponseConverter
    public Object convert(Object responseBody) throws IOException {
        return route(540100, responseBody);
    }

    @Override // app.ui.ResponseConverter
    public Object dispatch(int i, Object... objArr) throws IOException {
        return route(i, objArr);
    }
}
