/*
 * Supplies a pointer-input block that listens for taps on its scope. Each tap is handed to a
 * TouchAreaChecker built from the tooltip view, callback and state.
 */
package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView

internal class TooltipTapDetector(
    @JvmField val view: OverlayTooltipWithHighlightView,
    @JvmField val function: () -> Unit,
    @JvmField val state: MutableState<Boolean>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        // A new TouchAreaChecker is created each time this block runs.
        scope.detectTapGestures(onTap = TouchAreaChecker(view, function, state))
    }
}
