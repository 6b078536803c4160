/*
 * Defers a call to ViewModelFactories.provideFor until invoke, passing the stored
 * ComponentCallbacks together with null, 1 and null.
 */
package app.ui;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

public final class ComponentCallbacksProvider implements Function0 {
    public final ComponentCallbacks callbacks;

    public ComponentCallbacksProvider(ComponentCallbacks componentCallbacks) {
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each invoke calls provideFor again.
        return ViewModelFactories.provideFor(this.callbacks, null, 1, null);
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5814:
                return invoke();
            default:
                return null;
        }
    }
}
