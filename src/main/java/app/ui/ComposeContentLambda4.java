/*
 * A Compose content lambda that renders SheetComposablesKt.ContentPreview when invoked with a
 * Composer and change flags. Both entry points go through one dispatch method, which reduces the
 * selector modulo a value computed at runtime and returns null when no case matches.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda4 implements Function2 {
    public final int mChangedBits;

    public ComposeContentLambda4(int bits) {
        mChangedBits = bits;
    }

    private Object dispatchCompose(int selector, Object... args) {
        switch(selector % (RandomSource.nextInt3() ^0xbe4e639f)) {
            case 5816: {
                Composer composer = (Composer) args[0];
                int flags = (Integer) args[1];
                // Bit 0 is ORed into the bits captured at construction, and updateChangedFlags
                // normalizes the result. The incoming flags are not consulted.
                int updated = RecomposeScopeImplKt.updateChangedFlags(mChangedBits | 1);
                SheetComposablesKt.ContentPreview(composer, updated);
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override
    public final Object invoke(Object composer0, Object $changed) {
        return dispatchCompose(654854, composer0, $changed);
    }
    public Object dispatchFallback(int selector, Object... args) {
        return dispatchCompose(selector, args);
    }
}
