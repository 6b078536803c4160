/*
 * Captures every argument the trend graph content needs when the object is built, then replays
 * them on each call, so the content can be handed around as one composable function value. The
 * instance holds no mutable state, so every invocation sees the same constructor values, and
 * changed data needs a new instance.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexcharts.dexdynamictrendgraph.state.TrendGraphUIState

/**
 * Holds the captured arguments of the trend graph content and recomposes it with them.
 */
class TrendGraphLambda4(
    private val settings: AlertSettings3,
    private val titleText: String,
    private val subtitle: String,
    private val label: String,
    private val unit: String,
    private val uiState: TrendGraphUIState,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val isEnabled: Boolean,
    private val onDismiss: () -> Unit,
    private val caption: String,
    private val onSelect: (Any?) -> Unit,
    private val onZoom: (Any?) -> Unit,
    private val onPan: (Any?) -> Unit,
    private val onPinch: (Any?) -> Unit,
    private val onRangeChange: (Any?) -> Unit,
    private val onReset: () -> Unit,
    private val onRefresh: () -> Unit,
    private val onPointSelected: (Any?) -> Unit,
    private val scale: Double,
    private val timestamp: Long?,
    private val onFocus: (Any?) -> Unit,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val onAction4: () -> Unit,
    private val onValueA: (Any?) -> Unit,
    private val onHover: (Any?) -> Unit,
    private val itemContent: (Any?, Any?, Any?) -> Unit,
    private val contentSlot: (Any?, Any?, Any?, Any?) -> Unit,
    private val modifier: ActionCallback
) {
    /**
     * Marked composable so invoke can only be called from another composable function; calling it
     * from ordinary code fails at compile time.
     */
    @Composable
    operator fun invoke() {
        // Passes all 31 stored values by position, in constructor order. Many neighbouring
        // parameters share a type, such as String or (Any?) -> Unit, so reordering either list
        // still compiles but sends values to the wrong parameters.
        TrendGraphContent(
            settings,
            titleText,
            subtitle,
            label,
            unit,
            uiState,
            onClick,
            onLongClick,
            isEnabled,
            onDismiss,
            caption,
            onSelect,
            onZoom,
            onPan,
            onPinch,
            onRangeChange,
            onReset,
            onRefresh,
            onPointSelected,
            scale,
            timestamp,
            onFocus,
            onAction1,
            onAction2,
            onAction3,
            onAction4,
            onValueA,
            onHover,
            itemContent,
            contentSlot,
            modifier
        )
    }
}
