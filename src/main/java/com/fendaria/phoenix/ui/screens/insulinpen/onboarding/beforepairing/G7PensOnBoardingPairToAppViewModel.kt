/*
 * Backs the pen onboarding screen shown before pairing a pen to the app. At construction it picks
 * string and drawable resource ids for three screen sections according to the pen brand in the
 * onboarding resource, and takes live data from the checker. Each button handler logs the
 * navigation source, then navigates with an action id from the navigation resource.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import android.view.View
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import app.ui.InsulinPenBrand
import app.ui.ButtonAction
import app.ui.NavigationViewModel
import app.ui.R
import app.ui.ViewModelAnnotation

@ViewModelAnnotation
class G7PensOnBoardingPairToAppViewModel(
    resource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    config: G7PenOnBoardingConfig,
    checker: G7PenOnboardingChecker,
    logger: IBulkDataLogger,
) : NavigationViewModel(logger) {
    /**
     * These are vals assigned only in init, so every branch of the when must assign each of them
     * for the class to compile.
     */
    val pairToAppDescription: Int
    val checkPhoneSettingsDesc: Int
    val checkPhoneSettingsImg: Int
    val checkDoseSelectorTitle: Int
    val checkDoseSelectorDesc: Int
    val checkDoseSelectorImg: Int
    val sec3Title: Int
    val sec3Desc: Int
    val sec3Img: Int
    val isInsulinPenBrandTempo: Boolean
    /**
     * Fetched once at construction, so this field keeps the same live data instance for the view
     * model's lifetime.
     */
    val isOnboarding = checker.didUserStartOnboardingLiveData()

    init {
        when (resource.insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> {
                pairToAppDescription = R.string.pair_to_app_description
                checkPhoneSettingsDesc = R.string.check_phone_settings_desc
                checkPhoneSettingsImg = R.drawable.check_phone_settings_img
                checkDoseSelectorTitle = R.string.check_dose_selector_title
                checkDoseSelectorDesc = R.string.check_dose_selector_desc
                checkDoseSelectorImg = R.drawable.check_dose_selector_img
                sec3Title = R.string.pair_to_app_sec3_title
                sec3Desc = R.string.pair_to_app_sec3_desc
                sec3Img = R.drawable.pair_to_app_sec3_img
                // Compares the config's brand rather than the resource's, so this is false when
                // the two disagree, even inside this branch.
                isInsulinPenBrandTempo = config.insulinPenBrand == InsulinPenBrand.LillyTempo
            }

            InsulinPenBrand.PelbeRa -> TODO()
        }
    }

    fun goToLillyTempoNotFlashingGreen(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromOnBoardingPairAppToNotFlashingGreenLillyTempo)
    }

    fun goToPairingSearchLillyTempo(view: View) {
        logNavId(view)
        navigateTo(g7PenNavigationResource.actionFromOnBoardingPairAppToPairingSearchLillyTempo)
    }

    /**
     * Unlike the handlers above, this logs against the NavController with ButtonAction.Cancel
     * instead of a clicked view.
     */
    fun showCancelSetupDialog(controller: NavController) {
        logNavId(controller, ButtonAction.Cancel)
        navigateTo(g7PenNavigationResource.actionFromPairPenToInsulinPenCancelSetup)
    }
}
