/*
 * View model for the connections screen, which lists Share, ClarityClinic, the insulin pen brands
 * and devices, Health Connect, the health systems and the BTO cards. Repositories, trackers and
 * feature flag flows are turned into LiveData, and many of them are combined through
 * MediatorLiveData, which recomputes a derived value whenever any of its sources emits. Click
 * handlers read the current values of that state to log the press and choose a navigation action.
 * Some state is shared between methods: currentViewState remembers which card hit the
 * internet-required dialog so onDataShareClicked can retry it, and one Job per pen list re-lists
 * pens whenever a pen changes state. The health system list lives in a StateFlow that
 * loadHealthSystems fills from the cloud, while init starts the first refreshes and
 * refreshConnectionsState repeats part of them when the screen is shown again.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.app.Activity
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.BtoEpisodeStatusCollector2
import app.ui.ButtonAction
import app.ui.ClarityClinicLoginResult
import app.ui.ConnectionFlowMode
import app.ui.ConnectionsViewState
import app.ui.GeneratedMarker
import app.ui.HealthSystemState
import app.ui.IndexedItem
import app.ui.InsulinPenBrand
import app.ui.MenuItem3
import app.ui.MessageCallbackHolder
import app.ui.PenSession2
import app.ui.ScreenName
import app.ui.SensorCapabilities
import app.ui.ShareScreenState
import app.ui.SingletonState
import app.ui.ThreeFlagState
import app.ui.fetchConnections
import app.ui.handleClarityClinicEntry
import app.ui.resetOnboardingStatusLambda
import app.SeedProvider
import app.StringDecoder
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexbasal.models.Status
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionState
import com.fendaria.appco.dexutils.cloudservice.model.ConnectionType
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.systemstate.Result
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common.BtoResourceProvider
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.connections.domain.IsCoolDownCompleteUseCase
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

// Observable state, flows and collaborators of the connections screen view model.
@GeneratedMarker
class ConnectionsScreenViewModel @Inject constructor(
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7pensNavigationResource: G7PenNavigationResource,
    val g7PensRepository: IG7PensRepository,
    relay: GCSFeatureFlagRelay,
    private val hub: CgmCoreLiveDataHub,
    private val shareOnBoardingStateChecker: IShareOnboardingStateChecker,
    private val shareFollowerTracker: IShareFollowerTracker,
    private val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    val clarityClinicOnboardingChecker: IClarityClinicOnboardingStateChecker,
    val resourceProvider: ResourceProvider,
    private val displayStateRepository: IDisplayStateRepository,
    private val systemManagerProvider: ISystemManagerProvider,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val healthConnectLiveDataHub: HealthConnectLiveDataHub,
    val keyValueDAO: KeyValueDAOWrapper,
    logger: IBulkDataLogger,
    private val g7PenOnboardingResource: G7PenOnBoardingResource,
    val btoStateMachine: BtoStateMachine,
    private val isCoolDownCompleteUseCase: IsCoolDownCompleteUseCase,
    private val appEducationProgressUseCase: AppEducationProgressUseCase,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    val authManager: IAuthManager,
) : BaseViewModel(logger) {

    /** Keeps track of whether the Health Connect enabled and active state has already been logged.*/
    val isHealthConnectEnabledAndActiveAlreadyLogged = AtomicBoolean(false)

    /**
     * Mutable backing flow for healthSystemState; loadHealthSystems and showHealthSystemCard
     * change it only through copy inside update, so fields not named in a call keep their value.
     */
    val _healthSystemState =
        MutableStateFlow(HealthSystemState())
    val healthSystemState: StateFlow<HealthSystemState> = _healthSystemState.asStateFlow()

    companion object {
        // Exposed as a static field, so Java callers can read it without going through the
        // companion.
        @JvmField
        val HEALTH_SYSTEMS: String = run {
            // Evaluated once, when the companion object is first used; the result is the key under
            // which showHealthSystemCard caches the health system list as JSON.
            val seed = SeedProvider.seed()
            StringDecoder.decode("", ((seed or 0x1e62) and (seed.inv() or 7778.inv())).toShort())
        }
    }

    // -- BTO related code ---------------------------------------------------------------------

    val isBtoEnabled: LiveData<SensorCapabilities> =
        relay.isBasalTherapyOptimizationFeatureEnabledFlow().asLiveData()
    /**
     * Stays null until an episode status arrives; while null, btoConnectionScreenState can only
     * resolve to OFF or ONBOARDING, never ACTIVE.
     */
    val btoEpisodeStatus = MutableLiveData<BtoEpisodeStatus?>(null)
    /**
     * The use case is invoked once, at construction; the value is null until its flow emits, and
     * btoConnectionScreenState treats null the same as true.
     */
    val isCoolDownComplete: LiveData<Boolean> = isCoolDownCompleteUseCase().asLiveData()


    /**
     * Card that was interrupted by the internet-required dialog (CLARITYCLINIC or HEALTHSYSTEM).
     * onDataShareClicked reads it to retry, and nothing sets it back to null.
     */
    private var currentViewState: ConnectionsViewState? = null
    // -- General connections code -------------------------------------------------------------

    val removeSelectedPenName: LiveData<String?> = g7PensRepository.getRemoveSelectedPenName()
    /**
     * Both removal LiveData come straight from the repository; resetAllPensRemoved and
     * resetPenRemoved clear the repository side.
     */
    val removeAllPens: LiveData<Boolean> = g7PensRepository.getRemoveAllPens()

    // -- Share code ---------------------------------------------------------------------------

    val shareState: LiveData<ShareScreenState> = shareFollowerTracker.getShareState()
    /**
     * Maps each ShareScreenState to its enabled flag alone.
     */
    val shareEnabled =
        shareState.map { it.enabled }
    val expressOnboardingEnabled =
        relay.isExpressOnboardingFeatureEnabled().asLiveData()
    /**
     * Starts at false, so Share is never gated until the screen calls
     * setIsExpressOnboardingFlow(true).
     */
    val _isExpressOnboardingFlow = MutableLiveData<Boolean>(false)
    val isExpressOnboardingFlow: LiveData<Boolean> = _isExpressOnboardingFlow
    /**
     * Only a SingletonState value counts as app education done in
     * isShareFunctionalityGatedByAppIntro.
     */
    val appEducationDoneLive = appEducationProgressUseCase.appEducationProgressStateFlow.asLiveData()

    /** Gating logic for Share Functionality: gated while an express onboarding user has not finished the app intro */
    val isShareFunctionalityGatedByAppIntro = MediatorLiveData<Boolean>().apply {
        // Null sources count as not set for the two express flags, but a missing education value
        // counts as done. Example: both express flags true and education not yet emitted gives
        // true && !true = false, so Share stays open.
        val compute = {
            val expressEnabled =
                expressOnboardingEnabled.value == true && isExpressOnboardingFlow.value == true
            val appEducationDone = appEducationDoneLive.value?.let { it is SingletonState } ?: true
            value = expressEnabled && !appEducationDone
        }

        // As with every MediatorLiveData here, the sources are observed only while this LiveData
        // has an active observer, so its value is recomputed only during that time.
        addSource(expressOnboardingEnabled) { compute() }
        addSource(isExpressOnboardingFlow) { compute() }
        addSource(appEducationDoneLive) { compute() }
    }

    /** When Onboarding is not completed, [showAppIntroRequiredDialog] is triggered  */
    val onboardingCompleted = shareOnBoardingStateChecker.isCompletedLiveData()

    /** A state held by the UI if the user is successfully logged into ClarityClinic */
    val clarityClinicLoginState =
        MutableLiveData<ClarityClinicLoginResult>(ClarityClinicLoginResult.IDLE)

    /** True while the user shares with at least one follower */
    val followerState: LiveData<Boolean> = shareState.map { it.followers.followers.isNotEmpty() }

    /** True when the followers could not be read */
    val followerErrorState: LiveData<Boolean> = shareState.map { it.followers.error.isNotEmpty() }

    /**
     * Share counts as available only when at least one follower exists and Share onboarding is
     * complete; a null in either source gives false.
     */
    val shareAvailable = MediatorLiveData<Boolean>().apply {
        val update = {
            value = followerState.value == true && onboardingCompleted.value == true
        }
        addSource(followerState) { update() }
        addSource(onboardingCompleted) { update() }
    }

    /** Error UI */
    val errorCount = MediatorLiveData<Int>().apply {
        // The badge count is 1 only when reading the followers failed and Share is not gated by
        // the app intro. Gating hides the error: a gated user with an error still gets 0.
        val update = {
            value = if (isShareFunctionalityGatedByAppIntro.value == true || followerErrorState.value != true) 0 else 1
        }
        addSource(followerErrorState) { update() }
        addSource(isShareFunctionalityGatedByAppIntro) { update() }
    }
    /**
     * The when branches are checked in order, so gating wins over the sharing text.
     */
    val shareStatusText = MediatorLiveData<String>().apply {
        val update = {
            val state = shareState.value
            value = when {
                // While gated, the status text is set to null rather than to one of the two
                // strings.
                isShareFunctionalityGatedByAppIntro.value == true -> null
                // Example: an enabled share with 3 followers formats sharing_with with 3. A null
                // state or a disabled share both fall through to not_sharing.
                state != null && state.enabled ->
                    resourceProvider.getString(R.string.sharing_with, state.followers.followers.size)
                else -> resourceProvider.getString(R.string.not_sharing)
            }
        }
        addSource(shareState) { update() }
        addSource(isShareFunctionalityGatedByAppIntro) { update() }
    }

    /**
     * Backing field for the app-intro dialog; isShareFeatureGated raises it and
     * dismissAppIntroTourShareRequiredError lowers it.
     */
    private val _showAppIntroRequiredDialog = MutableLiveData(false)
    val showAppIntroRequiredDialog: LiveData<Boolean> = _showAppIntroRequiredDialog

    // -- ClarityClinic code --------------------------------------------------------------------
    val clarityClinicState: StateFlow<ThreeFlagState> =
        clarityClinicConnectionTracker.clarityClinicConnectionState

    /**
     * Connected means all three flags are set: internet, consent and auth.
     */
    private fun ThreeFlagState.isConnected() = internetFlag && consentFlag && authFlag

    /**
     * onboardingState is a source only so that a change there triggers a recompute; the value
     * itself depends only on clarityClinicState.
     */
    private val _clarityClinicHasError = MediatorLiveData<Int>().apply {
        val update = {
            val state = clarityClinicState.value
            // Signed in but consent or the internet is missing: the card shows an error badge
            value = if (state.authFlag && !state.isConnected()) 1 else 0
        }
        addSource(clarityClinicState.asLiveData()) { update() }
        addSource(clarityClinicOnboardingChecker.onboardingState) { update() }
    }
    val clarityClinicHasError: LiveData<Int> = _clarityClinicHasError

    private val _clarityClinicText = MediatorLiveData<String>().apply {
        // Same recompute triggers as _clarityClinicHasError; the text is connected only when all
        // three flags hold.
        val update = {
            value = if (clarityClinicState.value.isConnected()) {
                resourceProvider.getString(R.string.clarity_clinic_connected)
            } else {
                resourceProvider.getString(R.string.clarity_clinic_not_connected)
            }
        }
        addSource(clarityClinicState.asLiveData()) { update() }
        addSource(clarityClinicOnboardingChecker.onboardingState) { update() }
    }
    val clarityClinicText: LiveData<String> = _clarityClinicText

    /**
     * Read-only view of the error dialog code; resetErrorDialog posts 0.
     */
    private val _showErrorDialog = MutableLiveData<Int>()
    val showErrorDialog: MutableLiveData<Int> = _showErrorDialog
    // -- ClarityClinic code --------------------------------------------------------------------

    val _showReloginDialog = MutableLiveData(false)
    /**
     * resetReloginDialog posts false to close this dialog.
     */
    val showReloginDialog: MutableLiveData<Boolean> = _showReloginDialog

    val _showInternetRequiredDialog = MutableLiveData(false)
    /**
     * Set by onHealthSystemClicked when there is no network; resetInternetRequiredDialog clears it
     * before a retry.
     */
    val showInternetRequiredDialog: MutableLiveData<Boolean> = _showInternetRequiredDialog

    val _showServerErrorDialog = MutableLiveData(false)
    /**
     * Raised only by a failed loadHealthSystems call that was made with isRefresh true.
     */
    val showServerErrorDialog: MutableLiveData<Boolean> = _showServerErrorDialog

    private val _showDataShareConsentDialog = MutableLiveData(false)
    /**
     * resetDataShareConsent posts false to close this dialog.
     */
    val showDataShareConsentDialog: MutableLiveData<Boolean> = _showDataShareConsentDialog

    // -- Insulin pens code --------------------------------------------------------------------

    val supportedPenManufacturers: LiveData<List<PenManufacturer>> =
        relay.getG7PensSupportedManufacturers().asLiveData()

    /**
     * Feature switch for the LillyTempo brand; it gates both the brand list and the
     * available-connections title.
     */
    val isLillyTempoEnabled = g7PensRepository.isLillyTempoEnabled()

    /**
     * The NOVO switch is read from isPelbeRaEnabled, matching the NOVO to PelbeRa mapping in
     * toInsulinPenBrand.
     */
    val isNovoPenEnabled = g7PensRepository.isPelbeRaEnabled()

    /**
     * Full list of LillyTempo pens in every state; filtering to active pens happens in the derived
     * LiveData below.
     */
    val lillyTempoPenDevices: LiveData<List<PenSession2>> = g7PensRepository.getLillyTempoPenDevices()

    /**
     * ClarityClinic feature flag; isConnectivityEstablished reads its current value.
     */
    val isClarityClinicEnabled: LiveData<Boolean> = relay.isClarityClinicEnabled.asLiveData()

    /**
     * Full list of NOVO pens in every state; onG7PenBrandCardClicked checks it for emptiness
     * without filtering.
     */
    val novoPenDevices: LiveData<List<PenSession2>> = g7PensRepository.getNovoPenDevices()

    /**
     * Returns Snackbar to be shown
     **/
    val btoSnackBarMessage: LiveData<String> = btoStateMachine.btoSnackBarMessage

    /**
     * Returns Snackbar to be shown
     **/
    val btoOnboardingCompleteSnackbarMessage: LiveData<String> =
        btoStateMachine.btoOnboardingCompleteSnackBarMessage

    /**
     * Repair and SetupIncomplete are not in this set, so pens in those states are neither counted
     * nor listed by getRecyclerItems.
     */
    val activePenStates: Set<PenState> =
        setOf(PenState.Paired, PenState.Recalled, PenState.BatteryLow, PenState.SetupComplete)

    //For Lily Tempo
    /**
     * number of lilly tempo devices in the list, counting only active devices
     **/
    val activeLillyTempoDeviceCount: LiveData<Int> = lillyTempoPenDevices
        .map { devices ->
            devices.count { penDevice ->
                penDevice.getPenState() in activePenStates
            }
        }

    //For Novo pen
    /**
     * number of Novo pen devices in the list, counting only active devices
     **/
    val activeNovoPenDeviceCount: LiveData<Int> = novoPenDevices
        .map { devices ->
            devices.count { penDevice ->
                penDevice.getPenState() in activePenStates
            }
        }

    /**
     * this flag binds to update Novo pen SubTitle in UI
     **/
    val bindTotalNoOfNovoPenActiveDevice = activeNovoPenDeviceCount.map {
        // Example: 2 active pens use multiple_pen_connection_count, while 0 or 1 use the single
        // form.
        if (it > 1)
            resourceProvider.getString(R.string.multiple_pen_connection_count, it)
        else
            resourceProvider.getString(R.string.single_pen_connection_count, it)
    }

    /**
     * this flag binds to update Lilly tempo SubTitle in UI
     **/
    val bindTotalNoOfLillyTempoActiveDevice = activeLillyTempoDeviceCount.map {
        // Same plural rule as the NOVO subtitle, applied to the LillyTempo count.
        if (it > 1)
            resourceProvider.getString(R.string.multiple_pen_connection_count, it)
        else
            resourceProvider.getString(R.string.single_pen_connection_count, it)
    }

    /**
     * The collector job for the current LillyTempo list, kept so the next list can cancel it.
     */
    private var lillyTempoPenStatesJob: Job? = null

    /**
     * Each new device list is published at once, and then a state collector is started for it.
     */
    val _activeLillyTempoDevices = MediatorLiveData<List<IndexedItem>>().apply {
        addSource(lillyTempoPenDevices) { pens ->
            value = getRecyclerItems(pens)
            // The old job is cancelled first so only one collector, watching the latest list,
            // posts into this LiveData.
            lillyTempoPenStatesJob?.cancel()
            lillyTempoPenStatesJob = refreshOnPenStateChange(pens, lillyTempoPenDevices, this)
        }
    }
    val activeLillyTempoDevices: LiveData<List<IndexedItem>> = _activeLillyTempoDevices

    /**
     * The collector job for the current NOVO list, kept so the next list can cancel it.
     */
    private var novoPenStatesJob: Job? = null

    val _activeNovoPenDevices = MediatorLiveData<List<IndexedItem>>().apply {
        // Same publish-then-restart pattern as the LillyTempo list.
        addSource(novoPenDevices) { pens ->
            value = getRecyclerItems(pens)
            novoPenStatesJob?.cancel()
            novoPenStatesJob = refreshOnPenStateChange(pens, novoPenDevices, this)
        }
    }

    /** Lists the active pens again whenever one of the pens changes its state */
    private fun refreshOnPenStateChange(
        pens: List<PenSession2>,
        source: LiveData<List<PenSession2>>,
        target: MutableLiveData<List<IndexedItem>>,
    ): Job = viewModelScope.launch {
        // The state flows of all pens are merged, and any emission rebuilds the list from the
        // latest source value, falling back to the list the job was started with. With an empty
        // list the merged flow has nothing to collect.
        pens.map { it.getPenStateFlow() }.merge().collect {
            // postValue is used so the write does not depend on the thread the merged flows emit
            // on.
            target.postValue(getRecyclerItems(source.value ?: pens))
        }
    }
    /**
     * Public read-only view of the active NOVO pen items.
     */
    val activeNovoPenDevices: LiveData<List<IndexedItem>> = _activeNovoPenDevices

    /**
     * We have a list of active Lilly tempo devices and it has at least 1 active device.
     **/
    val isLillyTempoDeviceActive: LiveData<Boolean> =
        activeLillyTempoDevices.map { it.isNotEmpty() }

    /**
     * True once at least one NOVO pen is in an active state.
     */
    val isNovoPenDeviceActive: LiveData<Boolean> = activeNovoPenDevices.map { it.isNotEmpty() }

    /** This LiveData gives the list of pen brands (Novo or Lilly Tempo) offered in the UI, those without an active pen **/
    private val _activePenBrandList = MediatorLiveData<List<IndexedItem>>().apply {
        // A brand is offered only if its switch is on and it has no active pen. Numbering is done
        // after filtering, so the positions have no gaps. Example: both brands supported,
        // LillyTempo enabled with one active pen, and NOVO enabled with none gives a single
        // PelbeRa item numbered 1.
        val update = {
            value = supportedPenManufacturers.value.orEmpty()
                .filter { manufacturer ->
                    when (manufacturer) {
                        PenManufacturer.Lilly ->
                            isLillyTempoEnabled.value == true && isLillyTempoDeviceActive.value != true
                        PenManufacturer.NOVO ->
                            isNovoPenEnabled.value == true && isNovoPenDeviceActive.value != true
                    }
                }
                .mapIndexed { index, manufacturer ->
                    IndexedItem(manufacturer.toInsulinPenBrand(), R.layout.device_item, index + 1)
                }
        }
        // Any of the five inputs recomputes the list; the same switch and activity inputs also
        // drive showAvailableConnectionsTitle.
        addSource(supportedPenManufacturers) { update() }
        addSource(isLillyTempoEnabled) { update() }
        addSource(isNovoPenEnabled) { update() }
        addSource(isLillyTempoDeviceActive) { update() }
        addSource(isNovoPenDeviceActive) { update() }
    }
    /**
     * Public read-only view of the pen brands that can still be added.
     */
    val activePenBrandList: LiveData<List<IndexedItem>> = _activePenBrandList

    /** One list item per active pen, numbered from 1, bound to the device item layout */
    fun getRecyclerItems(list: List<PenSession2>): List<IndexedItem> =
        list.filter { it.getPenState() in activePenStates }
            .mapIndexed { index, pen -> IndexedItem(pen, R.layout.device_item, index + 1) }

    /**
     * Maps each PenManufacturer to the brand shown on the card: Lilly to LillyTempo and NOVO to
     * PelbeRa.
     */
    private fun PenManufacturer.toInsulinPenBrand(): InsulinPenBrand = when (this) {
        PenManufacturer.Lilly -> InsulinPenBrand.LillyTempo
        PenManufacturer.NOVO -> InsulinPenBrand.PelbeRa
    }

    // -- Open Mobile ID / Health Connect code -------------------------------------------------

    /**
     * HealthConnect - visibility of the disabled and enabled-active views, derived from the
     * Health Connect connection state.
     */
    val healthConnectDisabledStateVisibility: LiveData<Int> =
        healthConnectLiveDataHub.isGoogleHealthConnectDisabled.map {
            // A null state maps to GONE, so the view stays hidden until the hub reports.
            if (it == true) VISIBLE else GONE
        }

    /**
     * Same mapping for the enabled state: only true shows the view.
     */
    val healthConnectEnabledActiveStateVisibility: LiveData<Int> =
        healthConnectLiveDataHub.isGoogleHealthConnectEnabled.map {
            if (it == true) VISIBLE else GONE
        }

    /** this is to show/hide and enable health connect option */
    val isHealthConnectEnabled: LiveData<Boolean> = relay.isHealthConnectEnabled().asLiveData()


    // -- OpenID code ---------------------------------------------------------------------------
    val showAvailableConnectionsTitle = MediatorLiveData<Boolean>().apply {
        // The title shows when at least one card below it can be offered: Share is available, a
        // pen brand is enabled with no active pen (the same test as _activePenBrandList), or
        // Health Connect is enabled.
        val update = {
            value = shareAvailable.value == true ||
                (isLillyTempoEnabled.value == true && isLillyTempoDeviceActive.value != true) ||
                (isNovoPenEnabled.value == true && isNovoPenDeviceActive.value != true) ||
                isHealthConnectEnabled.value == true
        }
        addSource(shareAvailable) { update() }
        addSource(isLillyTempoEnabled) { update() }
        addSource(isLillyTempoDeviceActive) { update() }
        addSource(isNovoPenEnabled) { update() }
        addSource(isNovoPenDeviceActive) { update() }
        addSource(isHealthConnectEnabled) { update() }
    }

    // ---- Internet Connection ----
    /**
     * False, if network connection is failed
     * True, if network is available
     */
    val internetConnection = MediatorLiveData<Boolean>().apply {
        // Follows the ClarityClinic internet flag on every emission; isNetworkAvailable can
        // overwrite it with a direct check until the next emission.
        addSource(clarityClinicState.asLiveData()) { value = it.internetFlag }
    }
    fun isNetworkAvailable() {
        // The write uses value, so this must be called on the main thread.
        internetConnection.value = resourceProvider.isNetworkAvailable()
    }

    //--- BTO features ---
    /**
     * State of the BTO card, derived from the feature flag, the episode status
     * and the cool-down state.
     */
    val btoConnectionScreenState = MediatorLiveData<ConnectionFlowMode>().apply {
        // Checked in order: the feature flag first, then a running episode, then cool-down.
        // Example: feature available, status null and cool-down not yet emitted (null != false)
        // gives ONBOARDING; feature available, status TITRATING gives ACTIVE whatever the
        // cool-down.
        val update = {
            val status = btoEpisodeStatus.value?.status
            value = when {
                isBtoEnabled.value?.isAvailable != true -> ConnectionFlowMode.OFF
                status == Status.TITRATING || status == Status.INVITED -> ConnectionFlowMode.ACTIVE
                isCoolDownComplete.value != false -> ConnectionFlowMode.ONBOARDING
                else -> ConnectionFlowMode.OFF
            }
        }
        // All three inputs trigger the same recompute, so the card mode changes as soon as any of
        // them does.
        addSource(isBtoEnabled) { update() }
        addSource(btoEpisodeStatus) { update() }
        addSource(isCoolDownComplete) { update() }
    }

    /**
     * True if the ClarityClinic flag is on or there is at least one active pen of either brand.
     * Values that have not been set count as false or 0.
     */
    fun isConnectivityEstablished(): Boolean = (isClarityClinicEnabled.value
        ?: false) || ((activeLillyTempoDeviceCount.value ?: 0) > 0) ||
            ((activeNovoPenDeviceCount.value ?: 0) > 0)

    /** if true, we show the BTO connections card of a running episode **/
    val showBtoCard: LiveData<Boolean> =
        btoConnectionScreenState.map { it == ConnectionFlowMode.ACTIVE }

    /** if true, we show the card that offers BTO onboarding **/
    val showBtoCardAvailable: LiveData<Boolean> =
        btoConnectionScreenState.map { it == ConnectionFlowMode.ONBOARDING }

    /**
     * Runs on construction: start the express onboarding check, clear the selected pen, refresh
     * the BTO episode, start the health system load, collect episode statuses and refresh the
     * Health Connect permissions.
     */
    init {
        launchCoroutine {
            app.ui.ExpressOnboardingLambda(this).invoke()
        }
        // Clears any pen kept from an earlier visit; onClickPenDevice sets it again before opening
        // a pen's details.
        g7PensRepository.saveG7PenSelected(null)
        btoStateMachine.refreshBtoEpisodeStatus()
        // Called without isRefresh, so a failure at start only ends the loading state and shows no
        // dialog.
        loadHealthSystems()
        viewModelScope.launch {
            // The collector lives as long as viewModelScope, so it receives every emission of the
            // episode status flow after the view model is created.
            btoStateMachine._btoEpisodeStatusFlow.collect(BtoEpisodeStatusCollector2(this@ConnectionsScreenViewModel))
        }
        launchCoroutine { resetOnboardingStatusLambda(this) }
        launchCoroutine { healthConnectLiveDataHub.refreshGrantedPermissions() }
    }

    /** Brings the pens, the BTO episode and the pen onboarding status up to date when the screen shows again */
    fun refreshConnectionsState() {
        // Repeats the onboarding reset, pen clearing and BTO refresh from init. The health systems
        // and the Health Connect permissions are not reloaded here.
        launchCoroutine { resetOnboardingStatusLambda(this) }
        g7PensRepository.saveG7PenSelected(null)
        btoStateMachine.refreshBtoEpisodeStatus()
    }

    // -- Health systems -----------------------------------------------------------------------

    /** Reads the health system connections from the cloud and shows them on the card */
    fun loadHealthSystems(isRefresh: Boolean = false) {
        // loading is set on the caller's thread before the IO work starts, so the card shows
        // loading at once.
        _healthSystemState.update { it.copy(loading = true) }
        viewModelScope.launch(Dispatchers.IO) {
            // If no ICloudService is registered, result stays null and the failure branch runs.
            val cloudService = InjectedValues.getValueOrNull(ICloudService::class)
            val result = cloudService?.let { fetchConnections(it, ConnectionType.HEALTH_SYSTEM) }
            when (result) {
                is Result.Success -> showHealthSystemCard(result.value.orEmpty(), true)
                else -> {
                    // On any failure only loading is cleared; the connections shown earlier stay
                    // as they are.
                    _healthSystemState.update { it.copy(loading = false) }
                    if (isRefresh) {
                        // Posted because this runs on the IO dispatcher; only explicit retries
                        // show the server error.
                        _showServerErrorDialog.postValue(true)
                    }
                }
            }
        }
    }

    /** Shows the health systems card with the given connections, and keeps them for the next start */
    suspend fun showHealthSystemCard(list: List<PlatformConnection>, saveToCache: Boolean = false) {
        // Example: 3 connections, one ACTIVE, give an inactiveCount of 2 and an inactiveCountText
        // of "2".
        val inactiveCount = list.count { it.state != ConnectionState.ACTIVE }
        _healthSystemState.update { state ->
            state.copy(
                showCard = list.isNotEmpty(),
                connections = list,
                loading = false,
                inactiveCount = inactiveCount,
                inactiveCountText = inactiveCount.toString()
            )
        }
        if (saveToCache) {
            // The whole list is serialized with Gson and stored under HEALTH_SYSTEMS.
            keyValueDAO.insert(KeyValue(HEALTH_SYSTEMS, Gson().toJson(list)))
        }
    }

    /**
     * Public click entry: logs the view and then runs the shared check, which onDataShareClicked
     * also reuses without logging.
     */
    fun onHealthSystemClicked(view: View) {
        logNavId(view)
        onHealthSystemClicked()
    }

    private fun onHealthSystemClicked() {
        // Without network, the card is remembered and the dialog raised, so onDataShareClicked can
        // run this check again.
        if (!resourceProvider.isNetworkAvailable()) {
            currentViewState = ConnectionsViewState.HEALTHSYSTEM
            _showInternetRequiredDialog.postValue(true)
            return
        }
        // The press is logged only when the navigation actually happens.
        bulkDataLogger.buttonPress(ScreenName.Connections, ButtonAction.HealthSystemCard)
        navigateTo(ResourceProvider.actionConnectionsScreenToHealthSystemsScreen)
    }

    /**
     * Closes the server error dialog and reloads with isRefresh true, so another failure opens it
     * again.
     */
    fun retryHealthSystemListLoad() {
        resetHealthSystemServerDialog()
        loadHealthSystems(true)
    }

    // -- Health Connect -----------------------------------------------------------------------

    suspend fun getAllGrantedPermissions(): Set<String> =
        healthConnectLiveDataHub.getAllGrantedPermissions()

    /**
     * The callback object is handed to the hub, which decides whether an install is needed.
     */
    fun installHealthConnectIfRequired(activity: Activity) {
        healthConnectLiveDataHub.installGoogleConnectIfRequired(activity, app.ui.NavigateToHealthConnectOnboarding(this))
    }

    /**
     * The card always navigates to the details; logging the permissions is an extra step before
     * it.
     */
    fun onHealthConnectCardClicked(fragmentView: View) {
        logNavId(fragmentView)
        // Logs the granted Health Connect permissions once, when Health Connect is enabled and active
        if (healthConnectLiveDataHub.isGoogleHealthConnectEnabledAndActive().value == true &&
            !isHealthConnectEnabledAndActiveAlreadyLogged.getAndSet(true)
        ) {
            // The permissions lambda runs in a new coroutine, so navigation below does not wait
            // for it.
            viewModelScope.launch { app.ui.ConnectionsPermissionsLambda(this@ConnectionsScreenViewModel).invoke(this) }
        }
        navigateTo(ResourceProvider.actionFromConnectionsScreenToHealthConnectDetails)
    }

    // -- BTO ----------------------------------------------------------------------------------

    fun onBtoConnectCardClicked(view: View) {
        // The press is logged before navigating to the BTO home card.
        bulkDataLogger.buttonPress(ScreenName.Connections, ButtonAction.BtoConnectCard)
        navigateTo(BtoResourceProvider.actionFromConnectionsScreenToBtoConnectionsHomeCard)
    }

    fun onBtoConnectAvailableCardClicked(view: View) {
        // The press is logged before navigating to the BTO onboarding get-started dialog.
        bulkDataLogger.buttonPress(ScreenName.Connections, ButtonAction.BtoConnectAvailableCard)
        navigateTo(BtoResourceProvider.actionFromConnectionsScreenToBtoOnboardingGetStartedDialog)
    }

    fun dismissBtoOnboardingCompleteSnackBar() {
        // The episode status is refreshed before the message is cleared. The message is set with
        // value, so this must run on the main thread.
        btoStateMachine.refreshBtoEpisodeStatus()
        btoStateMachine._btoOnboardingCompleteSnackBarMessage.value = ""
    }

    fun dismissBtoSnackBar() {
        // Same order as the onboarding snackbar: refresh the episode status, then clear the
        // message on the main thread.
        btoStateMachine.refreshBtoEpisodeStatus()
        btoStateMachine._btoSnackBarMessage.value = ""
    }

    // -- Sensor -------------------------------------------------------------------------------

    fun onFreestyleSensorSettingsClicked(fragmentView: View) {
        // The view is logged before navigating to the sensor details.
        logNavId(fragmentView)
        navigateTo(ResourceProvider.actionFromConnectionsScreenToSensorDetails)
    }

    // -- Share --------------------------------------------------------------------------------

    fun setIsExpressOnboardingFlow(isExpressOnboarding: Boolean) {
        // Written with value, so this must be called on the main thread. It feeds
        // isShareFunctionalityGatedByAppIntro.
        _isExpressOnboardingFlow.value = isExpressOnboarding
    }

    /**
     * Read on every share navigation, not cached.
     */
    fun hasShareFendariaConsents(): Boolean = shareFollowerTracker.hasConsented()

    /**
     * Raises the app-intro dialog as a side effect whenever it reports that Share is gated. It
     * reads the mediator's current value, which is up to date only while that mediator is
     * observed.
     */
    private fun isShareFeatureGated(): Boolean {
        if (isShareFunctionalityGatedByAppIntro.value == true) {
            _showAppIntroRequiredDialog.postValue(true)
            return true
        }
        return false
    }

    /**
     * Gated entry: when gated, the dialog is shown and nothing is navigated.
     */
    fun onShareCardClicked(view: View) {
        if (isShareFeatureGated()) {
            return
        }
        share(view)
    }

    /**
     * Entry that skips the app-intro gate and goes straight to share.
     */
    fun onShareCardClickedWithoutGate(view: View) {
        share(view)
    }

    private fun share(view: View) {
        logNavId(view)
        // Checked in order: consent, then Share onboarding, then followers. Example: consent
        // given, onboarding complete and no followers leads to the no-followers screen.
        val actionId = when {
            !hasShareFendariaConsents() -> ResourceProvider.actionFromConnectionsScreenToConsent
            onboardingCompleted.value != true -> ResourceProvider.actionFromConnectionsScreenToShareOnboarding
            followerState.value == true -> ResourceProvider.actionFromConnectionsScreenToShareHome
            else -> ResourceProvider.actionFromConnectionsScreenToShareNoFollowers
        }
        navigateTo(actionId)
    }

    fun dismissAppIntroTourShareRequiredError() {
        // Closes the app-intro dialog that isShareFeatureGated opened.
        _showAppIntroRequiredDialog.postValue(false)
    }

    // -- ClarityClinic ------------------------------------------------------------------------

    fun onClarityClinicCardClicked(view: View) {
        // Logs the view, then runs the same path as a direct openClarityClinic call.
        logNavId(view)
        openClarityClinic()
    }

    /** Opens the clinic screen, or asks for the internet or a new sign-in first */
    fun openClarityClinic() {
        // The card is recorded before the checks, so an internet-required retry through
        // onDataShareClicked comes back here.
        currentViewState = ConnectionsViewState.CLARITYCLINIC
        val hasNetwork = clarityClinicConnectionTracker.hasInternetConnection()
        val isLoggedIn = clarityClinicConnectionTracker.authenticated
        val isOnboarded = clarityClinicConnectionTracker.hasConsent()
        // The three conditions are read synchronously, then passed to handleClarityClinicEntry in
        // a coroutine.
        viewModelScope.launch { handleClarityClinicEntry(hasNetwork, isLoggedIn, isOnboarded) }
    }

    fun onOpenClarityClinic() {
        // The login state moves to REQUESTED before navigating; resetClarityClinicLoginState
        // returns it to IDLE.
        clarityClinicLoginState.postValue(ClarityClinicLoginResult.REQUESTED)
        bulkDataLogger.buttonPress(ScreenName.Connections, ButtonAction.ClarityClinicCard)
        navigateTo(ResourceProvider.actionConnectionsScreenToClarityClinicScreen)
    }

    /** Retries what the internet-required dialog interrupted */
    fun onDataShareClicked() {
        // A null state means no card was interrupted, so nothing happens. Each retry closes the
        // dialog first; the check itself can open it again.
        when (currentViewState) {
            ConnectionsViewState.CLARITYCLINIC -> {
                resetInternetRequiredDialog()
                openClarityClinic()
            }
            ConnectionsViewState.HEALTHSYSTEM -> {
                resetInternetRequiredDialog()
                onHealthSystemClicked()
            }
            null -> Unit
        }
    }

    fun resetClarityClinicLoginState() {
        // Posts IDLE, so this can be called from any thread.
        clarityClinicLoginState.postValue(ClarityClinicLoginResult.IDLE)
    }

    // -- Insulin pens -------------------------------------------------------------------------

    fun onG7PenBrandCardClicked(penBrandCard: MenuItem3) {
        // The brand is stored in the shared onboarding config before navigating, so the screens
        // that follow can read it.
        g7PenOnBoardingConfig.insulinPenBrand = penBrandCard.brand
        bulkDataLogger.uiControlPress(
            when (penBrandCard.brand) {
                InsulinPenBrand.LillyTempo -> ButtonAction.G7PensLillyTempoAvailableCard
                InsulinPenBrand.PelbeRa -> ButtonAction.G7PensPelbeRaAvailableCard
            },
            ScreenName.Connections,
            penBrandCard.brand.brand
        )
        // These checks cover every listed pen, active or not. Example: one NOVO pen in
        // SetupIncomplete still sends a LillyTempo tap to the bonded error dialog.
        val hasNovoPens = !novoPenDevices.value.isNullOrEmpty()
        val hasLillyTempoPens = !lillyTempoPenDevices.value.isNullOrEmpty()
        // A pen of the other brand already being bonded blocks onboarding of this brand
        val actionId = when (penBrandCard.brand) {
            InsulinPenBrand.LillyTempo -> when {
                hasNovoPens -> g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                // A LillyTempo brand that already has an active pen goes to the consent review
                // instead of get-started.
                isLillyTempoDeviceActive.value == true -> g7pensNavigationResource.goFromConnectionsToReReviewConsent()
                else -> g7pensNavigationResource.goFromConnectionsToGetStarted()
            }
            InsulinPenBrand.PelbeRa -> when {
                hasLillyTempoPens -> g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                // PelbeRa onboarding needs NFC; without it the user goes to the not-available
                // screen.
                !g7PenOnboardingChecker.isNfcSupported() -> g7pensNavigationResource.goFromConnectionsToNFCNotAvailable()
                else -> {
                    // isSyncDoses is reset to false only on the PelbeRa path, before the overview
                    // opens.
                    g7PenOnBoardingConfig.isSyncDoses = false
                    g7pensNavigationResource.goFromConnectionsToOverViewNovoPen()
                }
            }
        }
        navigateTo(actionId)
    }

    /**
     * Wraps the card, so a callback from the holder runs onG7PenBrandCardClicked with that card.
     */
    fun createPenBrandCardCallback(penBrandCard: MenuItem3): MessageCallbackHolder =
        MessageCallbackHolder(penBrandCard) { onG7PenBrandCardClicked(it) }

    fun onClickPenDevice(pen: PenSession2) {
        // The pen is stored first, so the detail screens can read which pen was chosen; init and
        // refreshConnectionsState clear it again.
        g7PensRepository.saveG7PenSelected(pen)
        // Repair decides which action is logged for any manufacturer, but only Lilly pens in
        // Repair get the repair screen.
        val repair = pen.getPenState() == PenState.Repair
        bulkDataLogger.uiControlPress(
            if (repair) ButtonAction.G7PensRepairDeviceItem else ButtonAction.G7PensActiveDeviceItem,
            ScreenName.Connections,
            pen.getPenProfile().name
        )
        val actionId = when {
            // SetupIncomplete wins over every other check. A NOVO pen in Repair falls through to
            // the active device details.
            pen.getPenState() == PenState.SetupIncomplete -> g7pensNavigationResource.goFromConnectionsToSetupIncomplete()
            pen.getPenProfile().manufacturer == PenManufacturer.Lilly && repair ->
                g7pensNavigationResource.goFromConnectionsScreenToRepairWhenUninstalledApp()
            else -> g7pensNavigationResource.goFromConnectionsScreenToActiveDeviceDetails()
        }
        navigateTo(actionId)
    }

    fun updateInventoryConnections() {
        // Runs the inventory update lambda in a coroutine started by launchCoroutine.
        launchCoroutine { app.ui.InventoryUpdateLambda(this).invoke() }
    }

    fun resetAllPensRemoved() {
        g7PensRepository.resetAllPensRemoved()
    }

    fun resetPenRemoved() {
        g7PensRepository.resetPenRemoved()
    }

    // -- Dialogs ------------------------------------------------------------------------------

    fun resetErrorDialog() {
        // Posting 0 closes the error dialog.
        _showErrorDialog.postValue(0)
    }

    fun resetReloginDialog() {
        // Posts false to close the relogin dialog.
        _showReloginDialog.postValue(false)
    }

    fun resetInternetRequiredDialog() {
        // Also called before each retry in onDataShareClicked.
        _showInternetRequiredDialog.postValue(false)
    }

    fun resetHealthSystemServerDialog() {
        // Called by retryHealthSystemListLoad before it reloads.
        _showServerErrorDialog.postValue(false)
    }

    fun resetDataShareConsent() {
        // Posts false to close the data share consent dialog.
        _showDataShareConsentDialog.postValue(false)
    }

}
