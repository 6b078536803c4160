/*
 * Contract pairing int-coded event delivery to a non-null listener with selector-based dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface EventDispatcher {
    void handleEvent(int event, @NonNull DeviceEventListener listener);

    Object dispatch(int i, Object... args);
}
