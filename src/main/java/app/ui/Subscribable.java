/*
 * Declares subscribe, taking an Emitter2, and a keyed varargs dispatch.
 */
package app.ui;

import io.reactivex.annotations.NonNull;

public interface Subscribable {
    void subscribe(@NonNull Emitter2 emitter2);

    Object dispatch(int i, Object... args);
}
