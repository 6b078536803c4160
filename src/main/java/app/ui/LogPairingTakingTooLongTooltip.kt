/*
 * Records, through bulkDataLogger, that PairingTakingTooLongTooltip appeared as a Modal screen.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenViewModel

import app.ui.ScreenName
import app.ui.ScreenType

suspend fun GlucoseScreenViewModel.LogPairingTakingTooLongTooltip() {
    bulkDataLogger.screenAppeared(ScreenName.PairingTakingTooLongTooltip, ScreenType.Modal)
}
