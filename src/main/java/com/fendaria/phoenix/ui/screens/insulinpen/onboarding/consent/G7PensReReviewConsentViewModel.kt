/*
 * A view model for a screen where a connected insulin pen's consent is reviewed again. At
 * construction it picks the title string resource and the description text from the pen brand.
 * Callers then read them through the two getters. Its navigation actions either log and navigate
 * up, or start coroutines that hand this view model and the NavController to navigation helpers.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.ConsentNavigationCoroutine
import app.ui.G7PenReReviewConsentNavigation
import app.ui.G7PenReReviewNavigationLambda
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.R
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import kotlinx.coroutines.launch

@MarkerAnnotation
class G7PensReReviewConsentViewModel(
    val g7PenOnBoardingResource: G7PenOnBoardingResource,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    logger: IBulkDataLogger,
    val g7PensRepository: IG7PensRepository,
    val g7PenNavigationResource: G7PenNavigationResource
) : BaseViewModel(logger) {
    /**
     * Computed once at construction. Neither when has an else branch, so adding a brand breaks
     * compilation until both mappings cover it.
     */
    private val title = when (g7PenOnBoardingResource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> R.string.settings_g7_pen_tempo
        InsulinPenBrand.PelbeRa -> R.string.settings_g7_pen_flexpen
    }
    private val description = when (g7PenOnBoardingResource.insulinPenBrand) {
        // For LillyTempo the p2 text comes before the p1 text, with a blank line between them and
        // a trailing newline. Both are resolved from the context only once.
        InsulinPenBrand.LillyTempo -> "${g7PenOnBoardingResource.context.getString(R.string.g7pen_tempo_p2_description)}\n\n${g7PenOnBoardingResource.context.getString(R.string.g7pen_tempo_p1_description)}\n"
        InsulinPenBrand.PelbeRa -> g7PenOnBoardingResource.context.getString(R.string.g7pen_novo_nordisk_description)
    }

    fun closeScreen(navController: NavController) {
        // The Close button is logged before navigating up.
        logNavId(navController, ButtonName.Close)
        navigateUp()
    }

    fun getDescription(): String {
        return description
    }

    fun getTitle(): Int {
        return title
    }

    fun goToConsentsScreen(navController: NavController) {
        // This launches directly in viewModelScope rather than through launchCoroutine, so it is
        // cancelled when the view model is cleared.
        viewModelScope.launch {
            ConsentNavigationCoroutine(this@G7PensReReviewConsentViewModel, navController)
        }
    }

    fun goToG7PensOnboarding(navController: NavController) {
        launchCoroutine(G7PenReReviewNavigationLambda(this, navController))
    }

    fun goToReviewConsent(navController: NavController) {
        launchCoroutine {
            G7PenReReviewConsentNavigation(this, navController)
        }
    }
}
