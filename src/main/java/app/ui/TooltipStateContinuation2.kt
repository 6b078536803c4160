/*
 * Suspending helper that asks the view model for its insulin graph tooltip state, passing a null
 * category.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphComposeViewModel

internal suspend fun TooltipStateContinuation2(viewModel: TrendGraphComposeViewModel) =
    viewModel.getInsulinGraphTooltipStateOnCategory(
        null
    )
