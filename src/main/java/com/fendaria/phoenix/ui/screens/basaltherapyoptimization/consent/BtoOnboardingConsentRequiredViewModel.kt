/*
 * Holds the state and actions behind the consent bottom sheet. Most user actions first record a
 * button press or screen event through bulkDataLogger, then either change screenState, run a
 * helper coroutine in viewModelScope, or move on with NavigationViewModel's navigateTo or
 * navigateUp. The fragment observes showConsentWebActivity, dismissDialog and the navigation
 * events, so these are how this class drives the screen.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.consent

import androidx.annotation.VisibleForTesting
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import app.ui.BtoConsentScreenLogger
import app.ui.ButtonName
import app.ui.ConsentCheckAction
import app.ui.ConsentDialogScreenDisappearedLambda
import app.ui.ConsentDisappearedAction
import app.ui.ConsentScreen
import app.ui.ConsentScreenAppearedLogger
import app.ui.ConsentScreenDisappearedLambda
import app.ui.ConsentScreenSetter
import app.ui.ConsentWebActivityLaunchCoroutine
import app.ui.NavigationViewModel
import app.ui.R
import app.ui.ScreenName
import kotlinx.coroutines.launch

class BtoOnboardingConsentRequiredViewModel(
    val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger,
    private val btoStateMachine: BtoStateMachine,
    val userKeyValueRepository: UserKeyValueRepository,
    val hub: CgmCoreLiveDataHub
) : NavigationViewModel(logger) {

    /**
     * Compose state, so any assignment recomposes whatever reads it; it starts on
     * ConsentRequiredScreen and showConsentRequiredScreen returns it there.
     */
    var screenState by mutableStateOf(ConsentScreen.ConsentRequiredScreen)

    /**
     * The mutable backing is public, unlike _dismissDialog, so code outside this class can post to
     * it; the fragment observes the read-only view below.
     */
    val _showConsentWebActivity = MutableLiveData<Boolean>()
    val showConsentWebActivity: LiveData<Boolean> = _showConsentWebActivity

    private val _dismissDialog = MutableLiveData<Boolean>()
    val dismissDialog: LiveData<Boolean> = _dismissDialog

    fun logConsentDataSharingModalAppeared() {
        bulkDataLogger.launchCoroutine { ConsentScreenAppearedLogger(this@BtoOnboardingConsentRequiredViewModel).logScreenAppeared() }
    }

    fun logConsentRequiredModalAppeared() {
        bulkDataLogger.launchCoroutine(BtoConsentScreenLogger(this))
    }

    /**
     * Records the decline on the data sharing dialog, sets the snackbar text on the state machine,
     * and only then navigates to the connections destination.
     */
    fun showSetupCancelledMessageAndDismiss() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingConsentDataSharingDialog, ButtonName.BtoOnBoardingDoNotWantUseDexBasal)
        btoStateMachine.setBtoSnackBarMessage(resourceProvider.getString(R.string.snack_bar_message))
        navigateTo(BtoResourceProvider.actionFromBtoOnboardingBtoOnboardingConsentRequiredDialogToConnections)
    }

    /**
     * This and the next two dismiss handlers differ only in the logging helper they start; each
     * calls navigateUp right away without waiting for that coroutine.
     */
    fun onConsentDataSharingDismissed() {
        bulkDataLogger.launchCoroutine(ConsentDialogScreenDisappearedLambda(this))
        navigateUp()
    }

    fun onConsentRequiredDismissed() {
        bulkDataLogger.launchCoroutine(ConsentScreenDisappearedLambda(this))
        navigateUp()
    }

    fun onDismiss() {
        bulkDataLogger.launchCoroutine { ConsentDisappearedAction(this@BtoOnboardingConsentRequiredViewModel)() }
        navigateUp()
    }

    /**
     * Both web view entry points share showConsentDataWebView and differ only in what they log:
     * Consent on the data sharing dialog here, Continue on the required dialog below.
     */
    fun showConsentDataDataSharingWebView() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingConsentDataSharingDialog, ButtonName.BtoOnBoardingConsent)
        showConsentDataWebView()
    }

    fun showConsentDataRequiredWebView() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingConsentRequiredDialog, ButtonName.Continue)
        showConsentDataWebView()
    }

    fun showConsentRequiredScreen() {
        screenState = ConsentScreen.ConsentRequiredScreen
    }

    /**
     * The press is logged at once, while the switch itself is left to ConsentScreenSetter in
     * viewModelScope, so it is cancelled if the view model is cleared first.
     */
    fun showConsentDataSharingScreen() {
        bulkDataLogger.buttonPress(ScreenName.BtoOnboardingConsentRequiredDialog, ButtonName.Dismiss)
        viewModelScope.launch { ConsentScreenSetter(this@BtoOnboardingConsentRequiredViewModel).run() }
    }

    /**
     * Exposed for tests; the two public wrappers above log a button press before calling it.
     */
    @VisibleForTesting
    fun showConsentDataWebView() {
        viewModelScope.launch(block = ConsentWebActivityLaunchCoroutine(this))
    }

    /**
     * Navigation is not done here directly; ConsentCheckAction runs in viewModelScope and is
     * cancelled along with it.
     */
    fun navigateToEducationalScreen() {
        viewModelScope.launch { ConsentCheckAction(this@BtoOnboardingConsentRequiredViewModel)() }
    }
}
