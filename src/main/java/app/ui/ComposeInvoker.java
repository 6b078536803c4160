/*
 * Adapts a composable call to Kotlin's two-argument function type. It captures two strings and a
 * change mask, and each invoke passes the Composer and integer it receives, plus those captured
 * values, through a key-selected dispatcher to InsulinBrandNotListedScreenKt.screen.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeInvoker implements Function2 {
    public final String first;
    public final String second;
    public final int changed;

    public ComposeInvoker(String first, String second, int changed) {
        this.first = first;
        this.second = second;
        this.changed = changed;
    }

    private Object handle(int i, Object... objArr) {
        // The case is chosen by the key's remainder modulo a value computed at run time, and any
        // key that lands outside the one listed case yields null.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5816: {
                Object composer = objArr[0];
                Object num = objArr[1];
                return InsulinBrandNotListedScreenKt.screen(this.first, this.second, this.changed, (Composer) composer, (Integer) num);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        return handle(238490, composer, num);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
