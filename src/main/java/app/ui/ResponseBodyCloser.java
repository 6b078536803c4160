/*
 * Provides one shared converter that closes an OkHttp ResponseBody and returns Unit, discarding
 * the body's content. convert passes its argument to dispatchInternal, and a code that reduces to
 * no case returns null without closing anything.
 */
package app.ui;

import kotlin.Unit;

import okhttp3.ResponseBody;

public final class ResponseBodyCloser implements ResponseConverter {
    public static final ResponseBodyCloser instance = new ResponseBodyCloser();

    private Object dispatchInternal(int i, Object... os) {


        switch (i % (0b10111110010011100110001110011111 ^ RandomSource.nextInt3())) {


            case 1276:

                ResponseBody body = (ResponseBody) (Object) os[0];
                // Closing releases the resources held by the response body.
                body.close();
                return Unit.INSTANCE;

        }

        return null;
    }

    @Override
    public Object convert(Object obj) {
        return dispatchInternal(870742, obj);


    }

    @Override
    public Object dispatch(int i, Object... os) {
        return dispatchInternal(i, os);
    }
}
