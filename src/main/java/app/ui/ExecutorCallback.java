package app.ui;

/**
 * Wraps a callback and invokes it on the callback executor of the given
 * {@link ExecutorCall}.
 */
public class ExecutorCallback implements Callback3 {

    private Object dispatch(int code, Object... args) {
        int codeIndex = code % (0xbe4e639f ^ DispatchKey.get());
        switch (codeIndex) {
            case 7029:
                HttpCall call = (HttpCall) args[0];
                Throwable t = (Throwable) args[1];
                // The wrapped callback is not called here. A task is queued on callbackExecutor,
                // so the callback may run on another thread after onFailure returns.
                executorCall.callbackExecutor.execute(new FailureNotifier(this, callback, t));
                return null;
            case 7271:
                HttpCall call1 = (HttpCall) args[0];
                ApiResult response = (ApiResult) args[1];
                // One task is queued per response. The HttpCall argument is not passed on to the
                // wrapped callback.
                executorCall.callbackExecutor.execute(new ResponseNotifier(this, callback, response));
                return null;
            default:
                return null;
        }
    }

    /**
     * The call whose callback executor is used.
     */
    public final ExecutorCall executorCall;

    /**
     * The wrapped callback.
     */
    public final Callback3 callback;

    /**
     * @param executorCall The current {@link ExecutorCall}.
     * @param callback     The wrapped callback.
     */
    public ExecutorCallback(ExecutorCall executorCall, Callback3 callback) {
        this.executorCall = executorCall;
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpCall call, ApiResult response) {
        dispatch(288929, call, response);
    }

    @Override
    public void onFailure(HttpCall call, Throwable t) {
        dispatch(729543, call, t);
    }

    @Override
    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
