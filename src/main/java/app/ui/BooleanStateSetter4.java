/*
 * Wraps a Boolean state holder as a one-argument Kotlin function: each Boolean passed to invoke
 * goes, with the held state, to VideoPlayerKt.updateState, and invoke returns that call's result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter4 implements Function1<Boolean, Object> {
    public final MutableState<Boolean> $isSeeking$delegate;

    public BooleanStateSetter4(MutableState<Boolean> $isSeeking$delegate) {
        this.$isSeeking$delegate = $isSeeking$delegate;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Boolean value) {
        return VideoPlayerKt.updateState(this.$isSeeking$delegate, value);
    }
}
