/*
 * Renders the details of a spike event as four full-width rows in the caller's Column. Each row
 * pairs a title from labels, in primary text style, with a value in secondary style. The first
 * three rows show values from eventState as given. The fourth row turns eventState.spikeReason
 * into one of the reason strings held in labels. No state is kept here: every run of invoke reads
 * only the two constructor values, so the output changes only when a different labels or
 * eventState is passed in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText
import com.fendaria.coresdk.cgmkit.stelo.SpikeReason

/** Label/value rows of a spike event; the last row explains the spike reason. */
class SpikeInfoContent(
    val labels: SpikeLabels,
    val eventState: SpikeEventState,
) {
    /**
     * This is a member extension on ColumnScope, so a caller needs both this instance and a
     * ColumnScope receiver in scope, for example with(content) { invoke() } inside a Column. The
     * four Rows then stack top to bottom in that Column.
     */
    @Composable
    fun ColumnScope.invoke() {
        // fillMaxWidth with SpaceBetween puts the title at the start edge and the value at the end
        // edge, and the leftover width becomes the gap between them. Vertical centring lines up
        // the two texts when their heights differ.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            // Only titles get start padding and only values get end padding, so each pair is inset
            // by spacing.large from both sides. Both texts take spacing.medium on top, which sets
            // the gap between rows.
            DexText(
                labels.firstRowTitle,
                modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large, top = DexPolarisUITheme.spacing.medium),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                testTag = "",
            )
            // TextAlign.Left only has an effect when the value wraps inside its own width; across
            // the row, SpaceBetween still keeps the value at the end edge.
            DexText(
                eventState.firstRowValue,
                modifier = Modifier.padding(top = DexPolarisUITheme.spacing.medium, end = DexPolarisUITheme.spacing.large),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                testTag = "",
            )
        }
        // Uses the same layout and padding as the first row, with the second title and value.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            DexText(
                labels.secondRowTitle,
                modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large, top = DexPolarisUITheme.spacing.medium),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                testTag = "",
            )
            DexText(
                eventState.secondRowValue,
                modifier = Modifier.padding(top = DexPolarisUITheme.spacing.medium, end = DexPolarisUITheme.spacing.large),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                testTag = "",
            )
        }
        // Uses the same layout and padding as the first row, with the third title and value.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            DexText(
                labels.thirdRowTitle,
                modifier = Modifier.padding(start = DexPolarisUITheme.spacing.large, top = DexPolarisUITheme.spacing.medium),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                testTag = "",
            )
            DexText(
                eventState.thirdRowValue,
                modifier = Modifier.padding(top = DexPolarisUITheme.spacing.medium, end = DexPolarisUITheme.spacing.large),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                testTag = "",
            )
        }
        // This is the only row with xxLarge top padding, which sets the reason apart from the
        // three data rows. It is also the only row with bottom padding, so spacing.medium closes
        // the block.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceBetween,
        ) {
            DexText(
                labels.reasonTitle,
                modifier = Modifier.padding(
                    start = DexPolarisUITheme.spacing.large,
                    top = DexPolarisUITheme.spacing.xxLarge,
                    bottom = DexPolarisUITheme.spacing.medium,
                ),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                testTag = "",
            )
            // The when picks the displayed text. For example, FastFallingTrend shows
            // labels.fastFallingReason, and any SpikeReason value other than the three listed
            // falls through to labels.defaultReason.
            DexText(
                when (eventState.spikeReason) {
                    SpikeReason.HypoRisk -> labels.hypoRiskReason
                    SpikeReason.FastRisingTrend -> labels.fastRisingReason
                    SpikeReason.FastFallingTrend -> labels.fastFallingReason
                    else -> labels.defaultReason
                },
                modifier = Modifier.padding(
                    top = DexPolarisUITheme.spacing.xxLarge,
                    end = DexPolarisUITheme.spacing.large,
                    bottom = DexPolarisUITheme.spacing.medium,
                ),
                textAlign = TextAlign.Left,
                style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                testTag = "",
            )
        }
    }
}
