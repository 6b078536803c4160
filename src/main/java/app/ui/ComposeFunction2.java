/*
 * Adapts a Compose preview to Kotlin's two-argument function type. invoke forwards its Composer
 * and Integer arguments, together with the stored changed value, through a code-selected handler
 * to InsulinBrandNotListedPreview.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ComposeFunction2 implements Function2 {
    /**
     * Passed to the preview unchanged on every call.
     */
    public final int changed;

    public ComposeFunction2(int changed) {
        this.changed = changed;
    }

    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        // Only an operation code whose remainder by this runtime-derived divisor is 5816 reaches
        // the preview; any other code returns null.
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 5816) {
            return null;
        }
        return InsulinBrandNotListedScreenKt.InsulinBrandNotListedPreview(this.changed, (Composer) objArr[0], (Integer) objArr[1]);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return perform(520148, obj, obj2);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
