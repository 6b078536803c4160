/*
 * Picks the text provider for an app setup state. The placeholderMissing flag chooses which of two
 * provider sets is used.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data.AppSetupState

object AppSetupStepFactory {
    fun createStep(placeholderMissing: Boolean, state: AppSetupState): MessageResourceText {
        // Each when is used as an expression, so it must cover every AppSetupState, and each call
        // builds a new provider. For example, LOCATION yields DisplayTextProvider when
        // placeholderMissing is true and ProviderStringSource when it is false.
        return if (placeholderMissing) {
            when (state) {
                AppSetupState.BLUETOOTH_PERMISSIONS -> StringAlertDescriptor()
                AppSetupState.BLUETOOTH -> SensorPairingStrings()
                AppSetupState.LOCATION -> DisplayTextProvider()
                AppSetupState.BATTERY_OPTIMIZATION -> PairingStrings()
                AppSetupState.NOTIFICATIONS -> StringResourceSource()
                AppSetupState.DO_NOT_DISTURB_ACCESS -> ResourceStrings()
            }
        } else {
            when (state) {
                AppSetupState.BLUETOOTH_PERMISSIONS -> AlertTextProvider()
                AppSetupState.BLUETOOTH -> SensorButtonTextProvider()
                AppSetupState.LOCATION -> ProviderStringSource()
                AppSetupState.BATTERY_OPTIMIZATION -> ResourceTextSource()
                AppSetupState.NOTIFICATIONS -> ResourceStringSource()
                AppSetupState.DO_NOT_DISTURB_ACCESS -> ResourceLabels()
            }
        }
    }
}
