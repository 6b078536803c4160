/*
 * A Kotlin one-argument function that casts its argument to Boolean and passes it, with the
 * captured MutableState, to VideoPlayerKt.onPlaybackChanged, returning that result. invoke goes
 * through dispatch, and an argument that is not a Boolean throws ClassCastException.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class StateUpdateFunction implements Function1 {
    public StateUpdateFunction(MutableState state) {
        this.state = state;
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 5815:
                return VideoPlayerKt.onPlaybackChanged(this.state, (Boolean) other[0]);
        }

        return null;
    }

    @Override
    public final Object invoke(Object p1) {
        return this.dispatch(593623, p1);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

    public final MutableState state;
}
