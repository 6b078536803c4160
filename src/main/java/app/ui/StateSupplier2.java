/*
 * A Kotlin Function0 whose invoke passes a fixed selector to dispatch. The matching case calls
 * VideoPlayerKt.applyPlayback with the MutableState given at construction and returns its result,
 * and unmatched remainders return null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class StateSupplier2 implements Function0 {
    public final MutableState state;

    public StateSupplier2(MutableState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return dispatch(899772);
    }

    public Object dispatch(int selector, Object... args) {
        // The divisor depends on RandomSource.nextInt3(), so the case reached is decided at run
        // time.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814:
                return VideoPlayerKt.applyPlayback(state);
            default:
                return null;
        }
    }
}
