/*
 * Renders one selectable chip per spike reason inside a flow row, each with its caller-supplied
 * label and a leading icon. Whether a chip is selected is read from the shared selectedReason
 * state. Each chip's click goes to a ReasonToggleAction that receives that state, the
 * highlightedReason state, the spike and the onReasonSelected callback, so the chips and their
 * caller work on the same mutable state.
 */
package app.ui

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexChip
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

/**
 * Renders the four spike reason [DexChip]s (Food & Drink / Stress /
 * Activity / Other) inside a [FlowRow][androidx.compose.foundation.layout.FlowRow].
 */
@Composable
@MarkerMetadata
fun FlowRowScope.SpikeReasonChips(
    labels: SpikeLabels,
    selectedReason: MutableState<SpikeReason?>,
    onReasonSelected: (SpikeEvent) -> Unit,
    spike: SpikeEvent,
    highlightedReason: MutableState<String?>,
) {
    // The order of this list sets the order of the chips in the row; each triple holds a reason,
    // its label and a drawable resource.
    val reasons = listOf(
        Triple(SpikeReason.FoodAndDrink, labels.foodAndDrinkLabel, Strings.tour_example_reason1),
        Triple(SpikeReason.Stress, labels.stressLabel, Strings.tour_example_reason2),
        Triple(SpikeReason.Activity, labels.activityLabel, Strings.tour_example_reason3),
        Triple(SpikeReason.Other, labels.otherLabel, Strings.tour_example_reason4),
    )
    for ((reason, label, drawableRes) in reasons) {
        // A chip is selected only when its reason equals currentReason(), so a null current reason
        // leaves every chip deselected.
        val selected = selectedReason.currentReason() == reason
        // Selected and deselected text use colors from two different typography styles of the
        // theme.
        DexChip(
            text = label,
            selected = selected,
            selectedTextColor = DexPolarisUITheme.typography.headline1.light.textPrimaryVariant2.color,
            deselectedTextColor = DexPolarisUITheme.typography.body1.regular.interactiveSecondary.color,
            onClick = ReasonToggleAction(
                reason = reason,
                onReasonSelected = onReasonSelected,
                spike = spike,
                selectedReason = selectedReason,
                highlightedReason = highlightedReason,
            ),
            leadingIconDrawableRes = drawableRes,
        )
    }
}
