/*
 * Adapts a callback that receives a Context into a call to VideoPlayerKt.showPlaybackIcon,
 * supplying the enabled flag, index and MutableState captured at construction. invoke routes
 * through dispatchInternal, which returns null for any code outside its single case.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;

public final class ComposeContextLambda implements Function1 {
    public final boolean enabled;
    public final int index;
    public final MutableState state;

    public ComposeContextLambda(boolean z, int i, MutableState mutableState) {
        this.enabled = z;
        this.index = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInternal(30307, obj);
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchInternal(__op, __args);
    }

    private Object dispatchInternal(int __op, Object... __args) {
        switch (__op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The lone argument must be a Context, otherwise the cast throws
                // ClassCastException.
                Context context = (Context) __args[0];
                return VideoPlayerKt.showPlaybackIcon(this.enabled, this.index, this.state, context);
            default:
                return null;
        }
    }
}
