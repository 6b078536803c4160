package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * A bulk data logging action handed up by the composables (screen shown / button pressed).
 */
typealias BulkDataLoggingAction = StabilityConstants2

/**
 * Logs a bulk data logging action: a shown screen as screen-appeared, a pressed button as a button press
 * (with its label, when it has one).
 */
fun IBulkDataLogger.logAction(action: StabilityConstants2) {
    when (action) {
        is MessageUiState -> launchCoroutine { screenAppeared(action.screenName, action.style) }
        is TrendGraphRoute -> uiControlPress(action.buttonName, action.screenName, action.label)
        is NavDestinationArgs -> buttonPress(action.screenName, action.buttonAction)
    }
}
