/*
 * Abstract holder that creates a Binder token and wraps a StatusColorDestination built around
 * itself in a StartCardHost. callbackRef starts as null and, once set, holds its SyncStatusScreens
 * only weakly.
 */
package app.ui;

import android.os.Binder;
import android.os.IBinder;

import java.lang.ref.WeakReference;

public abstract class ListenerBinderHolder {
    public final Object wrapper;
    public final IBinder token = new Binder();
    public WeakReference<SyncStatusScreens> callbackRef;

    public ListenerBinderHolder() {
        StatusColorDestination binder = new StatusColorDestination(this);
        this.wrapper = new StartCardHost<>(binder);
    }
}
