/*
 * Holds the state of the connections screen (insulin pens, sharing, Clarity Clinic, Health Connect
 * and follower status) and exposes it to the view. Each piece of state is a private mutable holder
 * that the class writes, paired with a public reference to the same object that the view observes.
 * View clicks come in through handlers that mostly pass on to a shared method. Pen lists arrive
 * through updateLillyPensUI and updateNovoPensUI, and getRecyclerItems turns them into list rows
 * whose callbacks lead back into this class. Dialog and event flags are set for the view to show
 * and are cleared through the matching reset method once the view has handled them.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.app.Activity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ClarityClinicLoginResult
import app.ui.ConnectionState4
import app.ui.IndexedItem
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.PenBrand
import app.ui.PenDeviceItemViewModel
import app.ui.PenSession
import app.ui.ResourceIds53
import app.ui.ShareScreenState
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.annotations.VisibleForTesting

/**
 * Keeps its collaborators as public vals, so views and tests can reach the same resource, pen
 * onboarding, key-value, display-state and system-manager objects that this class uses.
 */
@MarkerAnnotation
class ConnectionsScreenViewModel(
    val resourceProvider: ResourceProvider,
    val g7PenOnboardingResource: G7PenOnBoardingResource,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val keyValueDAO: KeyValueDAOWrapper,
    val displayStateRepository: IDisplayStateRepository,
    val systemManagerProvider: ISystemManagerProvider
) : ObservableBulkDataLogger() {

    // --- Insulin Pen States ---
    private val _isLillyTempoEnabled = MutableLiveData<Boolean>()
    /**
     * Created with no initial value, so observers get nothing and value reads null until something
     * sets it; the other uninitialised holders below behave the same way.
     */
    val isLillyTempoEnabled: LiveData<Boolean> = _isLillyTempoEnabled

    private val _isNovoPenEnabled = MutableLiveData<Boolean>()
    val isNovoPenEnabled: LiveData<Boolean> = _isNovoPenEnabled

    // Clarity Clinic feature availability state
    private val _isClarityClinicEnabled = MutableLiveData<Boolean>()
    val isClarityClinicEnabled: LiveData<Boolean> = _isClarityClinicEnabled

    //Variable holds active state
    private val _isLillyTempoDeviceActive = MutableLiveData<Boolean>()
    val isLillyTempoDeviceActive: LiveData<Boolean> = _isLillyTempoDeviceActive

    private val _isNovoPenDeviceActive = MutableLiveData<Boolean>()
    val isNovoPenDeviceActive: LiveData<Boolean> = _isNovoPenDeviceActive

    private val _isHealthConnectEnabled = MutableLiveData<Boolean>()
    val isHealthConnectEnabled: LiveData<Boolean> = _isHealthConnectEnabled

    // Flag indicating if the user is currently in the Express Onboarding flow.
    private val _isExpressOnboardingFlow = MutableLiveData<Boolean>(false)
    /**
     * Starts false, and within this class only setIsExpressOnboardingFlow changes it.
     */
    val isExpressOnboardingFlow: LiveData<Boolean> = _isExpressOnboardingFlow

    // --- Follower State ---
    private val _followerState = MutableLiveData<Boolean>(false)
    val followerState: LiveData<Boolean> = _followerState

    private val _followerErrorState = MutableLiveData<Boolean>(false)
    val followerErrorState: LiveData<Boolean> = _followerErrorState
    // ----------------------------

    // --- Clarity Clinic Error State ---
    private val _clarityClinicHasError = MutableLiveData<Int?>()
    /**
     * Nullable Int with no starting value, so it reads null until an error value is set.
     */
    val clarityClinicHasError: LiveData<Int?> = _clarityClinicHasError

    private val _clarityClinicLoginState = MutableLiveData<ClarityClinicLoginResult?>()
    /**
     * Typed as MutableLiveData, so anyone holding this reference can also set it;
     * resetClarityClinicLoginFinished sets it back to null.
     */
    val clarityClinicLoginState: MutableLiveData<ClarityClinicLoginResult?> = _clarityClinicLoginState

    private val _clarityClinicText = MutableLiveData<String>()
    val clarityClinicText: LiveData<String> = _clarityClinicText

    // --- UI Visibility ---
    private val _shareState = MutableLiveData<ShareScreenState?>()
    val shareState: LiveData<ShareScreenState?> = _shareState

    private val _showBtoCard = MutableLiveData<Boolean?>()
    val showBtoCard: LiveData<Boolean?> = _showBtoCard
    private val _showBtoCardAvailable = MutableLiveData<Boolean?>()
    val showBtoCardAvailable: LiveData<Boolean?> = _showBtoCardAvailable

    private val _shareEnabled = MutableLiveData<Boolean?>()
    val shareEnabled: LiveData<Boolean?> = _shareEnabled

    private val _shareAvailable = MediatorLiveData<Boolean>()
    val shareAvailable: MediatorLiveData<Boolean> = _shareAvailable

    private val _showAvailableConnectionsTitle = MediatorLiveData<Boolean>()
    val showAvailableConnectionsTitle: MediatorLiveData<Boolean> = _showAvailableConnectionsTitle

    private val _errorCount = MediatorLiveData<Int>()
    val errorCount: MediatorLiveData<Int> = _errorCount

    // Mediator to control visibility of share features based on App Intro state
    private val _isShareFunctionalityGatedByAppIntro = MediatorLiveData<Boolean?>()
    val isShareFunctionalityGatedByAppIntro: MediatorLiveData<Boolean?> =
        _isShareFunctionalityGatedByAppIntro
    // ----------------------------------------------------------------------------------------------------

    private val _showErrorDialog = MutableLiveData<Int?>()
    /**
     * Unlike the Boolean dialog flags, which reset to false, this Int flag is cleared by
     * resetErrorDialog to null.
     */
    val showErrorDialog: MutableLiveData<Int?> = _showErrorDialog
    private val _showReloginDialog = MutableLiveData<Boolean?>()
    val showReloginDialog: MutableLiveData<Boolean?> = _showReloginDialog


    private val _showInternetRequiredDialog = MutableLiveData<Boolean?>()
    val showInternetRequiredDialog: MutableLiveData<Boolean?> = _showInternetRequiredDialog

    private val _showServerErrorDialog = MutableLiveData<Boolean?>()
    val showServerErrorDialog: MutableLiveData<Boolean?> = _showServerErrorDialog

    private val _showDataShareConsentDialog = MutableLiveData<Boolean?>()
    val showDataShareConsentDialog: MutableLiveData<Boolean?> = _showDataShareConsentDialog

    private val _showAppIntroRequiredDialog = MutableLiveData<Boolean?>()
    /**
     * Exposed read-only; resetAppIntroRequiredDialog sets it back to false after the dialog has
     * been handled.
     */
    val showAppIntroRequiredDialog: LiveData<Boolean?> = _showAppIntroRequiredDialog


    private val _shareStatusText = MediatorLiveData<String?>()
    val shareStatusText: MediatorLiveData<String?> = _shareStatusText

    private val _internetConnection = MediatorLiveData<Boolean?>()
    val internetConnection: MediatorLiveData<Boolean?> = _internetConnection

    private val _removeAllPens = MutableLiveData<Boolean?>(false)
    /**
     * Declared var, so the public reference can be pointed at another LiveData; observers of a
     * replacement would no longer see writes to _removeAllPens. Starts false and
     * resetAllPensRemoved restores false.
     */
    var removeAllPens: LiveData<Boolean?> = _removeAllPens

    private val _removeSelectedPenName = MutableLiveData<String?>(null)
    /**
     * Starts null; resetPenRemoved clears it back to null after a removal has been shown.
     */
    var removeSelectedPenName: LiveData<String?> = _removeSelectedPenName


    // --- Health Connect ---

    private val _onboardingCompleted = MutableLiveData<Boolean>(false)
    val onboardingCompleted: LiveData<Boolean> = _onboardingCompleted

    // Visibility of the "Details" link/button while Health Connect is not active
    private val _healthConnectDisabledStateVisibility = MutableLiveData<Int>(View.GONE)
    /**
     * Holds a View visibility constant and starts as View.GONE, so the link stays hidden until a
     * visibility value is set.
     */
    val healthConnectDisabledStateVisibility: LiveData<Int> = _healthConnectDisabledStateVisibility

    // Visibility of the Health Connect details/link while Health Connect is active
    private val _healthConnectEnabledActiveStateVisibility = MutableLiveData<Int>(View.GONE)
    val healthConnectEnabledActiveStateVisibility: LiveData<Int> = _healthConnectEnabledActiveStateVisibility
    // -----------------------------------------------------------------------------------------------------

    private val _healthDataSyncStatusFlow = MutableStateFlow<String?>(null)
    /**
     * StateFlow starting at null; like any StateFlow it skips a new value equal to the current
     * one, so setting the same status twice emits once.
     */
    val healthDataSyncStatusFlow: StateFlow<String?> = _healthDataSyncStatusFlow

    private val _lillyTempoPenDevices = MutableLiveData<List<PenSession>>()
    /**
     * Declared var like the Novo list below; updateLillyPensUI is the writer in this class.
     */
    var lillyTempoPenDevices: LiveData<List<PenSession>> = _lillyTempoPenDevices

    private val _novoPenDevices = MutableLiveData<List<PenSession>>()
    var novoPenDevices: LiveData<List<PenSession>> = _novoPenDevices

    private val _healthSystemState =
        MutableStateFlow<ConnectionState4?>(ConnectionState4.UnavailableFeature)
    /**
     * Starts at ConnectionState4.UnavailableFeature even though the type allows null.
     */
    val healthSystemState: StateFlow<ConnectionState4?> = _healthSystemState

    // Wraps every pen in a pen-device item bound to the pen device layout (binding variable 10)
    fun getRecyclerItems(list: List<PenSession>): List<IndexedItem> {
        // Maps each session, in order, to a new row and returns a fresh list; an empty input gives
        // an empty list. Each row gets references to onClickPenDevice and startFinishSetupFlow, so
        // a tap on a pen row calls back into this ViewModel. For example, two sessions give two
        // IndexedItems in the same order.
        return list.map { pen ->
            val penDeviceItem = PenDeviceItemViewModel(
                pen,
                ::onClickPenDevice,
                ::startFinishSetupFlow,
                resourceProvider,
                g7PenOnboardingResource
            )
            // Every row uses the same pen device layout id and the same binding number 10.
            IndexedItem(penDeviceItem, ResourceIds53.penDeviceItem, 10)
        }.toMutableList()
    }

    /**
     * The Lilly and Novo add buttons both call startSetupNewPenFlow, and the brand is not passed
     * on.
     */
    fun goToAddNewDeviceLilly(view: View) {
        startSetupNewPenFlow()
    }

    fun goToAddNewDeviceNovo(view: View) {
        startSetupNewPenFlow()
    }

    fun hasPairedSensorAndWarmupComplete(): Boolean {
        // Compares with true, so an unset or null value counts as false.
        return onboardingCompleted.value == true
    }

    fun hasShareFendariaConsents(): Boolean {
        // shareEnabled has no initial value, so this returns false until it has been set to true.
        return shareEnabled.value == true
    }

    fun loadHealthSystemAvailability(refresh: Boolean) {
    }

    fun navigateToBtoConnectionCardScreen() {
    }

    fun navigateToBtoOnboarding() {
    }

    fun observerIfLillyTempoIsEnable() {
    }

    /**
     * The three handlers below take the View from the layout's click binding and pass straight on
     * to the matching navigation or open method.
     */
    fun onBtoClick(view: View) {
        navigateToBtoConnectionCardScreen()
    }

    fun onBtoClickAvailable(view: View) {
        navigateToBtoOnboarding()
    }

    fun onClarityClinicClick(view: View) {
        openClarityClinic()
    }

    fun onClickPenBrand(penBrand: PenBrand) {
    }

    @VisibleForTesting
    fun onClickPenDevice(penSession: PenSession) {
    }

    fun onClickSensorInfo(view: View) {
    }

    fun onGoogleHealthConnectClick(activity: Activity) {
    }

    fun onHealthConnectDetails(view: View) {
    }

    fun onHealthSystemClicked(view: View) {
    }

    fun onInit() {
        // On init the only step is updateInventoryConnections.
        updateInventoryConnections()
    }

    fun onOpenClarityClinic() {
        openClarityClinic()
    }

    fun onShare(view: View) {
    }

    /**
     * Tapping the share card does the same as onShare.
     */
    fun onShareCardClick(view: View) {
        onShare(view)
    }

    fun onShareOnboarding(view: View) {
    }

    fun openClarityClinic() {
    }

    fun performRetryHealthSystems() {
        // Retry always asks for a refresh, unlike callers that can pass false to
        // loadHealthSystemAvailability.
        loadHealthSystemAvailability(true)
    }

    fun performRetryOnViewState() {
    }

    fun resetAllPensRemoved() {
        // The reset methods clear a one-shot flag so a value the view has already acted on is not
        // acted on again, for example after a configuration change re-delivers the last value.
        _removeAllPens.value = false
    }

    fun resetAppIntroRequiredDialog() {
        _showAppIntroRequiredDialog.value = false
    }

    fun resetBtoOnboardingCompleteSnackbar() {
    }

    fun resetBtoSnackBarMessage() {
    }

    fun resetClarityClinicLoginFinished() {
        // Cleared to null rather than false, because the holder carries a login result, not a
        // flag.
        _clarityClinicLoginState.value = null
    }

    fun resetDataShareConsent() {
        _showDataShareConsentDialog.value = false
    }

    fun resetErrorDialog() {
        // Cleared to null.
        _showErrorDialog.value = null
    }

    fun resetHealthSystemServerDialog() {
        _showServerErrorDialog.value = false
    }

    fun resetInternetRequiredDialog() {
        _showInternetRequiredDialog.value = false
    }

    fun resetPenRemoved() {
        _removeSelectedPenName.value = null
    }

    fun resetReloginDialog() {
        _showReloginDialog.value = false
    }

    fun retryOnClarityNetworkError() {
        openClarityClinic()
    }

    @VisibleForTesting
    fun setIsExpressOnboardingFlow(isExpressOnboarding: Boolean) {
        // Uses setValue, so it must run on the main thread; the updateLillyPensUI and
        // updateNovoPensUI methods use postValue instead.
        _isExpressOnboardingFlow.value = isExpressOnboarding
    }

    fun startFinishSetupFlow() {
    }

    fun startSetupNewPenFlow() {
    }

    fun updateInventoryConnections() {
    }

    fun updateLillyPensUI(list: List<PenSession>) {
        // postValue can be called from any thread and hands the list to the main thread later; if
        // two lists are posted before that happens, observers receive only the second.
        launchCoroutine {
            _lillyTempoPenDevices.postValue(list)
        }
    }

    fun updateNovoPensUI(list: List<PenSession>) {
        // Same as the Lilly update: the list is posted from the coroutine, and only the latest
        // posted list reaches observers.
        launchCoroutine {
            _novoPenDevices.postValue(list)
        }
    }

}
