/*
 * Turns target-range picker dialog events into calls on a bulk-data logger. Each callback switches
 * on the AlertLevel2 value to pick a matching ButtonAction and ScreenName, then forwards them to
 * the IBulkDataLogger given to the constructor. The class keeps no other state. Picker values and
 * the nighttime toggle go through uiControlPress with a text payload, while dismiss and confirm go
 * through buttonPress. Page-open and picker-log events are handed to the logger to run as
 * coroutines.
 */
package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * The logger is the only dependency, so this class can serve any screen that raises these
 * callbacks for an AlertLevel2.
 */
@MarkerAnnotation
class TargetRangePickerLogger(private val logger: IBulkDataLogger) : ActionCallback {

    /**
     * Records the value shown or chosen in the picker, passing the caller's text through
     * unchanged, so its format is set by the caller.
     */
    override fun onPageTitled(input: AlertLevel2, text : String) {
        when (input) {
            // uiControlPress takes the action first and the screen second, the reverse of
            // buttonPress below, so keep that order when adding a level.
            AlertLevel2.LOW -> logger.uiControlPress(
                ButtonAction.AtrTargetRangeLowPickerValue, ScreenName.AtrLowTargetPickerDialog, text)
            AlertLevel2.HIGH -> logger.uiControlPress(
                ButtonAction.AtrTargetRangeHighPickerValue, ScreenName.AtrHighTargetPickerDialog, text)
            AlertLevel2.VERY_HIGH -> logger.uiControlPress(
                ButtonAction.AtrTargetRangeVeryHighPickerValue, ScreenName.AtrVeryHighTargetPickerDialog, text)
            AlertLevel2.NIGHT_LOW -> logger.uiControlPress(
                ButtonAction.AtrNightLowPickerValue, ScreenName.AtrNightLowTargetPickerDialog, text)
            AlertLevel2.NIGHT_HIGH -> logger.uiControlPress(
                ButtonAction.AtrNightHighPickerValue, ScreenName.AtrNightHighTargetPickerDialog, text)
            AlertLevel2.NIGHT_START -> logger.uiControlPress(
                ButtonAction.AtrNightStartTimePickerValue, ScreenName.AtrNightStartTimePickerDialog, text)
            AlertLevel2.NIGHT_END -> logger.uiControlPress(
                ButtonAction.AtrNightEndTimePickerValue, ScreenName.AtrNightEndTimePickerDialog, text)
        }
    }

    /**
     * Hands the work to the logger's coroutine launcher rather than logging inline; run() is
     * awaited inside that coroutine, not by this caller.
     */
    override fun onPageOpened(input: AlertLevel2) {
        logger.launchCoroutine { AtrDialogDismissLogger(input, logger).run() }
    }

    /**
     * Builds a PickerScreenLogCoroutine for the level inside a coroutine started by the logger.
     */
    override fun onPickerLogged(input: AlertLevel2) {
        logger.launchCoroutine { PickerScreenLogCoroutine(input, logger) }
    }

    /**
     * Logs a dismiss press as a screen and action pair, with no value text attached.
     */
    override fun onDismissButton(input: AlertLevel2) {
        when (input) {
            AlertLevel2.LOW -> logger.buttonPress(
                ScreenName.AtrLowTargetPickerDialog,
                ButtonAction.AtrTargetRangeLowPickerDismiss,
            )

            AlertLevel2.HIGH -> logger.buttonPress(
                ScreenName.AtrHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeHighPickerDismiss,
            )

            AlertLevel2.VERY_HIGH -> logger.buttonPress(
                ScreenName.AtrVeryHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeVeryHighPickerDismiss,
            )
            AlertLevel2.NIGHT_LOW -> logger.buttonPress(
                ScreenName.AtrNightLowTargetPickerDialog,
                ButtonAction.AtrNightLowPickerDismiss,
            )

            AlertLevel2.NIGHT_HIGH -> logger.buttonPress(
                ScreenName.AtrNightHighTargetPickerDialog,
                ButtonAction.AtrNightHighPickerDismiss,
            )

            AlertLevel2.NIGHT_START -> logger.buttonPress(
                ScreenName.AtrNightStartTimePickerDialog,
                ButtonAction.AtrNightStartTimePickerDismiss,
            )
            AlertLevel2.NIGHT_END -> logger.buttonPress(
                ScreenName.AtrNightEndTimePickerDialog,
                ButtonAction.AtrNightEndTimePickerDismiss,
            )
        }
    }

    /**
     * Logs a confirm press as a screen and action pair for the level's dialog.
     */
    override fun onConfirmButton(input: AlertLevel2) {
        when (input) {
            AlertLevel2.LOW -> logger.buttonPress(
                ScreenName.AtrLowTargetPickerDialog,
                ButtonAction.AtrTargetRangeLowPickerConfirm
            )

            AlertLevel2.HIGH -> logger.buttonPress(
                ScreenName.AtrHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeHighPickerConfirm
            )

            AlertLevel2.VERY_HIGH -> logger.buttonPress(
                ScreenName.AtrVeryHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeVeryHighPickerConfirm
            )
            AlertLevel2.NIGHT_LOW -> logger.buttonPress(
                ScreenName.AtrNightLowTargetPickerDialog,
                ButtonAction.AtrNightLowPickerConfirm
            )

            AlertLevel2.NIGHT_HIGH -> logger.buttonPress(
                ScreenName.AtrNightHighTargetPickerDialog,
                ButtonAction.AtrNightHighPickerConfirm
            )

            // The two night-time branches pass the ...PickerValue actions here, not a ...Confirm
            // action.
            AlertLevel2.NIGHT_START -> logger.buttonPress(
                ScreenName.AtrNightStartTimePickerDialog,
                ButtonAction.AtrNightStartTimePickerValue
            )

            AlertLevel2.NIGHT_END -> logger.buttonPress(
                ScreenName.AtrNightEndTimePickerDialog,
                ButtonAction.AtrNightEndTimePickerValue
            )
        }
    }

    /**
     * The state is sent as its string form, so turning the toggle on logs "true" and turning it
     * off logs "false".
     */
    override fun onToggleChanged(toggleType: ToggleType, state: Boolean) {
            when (toggleType) {
                // This toggle is logged under the TrendGraphSettings screen, not under any picker
                // dialog screen.
                ToggleType.NighttimeTargetRange -> logger.uiControlPress(
                    ButtonAction.AtrNighttimeTargetRangeToggle,
                    ScreenName.TrendGraphSettings,
                    state.toString()
                )
            }
        }

}
