/*
 * Draws two rows of left-aligned text into a caller's ColumnScope, each pairing a primary-styled
 * label with a secondary-styled value. ConnectionStrings supplies both labels and one shared
 * format resource, while DisplayedEventInfo supplies the format arguments. The first row pairs the
 * headline with the first two arguments, and the second pairs the subtitle with the last two. The
 * call must come from a composable Column body.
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class PenDoseSummaryContent(
    private val state: ConnectionStrings,
    private val info: DisplayedEventInfo,
) {
    /**
     * As an operator, an instance can be called like a composable function, for example
     * content(this) inside a Column.
     */
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // The rows are emitted in order, so the caller's column stacks them vertically.
        scope.apply {
            // With full width and SpaceBetween, the label sits at the start edge and the value at
            // the end edge.
            Row(
                modifier =
                    Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                DexText(
                    text = state.headline,
                    modifier =
                        Modifier.padding(
                            start = DexPolarisUITheme.spacing.large,
                            top = DexPolarisUITheme.spacing.medium,
                        ),
                    textAlign = TextAlign.Left,
                    style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                    testTag = "",
                )
                // The end padding mirrors the label's start padding, so both texts are inset by
                // the same large spacing from the row edges.
                DexText(
                    text = stringResource(state.bodyRes, info.firstArg, info.secondArg),
                    modifier =
                        Modifier.padding(
                            top = DexPolarisUITheme.spacing.medium,
                            end = DexPolarisUITheme.spacing.large,
                        ),
                    textAlign = TextAlign.Left,
                    style = DexPolarisUITheme.typography.body2.regular.textSecondary,
                    testTag = "",
                )
            }
            Row(
                modifier =
                    Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The xxLarge top padding separates this row from the first, and the bottom medium
                // padding closes the block.
                DexText(
                    text = state.subtitle,
                    modifier =
                        Modifier.padding(
                            start = DexPolarisUITheme.spacing.large,
                            top = DexPolarisUITheme.spacing.xxLarge,
                            bottom = DexPolarisUITheme.spacing.medium,
                        ),
                    textAlign = TextAlign.Left,
                    style = DexPolarisUITheme.typography.body2.regular.textPrimary,
                    testTag = "",
                )
                // The padding matches this row's label so both texts stay vertically aligned under
                // CenterVertically.
                DexText(
                    text = stringResource(state.bodyRes, info.thirdArg, info.fourthArg),
                    modifier =
                        Modifier.padding(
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
}
