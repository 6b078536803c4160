/*
 * Acts as a Function2 that Compose calls with a Composer and an Integer of changed flags. It
 * captures every argument of a playback icon button at construction. It then forwards those
 * arguments, plus the two call-time arguments, to
 * PlaybackIconButtonComposables.invokePlaybackIconButton. invoke reaches that call only through
 * the id-keyed dispatcher.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeActionLambda3 implements Function2 {
    public final boolean enabled;
    public final float size;

    public final Function0 onClick;
    public final Modifier modifier;
    public final String contentDescription;
    public final int iconResId;
    public final int style;

    public ComposeActionLambda3(
    boolean enabledIn, float sizeIn, Function0 onclickIn, Modifier modifiersIn, String msgIn, int res, int style
    ) {
        this.enabled = enabledIn;
        this.size = sizeIn;
        this.onClick = onclickIn;
        this.modifier = modifiersIn;
        this.contentDescription = msgIn;
        this.iconResId = res;
        this.style = style;
    }

    // Operation is chosen by the id reduced modulo a runtime key.
    private Object dispatchImpl(int id, Object... args) {
        // There is only one case; every other reduced id falls through to return null without
        // reading args.
        switch (id % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                // args must hold a Composer at index 0 and an Integer at index 1. Otherwise the
                // casts throw ClassCastException, or the indexing fails if fewer arguments are
                // given.
                Composer composer = (Composer) args[0];
                Object changed = (Integer) args[1];
                return PlaybackIconButtonComposables.invokePlaybackIconButton(
                        this.enabled, this.size, this.onClick, this.modifier, this.contentDescription,
                        this.iconResId, this.style, composer, (Integer) changed
                );
        }

        return null;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // composer and changed are passed in this order to match the indices the dispatcher reads.
        return this.dispatchImpl(691592, composer, changed);
    }

    public Object dispatch(int id, Object... args) {
        return this.dispatchImpl(id, args);
    }
}
