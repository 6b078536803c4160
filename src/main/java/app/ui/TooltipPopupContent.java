/*
 * A Compose function object that stores every argument for OverlayTooltipHighlight: the anchor and
 * parent rectangles, the dismiss and show callbacks, the tooltip state, the host view, two flags,
 * the offsets and a test tag. This lets the composable be called later with only a Composer and
 * its changed flags. invoke forwards those two values to dispatch, which appends them after the
 * stored arguments in a fixed order and returns whatever the composable returns. Codes that
 * dispatch does not match give null.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.ComposeView;

import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TooltipPopupContent implements Function2 {
    public final Rect anchorRect;
    public final Rect parentRect;
    public final Function0 onDismiss;
    public final TooltipState state;
    public final ComposeView view;
    public final boolean dismissable;
    public final boolean focusable;
    public final Function0 onShow;
    public final FloatOffset offset;
    public final String testTag;
    /**
     * offsetX and offsetY are separate ints passed after testTag, apart from the FloatOffset.
     */
    public final int offsetX;
    public final int offsetY;

    public TooltipPopupContent(Rect anchorRect, Rect parentRect, Function0 onDismiss, TooltipState state, ComposeView view,
            boolean dismissable, boolean focusable, Function0 onShow, FloatOffset offset, String testTag, int offsetX, int offsetY) {
        this.anchorRect = anchorRect;
        this.parentRect = parentRect;
        this.onDismiss = onDismiss;
        this.state = state;
        this.view = view;
        this.dismissable = dismissable;
        this.focusable = focusable;
        this.onShow = onShow;
        this.offset = offset;
        this.testTag = testTag;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 5816:
                // The argument order must match the composable's parameter list. The changed value
                // is cast to Integer, so any other type fails with ClassCastException.
                return OverlayTooltipHighlightKt.OverlayTooltipHighlight(this.anchorRect, this.parentRect,
                        this.onDismiss, this.state, this.view, this.dismissable, this.focusable, this.onShow,
                        this.offset, this.testTag, this.offsetX, this.offsetY, (Composer)(Object)args[0], (Integer)(Object)args[1]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.dispatch(152768, composer, changed);
    }
}
