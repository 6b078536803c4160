/*
 * Backs the connections screen: it exposes LiveData for dialogs, pen lists, feature flags and
 * Health Connect state, and turns card taps into a logged UI event followed by navigateTo with an
 * action ID. Pen brand and pen device taps first write the chosen brand into the shared
 * g7PenOnBoardingConfig, so the screens they navigate to can read it. Loading Clarity Clinic
 * records currentViewState, and onDataShareClicked later reads it to decide which flow to reopen.
 * Longer work runs on viewModelScope through helper lambda objects that receive this view model
 * and so can post to its LiveData fields.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.ui.ButtonAction
import shared.ClarityClinicLoginLambda
import app.ui.ClarityClinicLoginResult
import app.ui.ConnectionsPenSelectHandler
import app.ui.ConnectionsViewState
import app.ui.G7PenOnboardingStartLambda
import app.ui.HealthConnectEnabledObserver
import app.ui.HealthSystemStateLoader
import app.ui.InsulinPenBrand
import app.ui.InsulinUiKt
import app.ui.MarkerAnnotation
import app.ui.MenuItem3
import app.ui.MessageCallbackHolder
import app.ui.NavigateToHealthConnectOnboarding
import app.ui.ObservableBulkDataLogger
import app.ui.PenConfigAccessorsKt
import app.ui.PenDoseScreens
import app.ui.PenManufacturerMapperKt
import app.ui.PenSession2
import app.ui.ResetOnboardingStatusLambda
import app.ui.ResourceIds79
import app.ui.ScreenName

/**
 * Receives every collaborator through the constructor; the g7 pen LiveData fields below read from
 * g7PensRepository and healthConnectLiveDataHub while the object is being built, so both must be
 * ready before construction.
 */
