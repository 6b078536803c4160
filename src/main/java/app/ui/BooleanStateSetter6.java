/*
 * Adapts a Compose MutableState into a one-argument Kotlin function. invoke sends its argument
 * through select, which casts it to Boolean and passes it, with the held state, to
 * VideoPlayerKt.applyToggle, returning that call's result.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter6 implements Function1 {
    public final MutableState state;

    public BooleanStateSetter6(MutableState state) {
        this.state = state;
    }

    // 5815 applies the boolean to the state.
    private Object select(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                {
                    Object obj = (Object) objArr[0];
                    return VideoPlayerKt.applyToggle(this.state, (Boolean) obj);
                }
            default:
                // Unmatched selectors return null without touching the state.
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return (Object) select(593623, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return select(i, objArr);
    }
}
