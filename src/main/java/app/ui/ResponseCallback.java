/*
 * OkHttp callback that parses each response with the stored ResponseParser and forwards the
 * result, or any failure, to a Callback3 together with that parser. Transport errors and parse
 * errors both end in the branch that calls callback.onFailure. Any Throwable thrown by the
 * Callback3 itself is reported through Logs and printed but not rethrown, so it does not escape
 * into the thread that called this callback.
 */
package app.ui;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class ResponseCallback implements Callback {
    public final ResponseParser call;
    public final Callback3 callback;

    public ResponseCallback(ResponseParser call, Callback3 callback) {
        this.call = call;
        this.callback = callback;
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        int selector = _instruction % (0xBE4E639F ^ RandomSource.nextInt3());
        if (selector != 2) {
            if (selector != 7033) {
                if (selector == 7272) {
                    Call call = (Call) _args[0];
                    Response response = (Response) _args[1];
                    try {
                        // Parsing and delivery sit in separate try blocks. An exception from
                        // onResponse is therefore only logged and does not lead to a second,
                        // failure notification for the same call.
                        ApiResult apiResult = this.call.parse(response);
                        try {
                            this.callback.onResponse(this.call, apiResult);
                        } catch (Throwable callbackError) {
                            Logs.report(callbackError);
                            callbackError.printStackTrace();
                        }
                    } catch (Throwable parseError) {
                        Logs.report(parseError);
                        // A parse error is reported to Logs first and then delivered to the
                        // callback as a failure.
                        fail(parseError);
                    }
                }
                return null;
            }
            Call call2 = (Call) _args[0];
            // The IOException from OkHttp takes the same failure path as a parse error.
            fail((IOException) _args[1]);
            return null;
        }
        Throwable failure = (Throwable) _args[0];
        try {
            this.callback.onFailure(this.call, failure);
            return null;
        } catch (Throwable callbackError) {
            Logs.report(callbackError);
            callbackError.printStackTrace();
            return null;
        }
    }

    private void fail(Throwable t) {
        this.dispatchInternal(930698, t);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        this.dispatchInternal(227461, call, e);
    }

    @Override
    public void onResponse(Call call, Response response) {
        this.dispatchInternal(1182888, call, response);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }
}
