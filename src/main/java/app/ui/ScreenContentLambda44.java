/*
 * Composable content lambda that holds every argument of one StatusMessage call. Each time it is
 * invoked with a Composer and change flags, it calls StatusMessage again with the same captured
 * inputs.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda44 implements Function2 {
    public final String text;
    public final Function1 onValueChange;
    public final int flags;
    public final int flags2;
    public final Function1 onSelect;
    public final Function0 action;
    public final Modifier modifier;
    public final StabilityMarker18 marker;

    public ScreenContentLambda44(StabilityMarker18 receiver, Function0 action, Modifier modifier, String text, Function1 onSelect, Function1 onValueChange, int flags, int flags2) {
        this.marker = receiver;
        this.action = action;
        this.modifier = modifier;
        this.text = text;
        this.onSelect = onSelect;
        this.onValueChange = onValueChange;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both invoke arguments arrive untyped, so they are cast to Composer and Integer and
        // appended after the eight captured values. That order must match the parameter list of
        // StatusMessage.
        return StatusMessageComposableKt.StatusMessage(this.marker, this.action, this.modifier, this.text, this.onSelect, this.onValueChange, this.flags, this.flags2, (Composer) composer, (Integer) changed);
    }
}
