/*
 * Drives the Clarity Clinic connection screen. It resolves a web URL from the app environment
 * config, holds the screen's Compose state and two dialog flags, and turns each ClinicWebViewEvent
 * into analytics logging plus a state change. The UI sends events through onAction. That method
 * logs button presses and sheet or dialog effects through bulkDataLogger, swaps
 * screenState.content between DefaultMarker and NoValue, or raises the dismiss flag. Longer work,
 * such as the initial load, information clicks and the finished CAMS flow, runs as jobs in
 * viewModelScope that receive this view model, and login requests leave through the shared
 * live-data hub.
 */
package com.fendaria.phoenix.ui.screens.clarityclinic

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.ButtonAction
import app.ui.CamsDisappearedLogEffect
import app.ui.CamsDismissedLogEffect
import app.ui.CamsFinishedJob
import app.ui.CamsWebViewAppearedLogEffect
import app.ui.ClarityClinicLoginResult
import app.ui.ClinicWebViewEvent
import app.ui.ConsentAlertDialogAppearedLogEffect
import app.ui.ConsentAlertDialogDismissLogEffect
import app.ui.ConsentDialogDismissedLogEffect
import app.ui.ConsentDismissLogEffect
import app.ui.ConsentRevokeDialogDismissedLogEffect
import app.ui.ConsentRevokeDismissLogEffect
import app.ui.ConsentRevokeSheetAppearedLogEffect
import app.ui.ConsentSheetAppearedLogEffect
import app.ui.DataConsentsActivityLaunchEffect
import app.ui.DecoderSeed
import app.ui.DefaultMarker
import app.ui.InfoDismissLogEffect
import app.ui.InfoSheetAppearedLogEffect
import app.ui.InformationClickJob
import app.ui.InitialScreenStateLoader
import app.ui.InjectableViewModel
import app.ui.LabelItem
import app.ui.NoValue
import app.ui.ScreenName
import app.ui.StringDecoder
import app.ui.WebViewCloseLogEffect
import app.ui.WebViewDisappearedLogEffect
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Most dependencies are public vals, so the job and effect objects handed this view model can
 * reach them. appEnvironmentConfig is private and is read only during construction, and logger
 * goes straight to BaseViewModel.
 */
