/*
 * Holds an SDK manager with a tag, an elapsed-time tracker and a result listener. When execute
 * receives a GridCell, it hands all five to the static SdkManager.runRequest. The call goes
 * through the id dispatcher, whose every path returns null, so execute produces no result.
 */
package app.ui;

import com.pelbera.digitalhealth.novopen.sdk.manager.SdkManager;

public final class SdkRequestRunner implements Dispatcher3 {
    public final SdkManager sdkManager;
    public final PenResultListener resultListener;
    public final ElapsedTimeTracker timeTracker;
    public final String tag;

    public SdkRequestRunner(SdkManager sdkManager, String tag, ElapsedTimeTracker timeTracker, PenResultListener resultListener) {
        this.sdkManager = sdkManager;
        this.tag = tag;
        this.timeTracker = timeTracker;
        this.resultListener = resultListener;
    }

    @Override
    public final void execute(GridCell closeable) {
        // A request runs only if this id reduces to the runRequest case; ids matching no case are
        // ignored without error.
        dispatch(709974, closeable);
    }

    @Override
    public Object dispatchCall(int id, Object... args) {
        return dispatch(id, args);
    }

    // Selects the operation by id modulo a key computed at runtime.
    private Object dispatch(int id, Object... args) {
        switch (id % (0xbe4e639f ^ DispatchKey.value())) {
            case 11952: {
                GridCell closeable = (GridCell) args[0];
                SdkManager.runRequest(sdkManager, tag, timeTracker, resultListener, closeable);
                return null;
            }
            default:
                return null;
        }
    }


}
