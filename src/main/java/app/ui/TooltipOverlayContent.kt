/*
 * Renders a full-screen tooltip overlay in Compose from the given overlay view. The first layer
 * handles tap gestures and draws the highlight. The second layer places an accessibility node and
 * the tooltip itself through a custom measure policy. Both the tap detector and the semantics hook
 * get the same click callback, so touch and accessibility both reach it. The remembered
 * instructionSpoken flag is shared state handed to the tap detector.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.widget.tooltip.DexTooltip
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.phoenix.ui.uiutils.OverlayTooltipWithHighlightView

@Composable
fun TooltipOverlayContent(
    view: OverlayTooltipWithHighlightView,
    onClickCallback: () -> Unit,
    highlightOffset: HighlightOffset,
    tooltipState: TooltipState
) {
    // The flag is remembered so it survives recomposition, and it starts as false. Because it is
    // passed as a MutableState, the tap detector can read and update it across gestures.
    val instructionSpoken = remember { mutableStateOf(false) }
    val density = LocalDensity.current
    val highlightTestTag = view.highlightTestTag
    val targetRect = view.getTargetRectArea()
    val context = LocalContext.current

    // Full-screen layer that handles taps and draws the highlight
    Box(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // pointerInput is keyed on Unit, so this detector starts once and is not restarted
                // when view or onClickCallback change on recomposition.
                detectTooltipTapGesture(view, onClickCallback, instructionSpoken)
            }
            .drawWithContent(TooltipHighlightDrawer(view, highlightOffset))
    )
    // This layer is emitted after the tap layer, so when the caller stacks them it draws above the
    // highlight.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // The children are measured in order, the accessibility box first and the tooltip second.
        // TooltipMeasurePolicy, built from the view, decides where each one goes.
        Layout(
            content = {
                Box(
                    modifier = Modifier.semantics {
                        // This wires the click callback and the current context into this node's
                        // semantics.
                        invokeAutoAccessibilityDescriptionAction(
                            onClickCallback, context
                        )
                    }
                )
                DexTooltip(tooltipState, Modifier.fillMaxWidth(), tooltipState.testTag)
            },
            measurePolicy = TooltipMeasurePolicy(view)
        )
    }
}
