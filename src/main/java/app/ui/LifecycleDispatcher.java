/*
 * Fans the start, stop and destroy events of one Android Lifecycle out to a set of
 * SessionLifecycle observers. It adds itself to that Lifecycle when constructed and removes itself
 * on destroy. An observer added through register is brought in line with the current state at
 * once, so it does not miss the most recent event.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.HashSet;
import java.util.Set;

public final class LifecycleDispatcher implements BindingCallback, LifecycleObserver {

    @NonNull public final Lifecycle lifecycle;
    /**
     * A HashSet keeps one entry per observer, but registering the same observer again still
     * triggers another catch-up call.
     */
    @NonNull public final Set<SessionLifecycle> observers = new HashSet<>();

    public LifecycleDispatcher(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;

        lifecycle.addObserver(this);
    }

    /**
     * Catch-up call: DESTROYED gives destroy, STARTED or RESUMED gives onStart, and INITIALIZED or
     * CREATED gives onStop. The observer is added to the set even when the lifecycle is already
     * destroyed.
     */
    @Override public void register(@NonNull SessionLifecycle observer) {
        observers.add(observer);
        if(lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            observer.destroy();
        } else if(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            observer.onStart();
        } else {
            observer.onStop();
        }
    }

    @Override public void unregister(@NonNull SessionLifecycle observer) {
        observers.remove(observer);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START) public void onStart(@NonNull LifecycleOwner owner) {
        // Iterates the result of CollectionUtils.snapshot rather than the live observers field.
        for (SessionLifecycle observer : CollectionUtils.snapshot(observers)) {
            observer.onStart();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) public void onStop(@NonNull LifecycleOwner owner) {
        for (SessionLifecycle observer : CollectionUtils.snapshot(observers)) {
            observer.onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY) public void onDestroy(@NonNull LifecycleOwner owner) {
        for (SessionLifecycle observer : CollectionUtils.snapshot(observers)) {
            observer.destroy();
        }

        // Detaching stops further events from this owner; the observers set itself is left as it
        // is.
        owner.getLifecycle().removeObserver(this);
    }
}
