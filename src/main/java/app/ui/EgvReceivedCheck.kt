package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphViewModel

class EgvReceivedCheck(
    private val groupData: List<ConfigValue?>?,
    private val viewModel: TrendGraphViewModel
) : suspend () -> Unit {

    override suspend fun invoke() {
        if (!groupData!!.isEmpty()) {
            viewModel.trendGraphChecker.onEgvReceived()
        }
    }
}
