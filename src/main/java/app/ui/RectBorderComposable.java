/*
 * Bundles a rectangle, a flag and an int so that a two-argument function call can render
 * BarcodeScanScreenKt.ScanHighlight with them. Both invoke and call go through dispatch.
 */
package app.ui;

import android.graphics.RectF;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class RectBorderComposable implements Function2 {

    public final RectF rect;

    public final boolean enabled;

    public final int value;

    public RectBorderComposable(RectF rectF, boolean z, int i) {
        this.rect = rectF;
        this.enabled = z;
        this.value = i;
    }

    private Object dispatch(int i, Object... objArr) {
        // The branch depends on the selector's remainder against a divisor taken from
        // RandomSource. Only a remainder of 5816 reaches ScanHighlight; any other remainder
        // returns null.
        switch (i % (RandomSource.nextInt3() ^ 0xbe4e639f)) {
            case 5816:
                Object obj = objArr[0];
                Object obj2 = objArr[1];
                return BarcodeScanScreenKt.ScanHighlight(rect, enabled, value, (Composer) obj, (Integer) obj2);
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return dispatch(397688, obj, obj2);
    }

    public Object call(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
