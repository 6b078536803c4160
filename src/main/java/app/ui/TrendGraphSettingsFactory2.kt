package app.ui

import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.screens.settings.trendgraph.TrendGraphSettingsViewModel

/**
 * Factory for the initial trend-graph settings state.
 */
object TrendGraphSettingsFactory2 {

    /**
     * Create [TargetRangeState2] with target range settings taken from [timeProvider].
     */
    fun createState(timeProvider: IFendariaTimeProvider): TargetRangeState2 {
        return TargetRangeState2(
            targetRangeSettings = TrendGraphSettingsViewModel.defaultTargetRangeSettings(timeProvider),
        )
    }
}