@InjectableViewModel
class ClarityClinicScreenViewModel(
    val onBoardingStateChecker: IClarityClinicOnboardingStateChecker,
    val connectionTracker: IClarityClinicConnectionTracker,
    private val appEnvironmentConfig: IAppEnvironmentConfig,
    val mainActivityChecker: MainActivityChecker,
    val userKeyValueRepository: UserKeyValueRepository,
    val hub: CgmCoreLiveDataHub,
    logger: IBulkDataLogger,
) : BaseViewModel(logger) {

    /**
     * Compose-observable screen model that starts with only url set. onAction later replaces its
     * content through copy, and each assignment notifies composables reading it. The URL comes
     * from appEnvironmentConfig, looked up with a key decoded at runtime from DecoderSeed XORed
     * with two fixed constants; the init block repeats the same expression.
     */
    var screenState: LabelItem by mutableStateOf(
        LabelItem(
            url = appEnvironmentConfig.getUrl(
                StringDecoder.decode(
                    "",
                    (DecoderSeed.get() xor 0x4afd).toShort(),
                    (DecoderSeed.get() xor 0x5c70).toShort(),
                )
            )
        )
    )

    /**
     * Mutable backing flow for the dismiss flag. onAction sets it to true on five events, and
     * nothing in this class sets it back to false.
     */
    val _dismissDialogState = MutableStateFlow(false)
    /**
     * Read-only view for the UI to collect; asStateFlow keeps collectors from writing through it.
     */
    val dismissDialogState: StateFlow<Boolean> = _dismissDialogState.asStateFlow()

    /**
     * Backing flow for the login dialog flag, starting at false; this class itself never writes
     * it.
     */
    val _loginDialogState = MutableStateFlow(false)
    val loginDialogState: StateFlow<Boolean> = _loginDialogState.asStateFlow()

    /**
     * Kotlin runs property initializers and init blocks in declaration order. So screenState and
     * both flows already exist when the loader job is handed this view model.
     */
    init {
        createInitialScreenState(
            appEnvironmentConfig.getUrl(
                StringDecoder.decode(
                    "",
                    (DecoderSeed.get() xor 0x4afd).toShort(),
                    (DecoderSeed.get() xor 0x5c70).toShort(),
                )
            )
        )
    }

    /**
     * Starts InitialScreenStateLoader in viewModelScope with the given URL and returns before it
     * finishes. The job is cancelled along with the scope when the view model is cleared.
     */
    fun createInitialScreenState(url: String) {
        viewModelScope.launch(block = InitialScreenStateLoader(this, url, null))
    }

    fun onClarityClinicDataConsentsActivityLaunch() {
        // Launches through the base class's launchCoroutine, whereas the logging handlers below
        // launch through bulkDataLogger.
        launchCoroutine(DataConsentsActivityLaunchEffect(this, null))
    }

    fun onCamsWebViewAppeared() {
        // onAction also calls this on each path that switches content to DefaultMarker, so the
        // appearance is logged at the moment of the switch.
        bulkDataLogger.launchCoroutine(CamsWebViewAppearedLogEffect(this, null))
    }

    fun onCAMSDisappeared() {
        bulkDataLogger.launchCoroutine(CamsDisappearedLogEffect(this, null))
    }

    fun onCAMSDismissed() {
        // Records the button press before queuing the dismissed effect. onAction's OnCAMSDismissed
        // branch repeats both calls inline rather than calling this method.
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicCAMSWebView, ButtonAction.ClarityClinicCamsDismissed)
        bulkDataLogger.launchCoroutine(CamsDismissedLogEffect(this, null))
    }

    fun onConsentSheetAppeared() {
        bulkDataLogger.launchCoroutine(ConsentSheetAppearedLogEffect(this, null))
    }

    fun onConsentContinueClicked() {
        // Continue and confirm handlers only record the press and queue no effect, unlike the
        // dismiss handlers.
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicConsentBottomSheet, ButtonAction.ClarityClinicConsentContinue)
    }

    fun onConsentDismissClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.ClarityClinicConsentBottomSheet,
            ButtonAction.ClarityClinicConsentDismiss
        )
        bulkDataLogger.launchCoroutine(ConsentDismissLogEffect(this, null))
    }

    fun onConsentRevokeSheetAppeared() {
        bulkDataLogger.launchCoroutine(ConsentRevokeSheetAppearedLogEffect(this, null))
    }

    fun onConsentRevokeDismissClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.ClarityClinicConsentRevokedBottomSheet,
            ButtonAction.ClarityClinicConsentRevokeCancel
        )
        bulkDataLogger.launchCoroutine(ConsentRevokeDismissLogEffect(this, null))
    }

    fun onConsentRevokeContinueClicked() {
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicConsentRevokedBottomSheet, ButtonAction.ClarityClinicConsentRevokeContinue)
    }

    fun onConsentRevokeDialogDismissed() {
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicCancelConsentReviewDialog, ButtonAction.ClarityClinicConsentRevokeDialogDismissed)
        bulkDataLogger.launchCoroutine(ConsentRevokeDialogDismissedLogEffect(this, null))
    }

    fun onConsentDialogDismissed() {
        bulkDataLogger.launchCoroutine(ConsentDialogDismissedLogEffect(this, null))
    }

    fun onInfoContinueClicked() {
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicInfoBottomSheet, ButtonAction.ClarityClinicInfoContinue)
    }

    fun onInfoSheetAppeared() {
        bulkDataLogger.launchCoroutine(InfoSheetAppearedLogEffect(this, null))
    }

    fun onInfoDismiss() {
        bulkDataLogger.launchCoroutine(InfoDismissLogEffect(this, null))
    }

    fun onClarityWebCloseClicked() {
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicWebView, ButtonAction.ClarityClinicWebViewClose)
        bulkDataLogger.launchCoroutine(WebViewCloseLogEffect(this, null))
    }

    fun onClarityClinicWebViewDisappeared() {
        bulkDataLogger.launchCoroutine(WebViewDisappearedLogEffect(this, null))
    }

    fun onConsentAlertDialogAppeared() {
        bulkDataLogger.launchCoroutine(ConsentAlertDialogAppearedLogEffect(this, null))
    }

    fun onConsentAlertDialogDismissClicked() {
        bulkDataLogger.buttonPress(
            ScreenName.ClarityClinicCancelConsentReviewDialog,
            ButtonAction.ClarityClinicConsentAlertDialogCancel
        )
        bulkDataLogger.launchCoroutine(ConsentAlertDialogDismissLogEffect(this, null))
    }

    fun onConsentAlertDialogConsentClicked() {
        bulkDataLogger.buttonPress(ScreenName.ClarityClinicCancelConsentReviewDialog, ButtonAction.ClarityClinicConsentAlertDialogConfirm)
    }

    /**
     * Each branch repeats the logging of the matching on... handler inline, so editing a handler's
     * logging leaves the event path unchanged. Continue and confirm events set content to
     * DefaultMarker. Sheet and CAMS dismissals set it to NoValue after logging the consent alert
     * dialog. Close and dialog-dismiss events raise the dismiss flag.
     */
    fun onAction(event: ClinicWebViewEvent) {
        when (event) {
            ClinicWebViewEvent.OnInformationClick -> {
                // This branch only starts a job and logs nothing here itself.
                viewModelScope.launch(block = InformationClickJob(this, null))
            }

            ClinicWebViewEvent.OnInformationDismiss -> {
                bulkDataLogger.launchCoroutine(InfoDismissLogEffect(this, null))
                // The dismiss effect is queued before the flag flips, so it is logged even if the
                // UI leaves the screen at once.
                _dismissDialogState.value = true
            }

            ClinicWebViewEvent.OnConsentContinueClick -> {
                bulkDataLogger.buttonPress(ScreenName.ClarityClinicConsentBottomSheet, ButtonAction.ClarityClinicConsentContinue)
                onCamsWebViewAppeared()
                // copy keeps url and replaces only content; assigning the new object is what
                // notifies Compose.
                screenState = screenState.copy(content = DefaultMarker)
            }

            ClinicWebViewEvent.OnConsentDismissClick -> {
                bulkDataLogger.buttonPress(
                    ScreenName.ClarityClinicConsentBottomSheet,
                    ButtonAction.ClarityClinicConsentDismiss
                )
                bulkDataLogger.launchCoroutine(ConsentDismissLogEffect(this, null))
                onConsentAlertDialogAppeared()
                // The alert dialog is logged as appeared before content is cleared to NoValue.
                screenState = screenState.copy(content = NoValue)
            }

            ClinicWebViewEvent.OnConsentDialogDismissed -> {
                bulkDataLogger.launchCoroutine(ConsentDialogDismissedLogEffect(this, null))
                _dismissDialogState.value = true
            }

            ClinicWebViewEvent.OnCAMSFinished -> {
                bulkDataLogger.launchCoroutine(CamsDisappearedLogEffect(this, null))
                // The disappeared effect is queued before the finishing job starts, and nothing
                // here waits for either to complete.
                viewModelScope.launch(block = CamsFinishedJob(this, null))
            }

            ClinicWebViewEvent.OnCAMSDismissed -> {
                bulkDataLogger.buttonPress(
                    ScreenName.ClarityClinicCAMSWebView,
                    ButtonAction.ClarityClinicCamsDismissed
                )
                bulkDataLogger.launchCoroutine(CamsDismissedLogEffect(this, null))
                onConsentAlertDialogAppeared()
                screenState = screenState.copy(content = NoValue)
            }

            ClinicWebViewEvent.OnClarityClinicWebViewCloseClick -> {
                bulkDataLogger.buttonPress(ScreenName.ClarityClinicWebView, ButtonAction.ClarityClinicWebViewClose)
                bulkDataLogger.launchCoroutine(WebViewCloseLogEffect(this, null))
                _dismissDialogState.value = true
            }

            ClinicWebViewEvent.OnConsentRevokedContinueClick -> {
                bulkDataLogger.buttonPress(ScreenName.ClarityClinicConsentRevokedBottomSheet, ButtonAction.ClarityClinicConsentRevokeContinue)
                onCamsWebViewAppeared()
                screenState = screenState.copy(content = DefaultMarker)
            }

            ClinicWebViewEvent.OnConsentRevokedDismissClick -> {
                bulkDataLogger.buttonPress(
                    ScreenName.ClarityClinicConsentRevokedBottomSheet,
                    ButtonAction.ClarityClinicConsentRevokeCancel
                )
                bulkDataLogger.launchCoroutine(ConsentRevokeDismissLogEffect(this, null))
                onConsentAlertDialogAppeared()
                screenState = screenState.copy(content = NoValue)
            }

            ClinicWebViewEvent.OnConsentRevokedDialogDismissed -> {
                bulkDataLogger.buttonPress(
                    ScreenName.ClarityClinicCancelConsentReviewDialog,
                    ButtonAction.ClarityClinicConsentRevokeDialogDismissed
                )
                bulkDataLogger.launchCoroutine(ConsentRevokeDialogDismissedLogEffect(this, null))
                _dismissDialogState.value = true
            }

            ClinicWebViewEvent.OnConsentAlertDialogDismissClick -> {
                bulkDataLogger.buttonPress(
                    ScreenName.ClarityClinicCancelConsentReviewDialog,
                    ButtonAction.ClarityClinicConsentAlertDialogCancel
                )
                bulkDataLogger.launchCoroutine(ConsentAlertDialogDismissLogEffect(this, null))
                _dismissDialogState.value = true
            }

            ClinicWebViewEvent.OnConsentAlertDialogConsentClick -> {
                bulkDataLogger.buttonPress(
                    ScreenName.ClarityClinicCancelConsentReviewDialog,
                    ButtonAction.ClarityClinicConsentAlertDialogConfirm
                )
                onCamsWebViewAppeared()
                screenState = screenState.copy(content = DefaultMarker)
            }

            ClinicWebViewEvent.OnClarityClinicWebViewFinished -> {
                // Only logs; content and both flags keep their current values.
                bulkDataLogger.launchCoroutine(WebViewDisappearedLogEffect(this, null))
            }
        }
    }

    fun triggerLoginFromClarityClinic() {
        // LiveData.postValue may be called from any thread and delivers to observers on the main
        // thread. If several posts land before that dispatch, only the last value is delivered.
        hub.clarityClinicLoginStateLiveData.postValue(ClarityClinicLoginResult.REQUESTED)
    }
}
