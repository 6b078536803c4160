/*
 * Builds the observable state behind the connections screen by combining share follower state,
 * express onboarding and app education progress, Clarity Clinic connection state, G7 pen device
 * lists, Health Connect flags and basal therapy episode status into LiveData and StateFlow fields
 * for the UI. Most derived fields are MediatorLiveData whose local update() re-reads the current
 * values of all of its inputs whenever any one source emits, so the result does not depend on
 * which source fired. Flows from the feature flag relay and the use cases become LiveData through
 * asLiveData, so their values stay null until the first emission. Kotlin runs property
 * initializers and the init block in textual order, so init does its startup work before any field
 * declared below it exists.
 */
package com.fendaria.phoenix.ui.screens.connections

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.R
import com.fendaria.phoenix.system.ISystemManagerProvider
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

import app.ui.ActivePenCounter
import app.ui.ActivePenCounter2
import app.ui.BaseViewModel
import app.ui.ClarityClinicConnectionState
import app.ui.ConnectionFlowMode
import app.ui.ConnectionItemsMapper
import app.ui.ConnectionStateFunction
import app.ui.ConnectionsFunction
import app.ui.ConnectionsListFunction
import app.ui.ConnectionsListLiveDataMapper
import app.ui.ConnectionsQueryFunction
import app.ui.ConnectionsScreenAction2
import app.ui.ConnectionsScreenInvoker
import app.ui.ConnectionsStateLambda
import app.ui.ConnectionsTitleFunction
import app.ui.ConnectionsTitleMapper
import app.ui.ConnectionsViewModelFunction
import app.ui.HealthSystemState
import app.ui.IndexedItem
import app.ui.LillyTempoDeviceActiveMapper
import app.ui.ShareScreenState
import app.ui.StabilityMarker11

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicBoolean

