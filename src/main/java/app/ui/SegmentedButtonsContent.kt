/*
 * Draws a large spacer and then a full-width row of segmented buttons, one for each
 * SegmentedButtonType, with the segment from ReportsUiState shown as selected. Tapping a segment
 * wraps it in ReportsUiEvent.SegmentSelected and passes it to the supplied callback, which lets
 * the owner update the state.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexSegmentedButtons
import com.fendaria.appco.dexpolarisui.widget.models.SegmentedButtonOption

class SegmentedButtonsContent(
    private val selectorState: ReportsUiState,
    private val onSelected: (ReportsUiEvent) -> Unit
) {
    @Composable
    fun Content(scope: AnimatedVisibilityScope) {
        with(scope) {
            DexLargeSpacer()
            // Padding comes after fillMaxWidth, so the buttons span the full width minus a 16dp
            // inset on each side.
            val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp)
            // Options are built from the enum entries in declaration order, and the exhaustive
            // when needs a label for every constant.
            val options = SegmentedButtonType.entries.map {
                val label = when (it) {
                    SegmentedButtonType.STANDARD -> resolveString(StandardLabelRes)
                    SegmentedButtonType.CUSTOM -> resolveString(CustomLabelRes)
                }
                SegmentedButtonOption(label, it)
            }
            DexSegmentedButtons(
                options = options,
                selectedSegment = selectorState.selected,
                modifier = modifier,
                borderWidth = 2.dp,
                // Wraps the chosen segment into an event; recreated only when the callback changes
                onSegmentSelected = remember(onSelected) {
                    { segment: SegmentedButtonType -> onSelected(ReportsUiEvent.SegmentSelected(segment)) }
                }
            )
        }
    }
}
