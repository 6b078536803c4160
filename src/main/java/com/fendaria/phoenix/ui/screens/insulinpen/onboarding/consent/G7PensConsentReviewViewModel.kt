/*
 * Runs the pen consent-review screen: it supplies brand-specific text and turns button actions
 * into navigation. The title, first description and header strings are chosen once, at
 * construction, from the onboarding resource's brand, and the getters return those cached values.
 * The close action and isNovoEnabled read the brand from the onboarding config instead. Some
 * actions log and navigate directly. Others launch coroutines in viewModelScope that receive this
 * view model, so that work is cancelled when the view model is cleared. A LiveData flag tells
 * observers whether the user must log in again.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent

import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.G7PensConsentReviewCoroutine
import app.ui.consentReviewNavigationAction
import app.ui.routeConsent
import app.ui.ButtonAction
import app.ui.InsulinPenBrand
import app.ui.G7ReviewConsentBase
import app.ui.R
import kotlinx.coroutines.launch

class G7PensConsentReviewViewModel(
    val g7PenNavigationResource: G7PenNavigationResource,
    resource: G7PenOnBoardingResource,
    logger: IBulkDataLogger,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val g7PensRepository: IG7PensRepository,
    private val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val authManager: IAuthManager
) :
    G7ReviewConsentBase(logger) {
    /**
     * Starts false, so observers see no re-login needed until setReLoginStatus posts a value.
     */
    private val _loginRequired = MutableLiveData(false)
    val loginRequired: LiveData<Boolean> = _loginRequired

    /**
     * True only when the config, not the resource, names PelbeRa.
     */
    fun isNovoEnabled() = g7PenOnBoardingConfig.insulinPenBrand == InsulinPenBrand.PelbeRa

    /**
     * This when is used as a value and has no else branch, so it must cover every InsulinPenBrand.
     * A new brand needs a branch here and in the two sibling strings below.
     */
    private val g7PenReviewConsentTitleTxt: String = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> resource.context.getString(R.string.g7_pens_review_consent_title_lilly)
        InsulinPenBrand.PelbeRa -> resource.context.getString(R.string.g7_pens_review_consent_title_novo)
    }
    private val g7PenReviewConsentDescription1Txt: String = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> resource.context.getString(R.string.g7_pens_review_consent_description1_lilly)
        InsulinPenBrand.PelbeRa -> resource.context.getString(R.string.g7_pens_review_consent_description1_novo)
    }
    /**
     * Unlike the other texts, this one is not branched here. The resource's string is wrapped
     * as-is, with no styling added.
     */
    private val g7PenReviewConsentDescription2Txt: AnnotatedString =
        AnnotatedString(resource.getG7PensReviewConsentDescription2txt())
    private val getG7PensReviewConsentHeaderTitle: String = when (resource.insulinPenBrand) {
        InsulinPenBrand.LillyTempo -> resource.context.getString(R.string.g7_pens_review_consent_header_title_lilly)
        InsulinPenBrand.PelbeRa -> resource.context.getString(R.string.g7_pens_review_consent_header_title_novo)
    }

    override fun goToCancelConsentReview(
        navController: NavController,
        action: ButtonAction
    ) {
        // Logging comes before navigating, so the logged entry reflects the screen being left.
        logNavId(navController, action)
        navigateTo(
            ResourceProvider.actionFromG7PensReviewConsentToG7PensCancelConsentReviewDialog
        )
    }

    override fun goToG7PensOnboarding(
        navController: NavController,
        action: ButtonAction
    ) {
        // routeConsent supplies the coroutine body itself, passed as launch's block rather than
        // called inside a lambda.
        viewModelScope.launch(block = routeConsent(this@G7PensConsentReviewViewModel, navController, action))
    }

    override fun goToG7PensWebViewScreen(
        navController: NavController,
        action: ButtonAction
    ) {
        viewModelScope.launch {
            G7PensConsentReviewCoroutine(this@G7PensConsentReviewViewModel, navController, action)
        }
    }

    override fun onPressClose(
        navController: NavController,
        action: ButtonAction
    ) {
        // For PelbeRa, close opens the cancel-consent dialog so the user confirms. For LillyTempo,
        // it simply pops back.
        when (g7PenOnBoardingConfig.insulinPenBrand) {
            InsulinPenBrand.LillyTempo -> navigateUp(navController)
            InsulinPenBrand.PelbeRa -> goToCancelConsentReview(navController, action)
        }
    }

    override fun goToOverviewScreen(
        navController: NavController,
        action: ButtonAction
    ) {
        viewModelScope.launch {
            consentReviewNavigationAction(this@G7PensConsentReviewViewModel, navController, action)
        }
    }

    private fun navigateUp(navController: NavController) {
        // Always logs ButtonAction.Close, whatever action reached onPressClose.
        logNavId(navController, ButtonAction.Close)
        navigateUp()
    }

    override fun setReLoginStatus(status: Boolean) {
        // postValue can be called from any thread. If several values are posted before the main
        // thread dispatches, observers see only the last one.
        _loginRequired.postValue(status)
    }

    override fun getGetG7PensReviewConsentHeaderTitle(): String = getG7PensReviewConsentHeaderTitle

    override fun getG7PenReviewConsentTitleTxt(): String = g7PenReviewConsentTitleTxt

    override fun getG7PenReviewConsentDescription1Txt(): String = g7PenReviewConsentDescription1Txt

    override fun getG7PenReviewConsentDescription2Txt(): AnnotatedString = g7PenReviewConsentDescription2Txt
}
