/*
 * Backs the pen prime detection settings screen. It takes the selected pen and the prime
 * configuration change flag from the repository as LiveData, and derives the on/off flag, the gap
 * in minutes and the max prime dose by mapping the pen. Each click handler logs the press to the
 * bulk data logger first, then navigates to a dialog, a reset screen or an information page.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.navigation.NavController
import app.ui.ButtonAction
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.PenSession2
import app.ui.ResourceIds35
import app.ui.ScreenName
import app.ui.penManufacturer
import app.ui.primeDetectionEnabled
import app.ui.primeSettings
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger

/**
 * G7PensPrimeDetectionSettingsViewModel, this ViewModel provides data to set the G7Pens's
 * prime detection settings.
 */
@MarkerAnnotation
class G7PensPrimeDetectionSettingsViewModel(
        private val g7PenNavigationResource: G7PenNavigationResource,
        val g7PensRepository: IG7PensRepository,
        logger: IBulkDataLogger
) : ObservableBulkDataLogger(logger) {

    /**
     * Passed through from the repository unchanged.
     */
    val isPrimeConfigurationChanged: LiveData<Boolean> =
            g7PensRepository.isPrimeConfigurationChanged()

    /**
     * The three mapped values below are derived from this LiveData and re-emit whenever it emits.
     */
    val pen: MutableLiveData<PenSession2?> = g7PensRepository.getPenSelected()

    /**
     * Declared var because the toggle handler reassigns it. The !! means the pen must not be null
     * while this is observed.
     */
    var primeDetection: LiveData<Boolean> = pen.map {
        it!!.primeDetectionEnabled
    }

    /**
     * Read from the pen's prime settings rather than from a field on the pen itself.
     */
    val primeTimeGapInMin: LiveData<Int> = pen.map {
        it!!.primeSettings.primeTimeGapInMin
    }

    val primeMaxDoseUnit: LiveData<Double> = pen.map {
        it!!.primeSettings.maxPrimeSizeInUnit
    }


    /**
     * Setup is marked complete before navigating, so the reset screen opens with the flag already
     * set.
     */
    private fun goFromPrimeDetectionSettingsToResetPrimeDetectionOff() {
        g7PensRepository.setSetupComplete(true)
        navigateTo(g7PenNavigationResource.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOff)
    }

    private fun goFromPrimeDetectionSettingsToResetPrimeDetectionOn() {
        g7PensRepository.setSetupComplete(true)
        navigateTo(g7PenNavigationResource.actionFromPrimeDetectionSettingsFragmentToResetPrimeDetectionOptionOn)
    }

    /**
     * The dialog route depends on the manufacturer: Lilly uses the injected navigation resource
     * and NOVO uses a fixed action id.
     */
    fun onClickMaxUnits() {

        bulkDataLogger.buttonPress(ScreenName.G7PensActiveDevicePrimeDetectionSettings, ButtonAction.G7PensPrimeDetectionSettingsMaxUnitCell)

        when (pen.value?.penManufacturer) {
            PenManufacturer.Lilly -> navigateTo(g7PenNavigationResource.actionFromPrimeSettingsToPrimeSettingsMaxUnitDialog)
            PenManufacturer.NOVO -> navigateTo(ResourceIds35.actionToPrimeMaxUnitDialog)
            null -> {
                // No pen selected, nothing to open
            }
        }
    }

    /**
     * The destination follows the new switch state. The toggle is logged after navigating, with
     * its value as "true" or "false". The final reassignment creates a new LiveData, which only
     * code reading the property afterwards will see.
     */
    fun onClickPrimeDetectionSettings(isEnabled: Boolean, controller: NavController) {
        logNavId(controller, ButtonAction.G7pensSettingsPrimeDetectionSwitch)
        if (isEnabled)
            goFromPrimeDetectionSettingsToResetPrimeDetectionOn()
        else
            goFromPrimeDetectionSettingsToResetPrimeDetectionOff()
        bulkDataLogger.uiControlPress(ButtonAction.G7PensPrimeDetectionSettingsToggle, ScreenName.G7PensActiveDevicePrimeDetectionSettings, isEnabled.toString())
        primeDetection = pen.map {
            it!!.primeDetectionEnabled
        }
    }

    fun onClickPrimeGap() {
        bulkDataLogger.buttonPress(ScreenName.G7PensActiveDevicePrimeDetectionSettings, ButtonAction.G7PensPrimeDetectionSettingsMaxGapCell)
        navigateTo(g7PenNavigationResource.actionFromPrimeSettingsToPrimeGapDialog)
    }

    /**
     * The view is passed only to the logger; navigation does not use it.
     */
    fun onMoreInformationClicked(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromActiveDeviceToPrimeDetectionMoreInformation)
    }

}
