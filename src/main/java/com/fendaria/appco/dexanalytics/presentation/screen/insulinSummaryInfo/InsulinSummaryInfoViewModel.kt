/*
 * Handles DailyReportsMarker actions. For a FlagState it logs a button click through the bulk data
 * logger and navigates to NoParams. Then, if the action's enabled flag is false, it sets the nav
 * view visible through the analytics config.
 */
package com.fendaria.appco.dexanalytics.presentation.screen.insulinSummaryInfo

import androidx.lifecycle.ViewModel

import com.fendaria.appco.dexanalytics.core.AnalyticsConfig
import com.fendaria.appco.dexanalytics.presentation.navigation.core.Navigator
import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger

import app.ui.DailyReportsMarker
import app.ui.EventScreens2
import app.ui.FlagState
import app.ui.NoParams
import app.ui.RandomSource
import app.ui.SeedRandom
import app.ui.StringDecoder2

class InsulinSummaryInfoViewModel(
    private val navigator: Navigator,
    private val bulkDateLogger: IDexBulkDataLogger,
    private val dexAnalyticsConfig: AnalyticsConfig,
) : ViewModel() {

    fun acceptAction(action: DailyReportsMarker) {
        // Only FlagState is matched, so any other action falls through the when and does nothing.
        when (action) {
                is FlagState -> {
                    bulkDateLogger.logButtonClicked(
EventScreens2.decode("", (RandomSource.nextInt3() xor 10502).toShort(),
(RandomSource.nextInt3() xor 27069).toShort()),
StringDecoder2.decode("", (SeedRandom.nextInt() xor -1154).toShort())
                    )
                    navigator.navigate(NoParams)
                    // Comparing with false, rather than negating, means a null flag (if the type
                    // permits one) leaves the visibility unchanged.
                    if (action.enabled == false){
                        dexAnalyticsConfig.setNavViewVisibility(true)
                    }
            }
        }
    }
}
