/*
 * Forwards each lifecycle event it is given, with the owner and the held Lifecycle.Event state
 * holder, to VideoPlayerKt.onLifecycleEvent. Calls arrive only once it is registered with a
 * Lifecycle, and this class keeps no record of the event itself.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleStateObserver implements LifecycleEventObserver {
    public final MutableState<Lifecycle.Event> $lifecycle$delegate;

    public LifecycleStateObserver(MutableState<Lifecycle.Event> $lifecycle$delegate) {
        this.$lifecycle$delegate = $lifecycle$delegate;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        VideoPlayerKt.onLifecycleEvent(this.$lifecycle$delegate, owner, event);
    }
}
