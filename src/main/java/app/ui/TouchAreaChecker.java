/*
 * Handles a touch position for an overlay highlight view. invoke unboxes the Offset, tests it
 * against the view's target touch rectangle, and writes the Boolean result into touchState. It
 * calls onTargetTouched when that result is true, and it always returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;

import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TouchAreaChecker implements Function1 {
    public final Function0 onTargetTouched;
    public final MutableState touchState;
    public final OverlayTooltipWithHighlightView view;

    public TouchAreaChecker(OverlayTooltipWithHighlightView overlayTooltipWithHighlightView, Function0 function0, MutableState mutableState) {
        this.view = overlayTooltipWithHighlightView;
        this.onTargetTouched = function0;
        this.touchState = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        MutableState mutableState = this.touchState;
        Offset offset = (Offset) obj;
        mutableState.setValue(OverlayTooltipWithHighlightView.access$getTargetTouchRectArea(this.view).contains_k_4lQ0M(offset.unbox_impl()));
        // The flag is read back from the state after the write, not kept in a local, so the
        // callback follows the value the state then holds.
        if (((Boolean) mutableState.getValue()).booleanValue()) {
            this.onTargetTouched.invoke();
        }
        return Unit.INSTANCE;
    }

    public Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ KeyProvider.value())) {
            case 5815:
                return invoke(objArr[0]);
            default:
                return null;
        }
    }
}
