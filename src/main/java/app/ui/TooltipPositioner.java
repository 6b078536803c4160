/*
 * Captures a tooltip overlay view together with its anchor and tooltip rectangles. As a
 * one-argument Kotlin function taking a DisposableEffectScope, it passes all four to
 * OverlayTooltipHighlightKt.showHighlight and returns that call's result.
 */
package app.ui;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.geometry.Rect;

import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView;

import kotlin.jvm.functions.Function1;

public final class TooltipPositioner implements Function1 {
    public final OverlayTooltipWithHighlightView view;
    public final Rect anchorRect;
    public final Rect tooltipRect;

    /**
     * All three references are fixed at construction; invoking the function supplies only the
     * scope.
     */
    public TooltipPositioner(OverlayTooltipWithHighlightView view, Rect anchorRect, Rect tooltipRect) {
        this.view = view;
        this.anchorRect = anchorRect;
        this.tooltipRect = tooltipRect;
    }

    private Object invoke2(int flags, Object... params) {
        switch (flags % (0xbe4e639f ^ Xorshift.nextInt3())) {
            case 5815: {
                // params[0] must be a DisposableEffectScope, or this cast throws
                // ClassCastException.
                DisposableEffectScope scope = (DisposableEffectScope) params[0];
                return OverlayTooltipHighlightKt.showHighlight(this.view, this.anchorRect, this.tooltipRect, scope);
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return invoke2(238489, p1);
    }

    public Object dispatch(int flags, Object... params) {
        return invoke2(flags, params);
    }
}
