/*
 * Ends a Compose disposable effect by disposing the tooltip view first, then running the supplied
 * onDispose callback.
 */
package app.ui

import androidx.compose.runtime.DisposableEffectResult
import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView

internal class TooltipDisposable(
    val tooltipView: OverlayTooltipWithHighlightView,
    val onDispose: () -> Unit
) : DisposableEffectResult {
    override fun dispose() {
        tooltipView.dispose()
        onDispose()
    }
}
