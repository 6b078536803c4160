/*
 * A Kotlin Function0 over a Compose MutableState. invoke routes a fixed key, and the single case
 * returns VideoPlayerKt.currentState for the held state. Any other key returns null, and dispatch
 * gives callers the same routing with their own key.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateReadFunction implements Function0 {
    public final MutableState state;

    public StateReadFunction(MutableState mutableState) {
        this.state = mutableState;
    }

    private Object route(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814: {
                return VideoPlayerKt.currentState(this.state);
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return this.route(777312);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }
}
