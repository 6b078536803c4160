package app.ui

import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class LogTrendGraphScreenAppeared(
    val fragment: TrendGraphFragment
) {
    /**
     * Logs that the transfer-unsuccessful tooltip has appeared.
     * This is a suspend function that logs the screen appearance with ScreenName.TransferUnSuccessfulTooltip and ScreenType.Modal.
     */
    suspend operator fun invoke() {
        fragment.bulkDataLogger.screenAppeared(
            ScreenName.TransferUnSuccessfulTooltip,
            ScreenType.Modal,
        )
    }
}