@StabilityMarker11
class ConnectionsScreenViewModel(
    private val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    private val g7pensNavigationResource: G7PenNavigationResource,
    private val g7PensRepository: IG7PensRepository,
    relay: GCSFeatureFlagRelay,
    private val hub: CgmCoreLiveDataHub,
    private val shareOnBoardingStateChecker: IShareOnboardingStateChecker,
    private val shareFollowerTracker: IShareFollowerTracker,
    private val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    private val clarityClinicOnboardingChecker: IClarityClinicOnboardingStateChecker,
    private val resourceProvider: ResourceProvider,
    private val displayStateRepository: IDisplayStateRepository,
    private val systemManagerProvider: ISystemManagerProvider,
    private val g7PenOnboardingChecker: G7PenOnboardingChecker,
    private val healthConnectLiveDataHub: HealthConnectLiveDataHub,
    private val keyValueDAO: KeyValueDAOWrapper,
    logger: IBulkDataLogger,
    private val g7PenOnboardingResource: G7PenOnBoardingResource,
    private val btoStateMachine: BtoStateMachine,
    private val isCoolDownCompleteUseCase: IsCoolDownCompleteUseCase,
    private val appEducationProgressUseCase: AppEducationProgressUseCase,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val authManager: IAuthManager
) : BaseViewModel(logger) {
    private val isHealthConnectEnabledAndActiveAlreadyLogged = AtomicBoolean(false)
    /**
     * Starts from a default HealthSystemState and is exposed read-only through asStateFlow, so
     * only this view model can replace the value.
     */
    private val _healthSystemState = MutableStateFlow(HealthSystemState())
    val healthSystemState: StateFlow<HealthSystemState> = _healthSystemState.asStateFlow()
    val isBtoEnabled =
        relay.isBasalTherapyOptimizationFeatureEnabledFlow().asLiveData()
    val btoEpisodeStatus = MutableLiveData<BtoEpisodeStatus?>(null)
    /**
     * The use case is invoked once, at construction, and the LiveData stays null until its flow
     * emits; readers below treat null as not complete.
     */
    val isCoolDownComplete = isCoolDownCompleteUseCase().asLiveData()
    val shareState: LiveData<ShareScreenState> = shareFollowerTracker.shareState
    val shareEnabled = shareState.map(ConnectionsFunction())
    val expressOnboardingEnabled =
        relay.isExpressOnboardingFeatureEnabled().asLiveData()
    /**
     * Null means the lookup started in init has not finished yet, which every reader below treats
     * like false.
     */
    private val _isExpressOnboardingFlow = MutableLiveData<Boolean?>(null)
    val isExpressOnboardingFlow: LiveData<Boolean?> = _isExpressOnboardingFlow
    val appEducationDoneLive = appEducationProgressUseCase
        .getAppEducationProgressStateFlow()
        .asLiveData()
    // True while share functionality waits for the app introduction to be completed
    val isShareFunctionalityGatedByAppIntro = MediatorLiveData<Boolean>().apply {
        fun update() {
            val isExpressOnboarding =
                expressOnboardingEnabled.value == true && isExpressOnboardingFlow.value == true
            value = isExpressOnboarding && appEducationDoneLive.value?.isCompleted != true
        }
        addSource(appEducationDoneLive) { update() }
        addSource(expressOnboardingEnabled) { update() }
        addSource(isExpressOnboardingFlow) { update() }
        // Sets a value right away instead of waiting for a source to emit, so the first read is
        // false rather than null.
        update()
    }

    /**
     * Kotlin runs this block after the properties declared above it and before the ones below, so
     * any later step that reads a field declared further down would find it still null.
     */
    init {
        launchCoroutine {
            // postValue is used because the result arrives from a coroutine, so the update reaches
            // observers on the main thread later, not synchronously.
            _isExpressOnboardingFlow.postValue(abbreviatedOnboardingChecker.isExpressOnboardingFlow())
        }
        // Clears any previously selected G7 pen each time this view model is created.
        g7PensRepository.saveG7PenSelected(null)
        // Refresh is requested before the collector below starts, so the collector receives the
        // refreshed status when the flow delivers it.
        btoStateMachine.refreshBtoEpisodeStatus()
        loadHealthSystems()
        viewModelScope.launch {
            // Copies every episode status from the state machine into btoEpisodeStatus, which
            // btoConnectionScreenState observes.
            btoStateMachine.btoEpisodeStatus.collect { btoEpisodeStatus.postValue(it) }
        }
        viewModelScope.launch {
            g7PenOnboardingChecker.resetOnboardingStatus()
        }
    }

    /**
     * Declared after init, so this and every field below are assigned only once the init block has
     * run.
     */
    val onboardingCompleted = shareOnBoardingStateChecker.isCompletedLiveData
    val clarityClinicLoginState = hub.clarityClinicLoginStateLiveData
    val followerState = shareState.map(ConnectionsScreenInvoker())
    val followerErrorState = shareState.map(ConnectionsScreenAction2())
    /**
     * True only when the follower state and share onboarding are both true; null counts as false.
     * Each source passes its own new value and reads the other's current value.
     */
    val shareAvailable = MediatorLiveData<Boolean>().apply {
        fun update(isFollower: Boolean, isOnboardingCompleted: Boolean) {
            value = isFollower && isOnboardingCompleted
        }
        addSource(followerState) { update(it == true, onboardingCompleted.value == true) }
        addSource(onboardingCompleted) { update(followerState.value == true, it == true) }
        update(followerState.value == true, onboardingCompleted.value == true)
    }
    /**
     * While share is gated by the app intro the count is forced to 0; otherwise it is recomputed
     * from the latest share state.
     */
    val errorCount = MediatorLiveData<Int>().apply {
        fun update() {
            value = if (isShareFunctionalityGatedByAppIntro.value == true) 0
            else extractErrorCount(shareState.value)
        }
        addSource(shareState) { update() }
        addSource(isShareFunctionalityGatedByAppIntro) { update() }
        update()
    }
    /**
     * Null while share is gated; for an Enabled state the sharing_with text gets the share user's
     * name, or an empty string when the user or name is null; every other state, including none
     * yet, shows not_sharing. Unlike the other mediators it has no initial update(), so it has no
     * value until a source emits.
     */
    val shareStatusText = MediatorLiveData<String>().apply {
        fun update() {
            val state = shareState.value
            value = when {
                isShareFunctionalityGatedByAppIntro.value == true -> null
                state is ShareScreenState.Enabled -> {
                    resourceProvider.getString(R.string.sharing_with, state.shareUser?.userName.orEmpty())
                }
                else -> resourceProvider.getString(R.string.not_sharing)
            }
        }
        addSource(shareState) { update() }
        addSource(isShareFunctionalityGatedByAppIntro) { update() }
    }
    private val _showAppIntroRequiredDialog = MutableLiveData(false)
    val showAppIntroRequiredDialog: LiveData<Boolean> = _showAppIntroRequiredDialog
    /**
     * Read directly through .value inside each update; the asLiveData sources below only trigger
     * recomputation.
     */
    private val clarityClinicState = clarityClinicConnectionTracker.clarityClinicConnectionState
    /**
     * 1 when the connection state is Error, else 0. The onboarding source only triggers
     * recomputation; its value is never read.
     */
    private val _clarityClinicHasError = MediatorLiveData<Int>().apply {
        fun update() {
            value = if (clarityClinicState.value is ClarityClinicConnectionState.Error) 1 else 0
        }
        // Each asLiveData call on clarityClinicState creates a separate LiveData with its own
        // collector.
        addSource(clarityClinicState.asLiveData()) {
            update()
        }
        addSource(clarityClinicOnboardingChecker.onboardingState) {
            update()
        }
        update()
    }
    val clarityClinicHasError: LiveData<Int> = _clarityClinicHasError

    /**
     * Only a Connected state yields the connected text; any other state, including a missing one,
     * yields not connected.
     */
    private val _clarityClinicText = MediatorLiveData<String>().apply {
        fun update() {
            value = if (clarityClinicState.value is ClarityClinicConnectionState.Connected) {
                resourceProvider.getString(R.string.clarity_clinic_connected)
            } else {
                resourceProvider.getString(R.string.clarity_clinic_not_connected)
            }
        }
        addSource(clarityClinicState.asLiveData()) {
            update()
        }
        addSource(clarityClinicOnboardingChecker.onboardingState) {
            update()
        }
        update()
    }
    val clarityClinicText: LiveData<String> = _clarityClinicText

    /**
     * These public fields expose the MutableLiveData objects themselves, so views can set or reset
     * the dialog flags directly; the error dialog flag is an Int starting at 0, the rest are
     * Booleans starting false.
     */
    private val _showErrorDialog = MutableLiveData(0)
    val showErrorDialog = _showErrorDialog
    private val _showReloginDialog = MutableLiveData(false)
    val showReloginDialog = _showReloginDialog
    private val _showInternetRequiredDialog = MutableLiveData(false)
    val showInternetRequiredDialog = _showInternetRequiredDialog
    private val _showServerErrorDialog = MutableLiveData(false)
    val showServerErrorDialog = _showServerErrorDialog
    private val _showDataShareConsentDialog = MutableLiveData(false)
    val showDataShareConsentDialog = _showDataShareConsentDialog

    /**
     * Repository LiveData are fetched once at construction and reused for the life of this view
     * model.
     */
    val removeSelectedPenName: LiveData<String> = g7PensRepository.getRemoveSelectedPenName()
    val removeAllPens: LiveData<Boolean> = g7PensRepository.getRemoveAllPens()

    val supportedPenManufacturers = relay.getG7PensSupportedManufacturers().asLiveData()

    val isLillyTempoEnabled = g7PensRepository.isLillyTempoEnabled()
    val isNovoPenEnabled = g7PensRepository.isPelbeRaEnabled()
    val lillyTempoPenDevices = g7PensRepository.getLillyTempoPenDevices()
    /**
     * Generate LiveData which holds a Boolean value to determine
     * if ClarityClinic is enabled
     */
    val isClarityClinicEnabled = relay.isClarityClinicEnabled.asLiveData()
    val novoPenDevices = g7PensRepository.getNovoPenDevices()

    val btoSnackBarMessage = btoStateMachine.btoSnackBarMessage
    val btoOnboardingCompleteSnackbarMessage = btoStateMachine.btoOnboardingCompleteSnackBarMessage
    private val activePenStates = setOf(
        PenState.Paired,
        PenState.Recalled,
        PenState.BatteryLow,
        PenState.SetupComplete
    )

    /**
     * This variable will filter out active Lilly Pens from all LillyTempo Pens.
     */
    private val activeLillyTempoDeviceCount =
        lillyTempoPenDevices.map(ActivePenCounter(this))

    /**
     * This variable will filter out active Novo Pens from all Novo Nordisk Pens.
     */
    private val activeNovoPenDeviceCount = novoPenDevices.map(ActivePenCounter2(this))

    /**
     * Field captures the number of active Novo Nordisk Pen.
     */
    val bindTotalNoOfNovoPenActiveDevice: LiveData<String> = activeNovoPenDeviceCount.switchMap(
        ConnectionsTitleMapper(
            this
        ))

    /**
     * Field captures the number of active Lilly Tempo Pen.
     */
    val bindTotalNoOfLillyTempoActiveDevice: LiveData<String> =
        activeLillyTempoDeviceCount.switchMap(
            ConnectionsTitleFunction(
                this
            ))

    /**
     * The cast to MutableLiveData holds because androidx switchMap returns a MediatorLiveData; the
     * public alias shares the same object, so a value set through it is replaced on the next
     * emission from the inner source.
     */
    private val _activeLillyTempoDevices = lillyTempoPenDevices.switchMap( ConnectionsListLiveDataMapper(
        this
    ) ) as MutableLiveData
    /**
     * This LiveData holds a list with all active Lilly Devices
     * which will be listed and manage in ConnectionScreen
     */
    val activeLillyTempoDevices = _activeLillyTempoDevices

    private val _activeNovoPenDevices = novoPenDevices.switchMap( ConnectionItemsMapper(
        this
    ) ) as MutableLiveData
    /**
     * This LiveData holds a list with all active novo nordisk pens
     * which will be listed and manage in ConnectionScreen
     */
    val activeNovoPenDevices = _activeNovoPenDevices

    /**
     * True, if any LillyTempo devices available
     * false, if no LillyTempo device available
    */
    val isLillyTempoDeviceActive = lillyTempoPenDevices.switchMap(LillyTempoDeviceActiveMapper())
    /**
     * True, if any Novo Pens devices available
     * false, if no Novo Pens available
     */
    val isNovoPenDeviceActive = novoPenDevices.switchMap(ConnectionsListFunction())




    /**
     * Rebuilds the brand list from the supported manufacturers each time; the two device-active
     * sources only trigger a rebuild and their values are not read. Example: manufacturers [A, B]
     * gives IndexedItem(0, A) and IndexedItem(1, B); a null list gives an empty list.
     */
    private val _activePenBrandList: MediatorLiveData<List<IndexedItem>> =
        MediatorLiveData<List<IndexedItem>>().apply {
            fun update() {
                value = supportedPenManufacturers.value.orEmpty()
                    .mapIndexed { index, brand -> IndexedItem(index, brand) }
            }

            addSource(supportedPenManufacturers) {
                update()
            }
            addSource(isLillyTempoDeviceActive) {
                update()
            }
            addSource(isNovoPenDeviceActive) {
                update()
            }
            update()
        }

    /**
     * It will provide the set of supported brands to the UI model
     *
     * @return a list of supported pen brands
     */
    val activePenBrandList: LiveData<List<IndexedItem>> = _activePenBrandList




    val healthConnectDisabledStateVisibility =
        healthConnectLiveDataHub.isGoogleHealthConnectDisabled.map(
            ConnectionStateFunction()
        )

    val healthConnectEnabledActiveStateVisibility =
        healthConnectLiveDataHub.isGoogleHealthConnectEnabled.map(
            ConnectionsStateLambda()
        )

    /**
     * Comes from the feature flag relay, separate from the Health Connect hub flags above, and
     * feeds showAvailableConnectionsTitle.
     */
    val isHealthConnectEnabled = relay.isHealthConnectEnabled().asLiveData()

    /**
     * True if any connection can still be offered: share is available, a pen brand is enabled with
     * no active device of that brand, or Health Connect is enabled. Example: Lilly Tempo enabled
     * with an active device and everything else false gives false.
     */
    val showAvailableConnectionsTitle = MediatorLiveData<Boolean>().apply {
        fun update() {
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
        update()
    }



    /**
     * False, if network connection is failed
     * True, if network is either available
     */
    val internetConnection: LiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Every state other than NoInternet, including none at all, reports true, so the screen
        // assumes a connection until NoInternet arrives.
        fun update() {
            value = clarityClinicState.value !is ClarityClinicConnectionState.NoInternet
        }
        addSource(clarityClinicState.asLiveData()) {
            update()
        }
        update()
    }

    /**
     * State of the BTO card, derived from the feature flag, the episode status
     * and the cool-down state.
     */
    val btoConnectionScreenState: LiveData<ConnectionFlowMode> =
        MediatorLiveData<ConnectionFlowMode>().apply {
            // isBtoEnabled and btoEpisodeStatus are passed through as they are, nulls included,
            // while a null cool-down value becomes false.
            fun update() {
                value = ConnectionFlowMode(
                    isBtoEnabled.value,
                    btoEpisodeStatus.value,
                    isCoolDownComplete.value == true
                )
            }
            addSource(isBtoEnabled) { _ ->
                update()
            }
            addSource(btoEpisodeStatus) { _ -> update() }
            addSource(isCoolDownComplete) { update() }
            update()
        }

    /**
     * Both BTO card flags are derived only from btoConnectionScreenState, so they change whenever
     * the flag, episode status or cool-down state changes.
     */
    val showBtoCard = btoConnectionScreenState.map(ConnectionsQueryFunction())

    val showBtoCardAvailable = btoConnectionScreenState.map(ConnectionsViewModelFunction())

}
