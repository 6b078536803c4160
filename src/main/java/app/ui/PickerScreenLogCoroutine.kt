/*
 * Reports a screen-appeared event to the bulk data logger for whichever alert-level picker dialog
 * is shown, always with the modal presentation style.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

internal suspend fun PickerScreenLogCoroutine(alertLevel: AlertLevel2, logger: IBulkDataLogger) {
    // Each of the seven listed levels maps to its own screen name.
    when (alertLevel) {
        AlertLevel2.LOW -> logger.screenAppeared(ScreenName.AtrLowTargetPickerDialog, PresentationStyle.Modal)
        AlertLevel2.HIGH -> logger.screenAppeared(ScreenName.AtrHighTargetPickerDialog, PresentationStyle.Modal)
        AlertLevel2.VERY_HIGH -> logger.screenAppeared(ScreenName.AtrVeryHighTargetPickerDialog, PresentationStyle.Modal)
        AlertLevel2.NIGHT_LOW -> logger.screenAppeared(ScreenName.AtrNightLowTargetPickerDialog, PresentationStyle.Modal)
        AlertLevel2.NIGHT_HIGH -> logger.screenAppeared(ScreenName.AtrNightHighTargetPickerDialog, PresentationStyle.Modal)
        // The night start and night end levels report time-picker screens instead of target-picker
        // screens.
        AlertLevel2.NIGHT_START -> logger.screenAppeared(ScreenName.AtrNightStartTimePickerDialog, PresentationStyle.Modal)
        AlertLevel2.NIGHT_END -> logger.screenAppeared(ScreenName.AtrNightEndTimePickerDialog, PresentationStyle.Modal)
    }
}
