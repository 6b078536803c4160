/*
 * Supplies the get-started dialog of pen onboarding with its title, description and brand logo,
 * and starts the step that records the user status and moves on to the consent screen. Display
 * values are read once at construction, and the logo brand comes from the resource while
 * insulinPenBrand comes from the config. goToConsentScreen launches in viewModelScope and
 * delegates to the suspend setUserStatusAndNavigate, which runs a SetUserStatusAndNavigate object
 * inside its own coroutineScope.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.InjectedViewModel
import app.ui.InsulinPenBrand
import app.ui.NavigationViewModel
import app.ui.SetUserStatusAndNavigate
import common.R
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

@InjectedViewModel
class G7PensGetStartedDialogViewModel(
    resource: G7PenOnBoardingResource,
    private val g7PenNavigationResource: G7PenNavigationResource,
    config: G7PenOnBoardingConfig,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    logger: IBulkDataLogger
) : NavigationViewModel(bulkDataLogger = logger) {
    val title = resource.titleGetStarted()
    val description = R.string.insulin_pen_get_started_dialog_desc
    /**
     * This when is an expression with no else branch, so it compiles only while every
     * InsulinPenBrand value has a logo here.
     */
    val icon = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.drawable.ic_lilly_tempo_logo
        InsulinPenBrand.PelbeRa -> R.drawable.ic_pelbera_logo
    }
    val insulinPenBrand = config.insulinPenBrand

    fun goToConsentScreen(controller: NavController, currentDestinationId: Int) {
        // Launching in viewModelScope ties the work to the view model, so it is cancelled when the
        // view model is cleared.
        viewModelScope.launch {
            setUserStatusAndNavigate(controller, currentDestinationId)
        }
    }

    /** Marks the pen setup as running, logs the tap and opens the data consents. */
    suspend fun setUserStatusAndNavigate(controller: NavController, currentDestinationId: Int) {
        // coroutineScope suspends until any work the invoked object starts in the passed scope has
        // finished, and rethrows its failure to the caller.
        coroutineScope { SetUserStatusAndNavigate(this@G7PensGetStartedDialogViewModel, controller, currentDestinationId)(this) }
    }
}
