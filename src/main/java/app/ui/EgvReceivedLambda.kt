package app.ui

import com.fendaria.phoenix.ui.screens.glucose.trendgraph.TrendGraphLandscapeViewModel

@MarkerAnnotation
class EgvReceivedLambda(
    private val `$egvValues`: List<DoseConfig?>?,
    private val `$model`: TrendGraphLandscapeViewModel
) {
    // Notifies the trend graph checker only when there are EGV values to handle.
    suspend fun invoke() {
        if (this.`$egvValues`!!.isNotEmpty()) {
            `$model`.trendGraphChecker.onEgvReceived()
        }
    }
}
