package app.ui

import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

@MarkerAnnotation
class TargetRangePickerLogger(private val logger: IBulkDataLogger) : ScreenCallbacks {

    override fun onPageTitled(input: AlertLevel, text : String) {
        when (input) {
            AlertLevel.LOW -> logger.uiControlPress(
                ButtonAction.AtrTargetRangeLowPickerValue, ScreenName.AtrLowTargetPickerDialog, text)
            AlertLevel.HIGH -> logger.uiControlPress(
                ButtonAction.AtrTargetRangeHighPickerValue, ScreenName.AtrHighTargetPickerDialog, text)
            AlertLevel.VERY_HIGH -> logger.uiControlPress(
                ButtonAction.AtrTargetRangeVeryHighPickerValue, ScreenName.AtrVeryHighTargetPickerDialog, text)
            AlertLevel.NIGHT_LOW -> logger.uiControlPress(
                ButtonAction.AtrNightLowPickerValue, ScreenName.AtrNightLowTargetPickerDialog, text)
            AlertLevel.NIGHT_HIGH -> logger.uiControlPress(
                ButtonAction.AtrNightHighPickerValue, ScreenName.AtrNightHighTargetPickerDialog, text)
            AlertLevel.NIGHT_START -> logger.uiControlPress(
                ButtonAction.AtrNightStartTimePickerValue, ScreenName.AtrNightStartTimePickerDialog, text)
            AlertLevel.NIGHT_END -> logger.uiControlPress(
                ButtonAction.AtrNightEndTimePickerValue, ScreenName.AtrNightEndTimePickerDialog, text)
        }
    }

    override fun onPageOpened(input: AlertLevel) {
        logger.launchCoroutine(AtrDialogDismissLogger(input, logger))
    }

    override fun onPickerLogged(input: AlertLevel) {
        logger.launchCoroutine(PickerScreenLogCoroutine(input, logger))
    }

    override fun onDismissButton(input: AlertLevel) {
        when (input) {
            AlertLevel.LOW -> logger.buttonPress(
                ScreenName.AtrLowTargetPickerDialog,
                ButtonAction.AtrTargetRangeLowPickerDismiss,
            )

            AlertLevel.HIGH -> logger.buttonPress(
                ScreenName.AtrHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeHighPickerDismiss,
            )

            AlertLevel.VERY_HIGH -> logger.buttonPress(
                ScreenName.AtrVeryHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeVeryHighPickerDismiss,
            )
            AlertLevel.NIGHT_LOW -> logger.buttonPress(
                ScreenName.AtrNightLowTargetPickerDialog,
                ButtonAction.AtrNightLowPickerDismiss,
            )

            AlertLevel.NIGHT_HIGH -> logger.buttonPress(
                ScreenName.AtrNightHighTargetPickerDialog,
                ButtonAction.AtrNightHighPickerDismiss,
            )

            AlertLevel.NIGHT_START -> logger.buttonPress(
                ScreenName.AtrNightStartTimePickerDialog,
                ButtonAction.AtrNightStartTimePickerDismiss,
            )
            AlertLevel.NIGHT_END -> logger.buttonPress(
                ScreenName.AtrNightEndTimePickerDialog,
                ButtonAction.AtrNightEndTimePickerDismiss,
            )
        }
    }

    override fun onConfirmButton(input: AlertLevel) {
        when (input) {
            AlertLevel.LOW -> logger.buttonPress(
                ScreenName.AtrLowTargetPickerDialog,
                ButtonAction.AtrTargetRangeLowPickerConfirm
            )

            AlertLevel.HIGH -> logger.buttonPress(
                ScreenName.AtrHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeHighPickerConfirm
            )

            AlertLevel.VERY_HIGH -> logger.buttonPress(
                ScreenName.AtrVeryHighTargetPickerDialog,
                ButtonAction.AtrTargetRangeVeryHighPickerConfirm
            )
            AlertLevel.NIGHT_LOW -> logger.buttonPress(
                ScreenName.AtrNightLowTargetPickerDialog,
                ButtonAction.AtrNightLowPickerConfirm
            )

            AlertLevel.NIGHT_HIGH -> logger.buttonPress(
                ScreenName.AtrNightHighTargetPickerDialog,
                ButtonAction.AtrNightHighPickerConfirm
            )

            AlertLevel.NIGHT_START -> logger.buttonPress(
                ScreenName.AtrNightStartTimePickerDialog,
                ButtonAction.AtrNightStartTimePickerValue
            )

            AlertLevel.NIGHT_END -> logger.buttonPress(
                ScreenName.AtrNightEndTimePickerDialog,
                ButtonAction.AtrNightEndTimePickerValue
            )
        }
    }

    override fun onToggleChanged(toggleType: ToggleType, state: Boolean) {
            when (toggleType) {
                ToggleType.NighttimeTargetRange -> logger.uiControlPress(
                    ButtonAction.AtrNighttimeTargetRangeToggle,
                    ScreenName.TrendGraphSettings,
                    state.toString()
                )
            }
        }

}
