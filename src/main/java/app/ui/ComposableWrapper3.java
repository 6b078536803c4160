/*
 * Function2 that captures a Function1, a content Function2 and an int key. On invoke it passes
 * these, together with the Composer and change flags it receives, to ThemeProvider.ProvideTheme
 * and returns the result.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableWrapper3 implements Function2 {
    public final Function1 function;
    public final Function2 content;
    public final int key;

    public ComposableWrapper3(Function1 function, Function2 content, int key) {
        this.function = function;
        this.content = content;
        this.key = key;
    }

    private Object handle(int dispatchId, Object... args) {
        switch (dispatchId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816:
                {
                    // p1 must be a Composer and p2 an Integer; anything else throws
                    // ClassCastException at the casts.
                    Object composer = args[0];
                    Object changed = args[1];
                    return ThemeProvider.ProvideTheme(function, content, key, (Composer) composer, (Integer) changed);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return handle(532394, p1, p2);
    }

    public Object dispatch(int dispatchId, Object... args) {
        return handle(dispatchId, args);
    }
}
