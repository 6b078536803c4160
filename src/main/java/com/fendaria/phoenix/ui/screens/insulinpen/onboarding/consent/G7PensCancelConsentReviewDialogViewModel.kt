/*
 * Backs a two-button dialog in insulin pen onboarding, with its texts and click behavior chosen by
 * the pen brand in the injected onboarding resources. Every label is resolved once, at
 * construction. The two click handlers switch on that same brand, so the route that cancels and
 * the route that logs and runs the caller's callback sit on opposite buttons for LillyTempo and
 * PelbeRa. Cancel routes run SetG7PenCanceledAction in viewModelScope.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.ui.BaseViewModel
import app.ui.ButtonAction
import app.ui.CancelConsentReviewContinuation
import app.ui.InjectableViewModel
import app.ui.InsulinPenBrand
import app.ui.R
import app.ui.SetG7PenCanceledAction
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.launch

@InjectableViewModel
class G7PensCancelConsentReviewDialogViewModel(
    resourceProvider: ResourceProvider,
    resources: G7PenOnBoardingResource,
    val g7PenNavigationResource: G7PenNavigationResource,
    bulkDataLogger: IBulkDataLogger,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val authManager: IAuthManager,
) : BaseViewModel(bulkDataLogger) {

    /**
     * Holds the resolved title text from titleGetStarted, not a brand or company name.
     */
    val manufacturer: String = resourceProvider.getString(resources.titleGetStarted())
    val insulinBrand: InsulinPenBrand = resources.insulinPenBrand
    val description: String = resources.cancelConsentDescription

    /**
     * These are when expressions with no else branch, so a new InsulinPenBrand value must be
     * handled here, in buttonBottomText and in both click handlers.
     */
    val buttonTopText: String = when (resources.insulinPenBrand) {
        InsulinPenBrand.LillyTempo ->
            resources.context.getString(R.string.g7pens_learn_more)
        InsulinPenBrand.PelbeRa ->
            resources.context.getString(R.string.g7pens_no)
    }

    val buttonBottomText: String = when (resources.insulinPenBrand) {
        // The brand value is passed as the format argument, so its string form fills the
        // placeholder.
        InsulinPenBrand.LillyTempo ->
            resources.context.getString(R.string.cancel_connection, resources.insulinPenBrand)
        InsulinPenBrand.PelbeRa ->
            resources.context.getString(R.string.g7pens_learn_more)
    }

    /**
     * LillyTempo logs Acknowledge with the NavController before running the callback. PelbeRa
     * cancels with ButtonAction.Cancel, as the bottom button does for LillyTempo.
     */
    fun onClickTopButton(navController: NavController, addPropertyAction: (() -> Unit)) {
        when (insulinBrand) {
            InsulinPenBrand.LillyTempo -> {
                logNavId(navController, ButtonAction.Acknowledge)
                addPropertyAction()
            }
            InsulinPenBrand.PelbeRa -> {
                goToConnectionScreen(navController, ButtonAction.Cancel)
            }
        }
    }

    /**
     * PelbeRa logs G7PensReturnConsents before running the callback.
     */
    fun onClickBottomButton(navController: NavController, addPropertyAction: (() -> Unit)) {
        when (insulinBrand) {
            InsulinPenBrand.LillyTempo -> {
                goToConnectionScreen(navController, ButtonAction.Cancel)
            }
            InsulinPenBrand.PelbeRa -> {
                logNavId(navController, ButtonAction.G7PensReturnConsents)
                addPropertyAction()
            }
        }
    }

    fun goToConnectionScreen(navController: NavController, addAction: ButtonAction) {
        // The coroutine is tied to viewModelScope, so it is cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            SetG7PenCanceledAction(this@G7PensCancelConsentReviewDialogViewModel, navController, addAction).invoke()
        }
    }

    fun goToG7PensWebViewScreen(navController: NavController, addAction: ButtonAction) {
        viewModelScope.launch {
            CancelConsentReviewContinuation(this@G7PensCancelConsentReviewDialogViewModel, navController, addAction)
        }
    }
}
