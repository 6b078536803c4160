/*
 * Suspending callback that tells the trend graph checker an EGV arrived when the group data is
 * non-empty.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

class EgvReceivedCheck(
    private val groupData: List<ConfigValue?>?,
    private val viewModel: TrendGraphLandscapeViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        // A null list throws NullPointerException here instead of counting as empty.
        if (!groupData!!.isEmpty()) {
            viewModel.trendGraphChecker.onEgvReceived()
        }
    }
}
