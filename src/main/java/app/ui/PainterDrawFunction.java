/*
 * Captures a colour, bounds, stroke width, tint, alpha, a use-center flag and a Painter so they
 * can be passed on later as a single-argument function. Invoking it with a DrawScope forwards all
 * of them to BarcodeScanScreenKt.drawPainterWith and returns that call's result.
 */
package app.ui;

import android.graphics.RectF;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.jvm.functions.Function1;

public final class PainterDrawFunction implements Function1 {
    public final long $color;
    public final float $renderAlpha;
    public final boolean $renderUseCenter;
    public final long $renderVectorTint;
    public final RectF $size;
    public final float $strokeWidth;
    public final Painter $this_paintZebraPlaceholder;

    public PainterDrawFunction(long j, RectF rectF, float f, long j2, float f2, boolean z, Painter painter) {
        this.$color = j;
        this.$size = rectF;
        this.$strokeWidth = f;
        this.$renderVectorTint = j2;
        this.$renderAlpha = f2;
        this.$renderUseCenter = z;
        this.$this_paintZebraPlaceholder = painter;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                DrawScope drawScope = (DrawScope) objArr[0];
                // The captured values are fixed at construction, so each invocation draws with the
                // same parameters and only the DrawScope varies.
                return BarcodeScanScreenKt.drawPainterWith(this.$color, this.$size, this.$strokeWidth, this.$renderVectorTint, this.$renderAlpha, this.$renderUseCenter, this.$this_paintZebraPlaceholder, drawScope);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return dispatch(801805, p1);
    }

    public Object route(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
