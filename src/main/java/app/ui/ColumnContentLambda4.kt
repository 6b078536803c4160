/*
 * Implements a composable function object that lays out two rows in a top-aligned column from a
 * SizeSpec and a click callback. The first row's title, subtitle and details depend on whether
 * state.bound is set and on its runtime type. Only the first row receives onClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

internal class ColumnContentLambda4(
    private val state: SizeSpec,
    private val onClick: () -> Unit,
) : @Composable () -> Unit {

    @Composable

    override fun invoke() {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val bound = state.bound

            val valueText =
                when {
                    // The formatted value title needs both bound and boundValue to be non-null; if
                    // either is missing, the tag string is shown.
                    bound != null && state.boundValue != null ->
                        stringResource(R.string.card_list_selector, state.boundValue)
                    else -> stringResource(R.string.collection_card_tag)
                }

            // Any bound type other than these two, including null, leaves the subtitle null.
            val subtitleText =
                when (bound) {
                    is IntHolder2 ->
                        stringResource(R.string.collection_card_name, bound.resolveValue())
                    is TrackEntry30 -> stringResource(R.string.cards_selector_35, bound.measuredValue())
                    else -> null
                }

            // Details text appears only when nothing is bound.
            val detailsText =
                if (bound == null) stringResource(R.string.cards_selector_20) else null

            app.ui.render(
                title = valueText,
                detail = "",
                subtitle = subtitleText,
                details = detailsText,
                onClick = onClick,
            )

            app.ui.render(
                title =
                    when {
                        // A count of 3 uses the formatted count title; 0 or a negative count falls
                        // back to the fixed string.
                        state.count > 0 -> {
                            stringResource(R.string.analytics_cards_mapper, state.count)
                        }
                        else -> stringResource(R.string.cards_selector_28)
                    },
                detail = "",
                subtitle = stringResource(R.string.cards_selector_38),
            )
        }
    }
}