@MarkerAnnotation
class ConnectionsScreenViewModel(
    val btoStateMachine: BtoStateMachine,
    val resourceProvider: ResourceProvider,
    val healthConnectLiveDataHub: HealthConnectLiveDataHub,
    val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    val g7PensRepository: IG7PensRepository,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7pensNavigationResource: G7PenNavigationResource,
    val g7PenOnboardingChecker: G7PenOnboardingChecker
) : ObservableBulkDataLogger() {

    /**
     * Starts as false and changes only through markExpressOnboardingFlow; the view reads it
     * through the read-only isExpressOnboardingFlow.
     */
    val _isExpressOnboardingFlow: MutableLiveData<Boolean> = MutableLiveData(false)
    val isExpressOnboardingFlow: LiveData<Boolean> = _isExpressOnboardingFlow

    val isShareFunctionalityGatedByAppIntro: MediatorLiveData<Boolean> = MediatorLiveData()

    /**
     * Set back to ClarityClinicLoginResult.IDLE by resetClarityClinicLoginState.
     */
    val clarityClinicLoginState: MutableLiveData<ClarityClinicLoginResult> = MutableLiveData()

    /**
     * The dismiss methods below clear these flags with postValue, so they can be called from any
     * thread; the new value reaches observers later on the main thread.
     */
    val _showAppIntroRequiredDialog: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Holds an Int rather than a Boolean; dismissErrorDialog writes 0 to clear it.
     */
    val _showErrorDialog: MutableLiveData<Int> = MutableLiveData()
    val _showReloginDialog: MutableLiveData<Boolean> = MutableLiveData()
    val _showInternetRequiredDialog: MutableLiveData<Boolean> = MutableLiveData()
    val _showServerErrorDialog: MutableLiveData<Boolean> = MutableLiveData()
    val _showDataShareConsentDialog: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A lateinit property throws UninitializedPropertyAccessException if it is read before it has
     * been assigned.
     */
    lateinit var removeSelectedPenName: LiveData<String>
    lateinit var removeAllPens: LiveData<Boolean>

    /**
     * Each of these is fetched once at construction, so observers keep the same LiveData instance
     * for the life of the view model.
     */
    val isLillyTempoEnabled: LiveData<Boolean> = g7PensRepository.getLillyTempoEnabled()
    val isNovoPenEnabled: LiveData<Boolean> = g7PensRepository.getNovoPenEnabled()
    lateinit var lillyTempoPenDevices: LiveData<List<PenSession2>>
    lateinit var novoPenDevices: LiveData<List<PenSession2>>
    val isLillyTempoDeviceActive: LiveData<Boolean> = g7PensRepository.isLillyTempoDeviceActive()
    val isNovoPenDeviceActive: LiveData<Boolean> = g7PensRepository.isNovoPenDeviceActive()
    val isHealthConnectEnabled: LiveData<Boolean> = healthConnectLiveDataHub.isGoogleHealthConnectEnabledAndActive()

    /**
     * Stays null until a load chooses a section; onDataShareClicked does nothing while it is null.
     */
    var currentViewState: ConnectionsViewState? = null

    fun markExpressOnboardingFlow(isExpressOnboardingFlow: Boolean) {
        _isExpressOnboardingFlow.value = isExpressOnboardingFlow
    }

    fun loadHealthSystemState(fromAccountTap: Boolean) {
        // Runs HealthSystemStateLoader on Dispatchers.IO as the coroutine body, passing it the tap
        // flag and this view model.
        viewModelScope.launch(Dispatchers.IO, block = HealthSystemStateLoader(fromAccountTap, this, null))
    }

    fun onBtoConnectCardClicked() {
        bulkDataLogger.uiControlPress(
            ButtonAction.BtoConnectCard,
            ScreenName.Connections,
            resourceProvider.getString(ResourceIds79.btoConnectLabel)
        )
        // Logs the tap with the localized label before navigating, so the log entry is written
        // even if navigation fails.
        navigateTo(BtoResourceProvider.actionFromConnectionsScreenToBtoConnectionsHomeCard)
    }

    fun onBtoConnectAvailableCardClicked() {
        bulkDataLogger.uiControlPress(
            ButtonAction.BtoConnectAvailableCard,
            ScreenName.Connections,
            resourceProvider.getString(ResourceIds79.btoConnectLabel)
        )
        navigateTo(BtoResourceProvider.actionFromConnectionsScreenToBtoOnboardingGetStartedDialog)
    }

    fun observeG7PenFeatureFlags() {
        // Only isLillyTempoEnabled is handed to the repository here; isNovoPenEnabled is not
        // passed.
        g7PensRepository.observeFeatureFlagUpdates(isLillyTempoEnabled)
    }

    /**
     * Ignores the View and does the same as the no-argument overload.
     */
    fun onBtoConnectCardClicked(view: View) {
        bulkDataLogger.uiControlPress(
            ButtonAction.BtoConnectCard,
            ScreenName.Connections,
            resourceProvider.getString(ResourceIds79.btoConnectLabel)
        )
        navigateTo(BtoResourceProvider.actionFromConnectionsScreenToBtoConnectionsHomeCard)
    }

    fun onBtoConnectAvailableCardClicked(view: View) {
        bulkDataLogger.uiControlPress(
            ButtonAction.BtoConnectAvailableCard,
            ScreenName.Connections,
            resourceProvider.getString(ResourceIds79.btoConnectLabel)
        )
        navigateTo(BtoResourceProvider.actionFromConnectionsScreenToBtoOnboardingGetStartedDialog)
    }

    fun onClarityClinicCardClicked(view: View) {
        openClarityClinic()
    }

    fun onG7PenBrandCardClicked(penBrandCard: MenuItem3) {
        // Saved before navigating so the next screen sees the brand that was tapped.
        g7PenOnBoardingConfig.insulinPenBrand = penBrandCard.penBrand
        bulkDataLogger.uiControlPress(
            when (penBrandCard.penBrand) {
                InsulinPenBrand.LillyTempo -> ButtonAction.G7PensLillyTempoAvailableCard
                InsulinPenBrand.PelbeRa -> ButtonAction.G7PensPelbeRaAvailableCard
            },
            ScreenName.Connections,
            penBrandCard.penBrand.brand
        )
        // isNullOrEmpty counts a list that has not emitted yet (null) as having no pens; these
        // read the repository's lists, not the lateinit fields of this class.
        val hasNovoPens = !g7PensRepository.novoPenDevices.value.isNullOrEmpty()
        val hasLillyTempoPens = !g7PensRepository.lillyTempoPenDevices.value.isNullOrEmpty()
        // A pen of the other brand already being bonded blocks onboarding of this brand
        val actionId = when (penBrandCard.penBrand) {
            // Example: with no Novo pens and isLillyTempoDeviceActive holding true, the tap goes
            // to re-review consent; if that value is false or null, it goes to get started.
            InsulinPenBrand.LillyTempo -> when {
                hasNovoPens -> g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                isLillyTempoDeviceActive.value == true -> ResourceProvider.actionFromConnectionsToReReviewConsent
                else -> ResourceProvider.actionFromConnectionsToGetStarted
            }
            InsulinPenBrand.PelbeRa -> when {
                hasLillyTempoPens -> g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                // This NFC check is made only for the PelbeRa brand, and only once the other-brand
                // check has passed.
                !g7PenOnboardingChecker.isNfcSupported() -> ResourceProvider.actionFromConnectionsToNFCNotAvailable
                else -> {
                    // Same steps as navigateToNovoPenOverview, repeated inline here.
                    g7PenOnBoardingConfig.syncDoses = false
                    g7pensNavigationResource.goFromConnectionsToOverViewNovoPen()
                }
            }
        }
        navigateTo(actionId)
    }

    fun onG7PenDeviceClicked(pen: PenSession2) {
        // Derives the brand from the pen's manufacturer rather than from a card, then saves the
        // pen as selected before navigating.
        g7PenOnBoardingConfig.insulinPenBrand =
            PenManufacturerMapperKt.toInsulinPenBrand(PenConfigAccessorsKt.getPenManufacturer(pen))
        g7PensRepository.saveG7PenSelected(pen)
        val penLabel = PenDoseScreens.getPenLabel(pen)
        // Falls back to the default label when the pen has none
        val loggedLabel = if (penLabel.length == 0) InsulinUiKt.getDefaultPenLabel(pen) else penLabel
        val repair = PenState.Repair
        // A pen in Repair state is logged as a repair item; every other state is logged as an
        // active device item.
        bulkDataLogger.uiControlPress(
            if (pen.penState == repair) ButtonAction.G7PensRepairDeviceItem else ButtonAction.G7PensActiveDeviceItem,
            ScreenName.Connections,
            loggedLabel
        )
        // Order matters: SetupIncomplete wins first, and a pen in Repair goes to the repair screen
        // only when its manufacturer is Lilly. Example: a Novo pen in Repair falls through to
        // active device details.
        val actionId = if (pen.penState == PenState.SetupIncomplete) {
            ResourceProvider.actionFromConnectionsToSetupIncomplete
        } else if (PenConfigAccessorsKt.getPenManufacturer(pen) == PenManufacturer.Lilly && pen.penState == repair) {
            ResourceProvider.actionIdConnectionsScreenToG7pensRepairWhenUninstalledApp
        } else {
            ResourceProvider.actionIdConnectionsScreenToG7pensActiveDeviceDetails
        }
        navigateTo(actionId)
    }

    fun onFreestyleSensorSettingsClicked(fragmentView: View) {
        // Logs which view was tapped before the navigation happens.
        logNavId(fragmentView)
        navigateTo(ResourceProvider.actionFromConnectionsScreenToSensorDetails)
    }

    fun installHealthConnectIfRequired(activity: Activity) {
        // The NavigateToHealthConnectOnboarding callback is bound to this view model, so it can
        // navigate once the hub has finished its check.
        healthConnectLiveDataHub.installGoogleConnectIfRequired(activity, NavigateToHealthConnectOnboarding(this))
    }

    fun onHealthConnectCardClicked(fragmentView: View) {
        logNavId(fragmentView)
        // observeForever is not tied to any lifecycle owner, and a new
        // HealthConnectEnabledObserver is registered on every tap.
        healthConnectLiveDataHub.isGoogleHealthConnectEnabledAndActive().observeForever(HealthConnectEnabledObserver(this))
        navigateTo(ResourceProvider.actionFromConnectionsScreenToHealthConnectDetails)
    }

    fun onHealthSystemCardClicked(view: View) {
        onHealthSystemClicked()
    }

    fun refreshConnectionsState() {
        // The onboarding reset runs in a coroutine, while the selection clear and BTO refresh
        // below run straight away without waiting for it.
        launchCoroutine(ResetOnboardingStatusLambda(this, null))
        // Passing null clears any pen kept from an earlier onG7PenDeviceClicked.
        g7PensRepository.saveG7PenSelected(null)
        btoStateMachine.refreshBtoEpisodeStatus()
    }

    fun navigateToClarityClinicScreen() {
        bulkDataLogger.buttonPress(ScreenName.Connections, ButtonAction.ClarityClinicCard)
        navigateTo(ResourceProvider.actionConnectionsScreenToClarityClinicScreen)
    }

    fun onShareCardClickedWithoutGate(view: View) {
        // Skips the gate check that the other two share handlers perform.
        share(view, false)
    }

    fun onShareCardClicked(view: View) {
        // Returns without sharing while the gate applies.
        if (isShareFeatureGated()) {
            return
        }
        share(view, false)
    }

    fun onShareCardClickedWithAppIntroDialog(view: View) {
        if (isShareFeatureGated()) {
            return
        }
        // The only share path that passes true as the second argument.
        share(view, true)
    }

    fun loadClarityClinicOrHealthSystems() {
        // All three tracker values are read here, before the launch, so the login lambda works
        // with a snapshot taken at call time.
        val authenticated = clarityClinicConnectionTracker.getAuthenticated()
        val hasInternetConnection = clarityClinicConnectionTracker.hasInternetConnection()
        val hasConsent = clarityClinicConnectionTracker.hasConsent()
        // Set before launching, so a later onDataShareClicked reopens Clarity Clinic even while
        // the login is still running.
        currentViewState = ConnectionsViewState.CLARITYCLINIC
        viewModelScope.launch(
            block = ClarityClinicLoginLambda(this, hasInternetConnection, authenticated, hasConsent, null)
        )
    }

    fun retryHealthSystemListLoad() {
        // Clears the server error dialog before the reload, so a new failure can show it again.
        resetHealthSystemServerDialog()
        loadHealthSystems(false)
    }

    fun onDataShareClicked() {
        val viewState = currentViewState
        if (viewState != null) {
            // Each branch clears the internet-required dialog before it reopens its flow.
            when (viewState) {
                ConnectionsViewState.CLARITYCLINIC -> {
                    resetInternetRequiredDialog()
                    openClarityClinic()
                }
                ConnectionsViewState.HEALTHSYSTEM -> {
                    resetInternetRequiredDialog()
                    onHealthSystemClicked()
                }
            }
        }
    }

    fun resetAllPensRemoved() {
        g7PensRepository.resetAllPensRemoved()
    }

    fun dismissAppIntroTourShareRequiredError() {
        _showAppIntroRequiredDialog.postValue(false)
    }

    fun dismissBtoOnboardingCompleteSnackBar() {
        // Refreshes the episode status first, then clears the message by setting it to an empty
        // string.
        btoStateMachine.refreshBtoEpisodeStatus()
        btoStateMachine._btoOnboardingCompleteSnackBarMessage.value = ""
    }

    fun dismissBtoSnackBar() {
        btoStateMachine.refreshBtoEpisodeStatus()
        btoStateMachine._btoSnackBarMessage.value = ""
    }

    fun resetClarityClinicLoginState() {
        clarityClinicLoginState.postValue(ClarityClinicLoginResult.IDLE)
    }

    /**
     * Expression body; the function returns the result of postValue.
     */
    fun dismissDataShareConsentDialog() =
        _showDataShareConsentDialog.postValue(false)

    fun dismissErrorDialog() {
        _showErrorDialog.postValue(0)
    }

    fun dismissServerErrorDialog() =
        _showServerErrorDialog.postValue(false)

    fun dismissInternetRequiredDialog() =
        _showInternetRequiredDialog.postValue(false)

    fun resetPenRemoved() {
        g7PensRepository.resetPenRemoved()
    }

    fun dismissReloginDialog() =
        _showReloginDialog.postValue(false)

    fun retryClarityClinic() {
        // Does the same steps as the CLARITYCLINIC branch of onDataShareClicked.
        resetInternetRequiredDialog()
        openClarityClinic()
    }

    fun startG7PenOnboarding() {
        // Runs on viewModelScope's default main dispatcher, and the lambda receives this view
        // model.
        viewModelScope.launch(block = G7PenOnboardingStartLambda(this, null))
    }

    fun navigateToNovoPenOverview() {
        g7PenOnBoardingConfig.syncDoses = false
        navigateTo(g7pensNavigationResource.goFromConnectionsToOverViewNovoPen())
    }

    fun markAllPensRemoved() {
        // setAllPenRemoved runs inside launchCoroutine, so this method returns before the
        // repository update has finished.
        launchCoroutine {
            g7PensRepository.setAllPenRemoved()
        }
    }

    fun createPenBrandCardCallback(penBrandCard: MenuItem3): MessageCallbackHolder =
        MessageCallbackHolder(penBrandCard, ConnectionsPenSelectHandler(this))

    /**
     * Must be called from a coroutine; toMutableSet returns a new set, so callers can change it
     * without touching the hub's collection.
     */
    suspend fun getGrantedHealthConnectPermissions() =
        healthConnectLiveDataHub.getAllGrantedPermissions().toMutableSet()
}
