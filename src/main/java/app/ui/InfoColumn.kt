/*
 * Renders a SegmentBundle as a top-aligned, start-aligned column of themed text: the title, then
 * an optional subtitle and description, then a label and value pair.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexLargeSpacer
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * hideDetails defaults to true, so a caller that omits it sees only the title, label and value.
 */
@Composable
fun InfoColumn(
    modifier: Modifier = Modifier,
    segment: SegmentBundle,
    hideDetails: Boolean = true
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DexText(
            text = segment.title,
            style = DexPolarisUITheme.typography.title3.medium.textPrimary,
        )
        DexLargeSpacer()

        // The subtitle block is only shown when details are not hidden
        if (!hideDetails) {
            DexText(
                text = segment.subtitle,
                style = DexPolarisUITheme.typography.body1.bold.textSecondaryVariant1
            )

            DexText(
                text = segment.description,
                style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1
            )
        }

        // When hideDetails is true, this spacer follows the one above directly, so the gap between
        // title and label doubles.
        DexLargeSpacer()
        // The label is bold and the value regular, the same pairing as subtitle and description.
        DexText(
            text = segment.label,
            style = DexPolarisUITheme.typography.body1.bold.textSecondaryVariant1
        )
        DexText(
            text = segment.value,
            style = DexPolarisUITheme.typography.body1.regular.textSecondaryVariant1
        )
    }
}
