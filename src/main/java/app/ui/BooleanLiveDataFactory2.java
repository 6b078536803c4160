/*
 * Wraps a Boolean argument in a new MutableLiveData holding that value, creating a fresh instance
 * on every call.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function1;

public final class BooleanLiveDataFactory2 implements Function1 {

    @Override
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException for null, and the cast throws ClassCastException
        // for anything that is not a Boolean.
        boolean anyState = ((Boolean) obj);
        return new MutableLiveData(Boolean.valueOf(anyState));
    }

    // Routes an operation code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Only remainder 5815 reaches invoke, with args[0]; other codes give null.
        switch (code % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                return invoke(args[0]);
            default:
                return null;
        }
    }
}
