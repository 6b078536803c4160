/*
 * Logs that an alert-threshold picker dialog has closed, choosing the modal screen name from the
 * alert level this logger was built with.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

class AtrDialogDismissLogger(
    private val level: AlertLevel2,
    private val logger: IBulkDataLogger
) {
    /**
     * Each level maps to exactly one screen name, and every one is reported as ScreenType.Modal.
     * NIGHT_START and NIGHT_END map to time pickers, and the other levels map to target pickers. A
     * new AlertLevel2 value needs its own branch here to be logged.
     */
    suspend fun run() {
        when (level) {
            AlertLevel2.LOW ->
                logger.screenDisappeared(ScreenName.AtrLowTargetPickerDialog, ScreenType.Modal)
            AlertLevel2.HIGH ->
                logger.screenDisappeared(ScreenName.AtrHighTargetPickerDialog, ScreenType.Modal)
            AlertLevel2.VERY_HIGH ->
                logger.screenDisappeared(ScreenName.AtrVeryHighTargetPickerDialog, ScreenType.Modal)
            AlertLevel2.NIGHT_LOW ->
                logger.screenDisappeared(ScreenName.AtrNightLowTargetPickerDialog, ScreenType.Modal)
            AlertLevel2.NIGHT_HIGH ->
                logger.screenDisappeared(ScreenName.AtrNightHighTargetPickerDialog, ScreenType.Modal)
            AlertLevel2.NIGHT_START ->
                logger.screenDisappeared(ScreenName.AtrNightStartTimePickerDialog, ScreenType.Modal)
            AlertLevel2.NIGHT_END ->
                logger.screenDisappeared(ScreenName.AtrNightEndTimePickerDialog, ScreenType.Modal)
        }
    }
}
