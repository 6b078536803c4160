/*
 * Captures a weight, four strings and a Compose MutableState, and applies them to a semantics
 * receiver when invoked as a one-argument Kotlin function. invoke hands the receiver to
 * dispatchLocal. For one reduced code, dispatchLocal passes everything to
 * VideoPlayerKt.applySemantics and returns its result; any other code gives null.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

public final class SemanticsLambda implements Function1 {
    public final float weight;

    public final MutableState state;

    public final String first;

    public final String second;

    public final String fourth;

    public final String third;

    public SemanticsLambda(float weight, String first, String second, String third, String fourth,
            MutableState state) {
        this.weight = weight;
        this.first = first;
        this.second = second;
        // The constructor takes third before fourth, although the fields are declared in the
        // opposite order. The call to applySemantics follows the constructor's order.
        this.third = third;
        this.fourth = fourth;
        this.state = state;
    }

    // The operation is selected by the argument modulo a runtime key.
    private Object dispatchLocal(int i, Object... objArr) {
        switch (i % (RandomSource.nextInt3() ^ 0xBE4E639F)) {
            case 5815:
                // The argument must be a SemanticsPropertyReceiver, or this cast throws.
                return VideoPlayerKt.applySemantics(weight, first, second, third, fourth, state, (SemanticsPropertyReceiver) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchLocal(1132447, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }
}
