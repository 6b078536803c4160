package com.fendaria.phoenix.ui.screens.connections

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ClarityClinicLoginState
import app.ui.ConnectionFlowMode
import app.ui.ConnectionsViewState
import app.DeviceListItem
import app.ui.GeneratedMarker
import app.HealthSystemState
import app.PenDevice
import app.ReminderKind
import app.SeedProvider
import app.StringDecoder
import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.pendataservice.enums.PenManufacturer
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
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
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import com.fendaria.phoenix.util.HealthConnectConnectionState
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicBoolean

// Observable state, flows and collaborators of the connections screen view model.
@GeneratedMarker
class ConnectionsScreenViewModel @Inject constructor(
    private val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    private val g7pensNavigationResource: G7PenNavigationResource,
    private val g7PensRepository: IG7PensRepository,
    private val hub: CgmCoreLiveDataHub,
    private val shareOnBoardingStateChecker: IShareOnboardingStateChecker,
    private val shareFollowerTracker: IShareFollowerTracker,
    private val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    private val clarityClinicOnboardingChecker: IClarityClinicOnboardingStateChecker,
    val resourceProvider: ResourceProvider,
    private val displayStateRepository: IDisplayStateRepository,
    private val systemManagerProvider: ISystemManagerProvider,
    private val g7PenOnboardingChecker: G7PenOnboardingChecker,
    private val healthConnectLiveDataHub: HealthConnectLiveDataHub,
    private val keyValueDAO: KeyValueDAOWrapper,
    private val g7PenOnboardingResource: G7PenOnBoardingResource,
    private val btoStateMachine: BtoStateMachine,
    private val isCoolDownCompleteUseCase: IsCoolDownCompleteUseCase,
    private val appEducationProgressUseCase: AppEducationProgressUseCase,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val authManager: IAuthManager,
) : BaseViewModel() {

    /** Keeps track of whether the Health Connect enabled and active state has already been logged.*/
    private val isHealthConnectEnabledAndActiveAlreadyLogged = AtomicBoolean(false)

    private val _healthSystemState =
        MutableStateFlow(HealthSystemState())
    val healthSystemState: StateFlow<HealthSystemState> = _healthSystemState

    companion object {
        @JvmField
        val HEALTH_SYSTEMS: String = run {
            val seed = SeedProvider.seed()
            StringDecoder.decode("", ((seed or 0x1e62) and (seed.inv() or 7778.inv())).toShort())
        }
    }

    // -- BTO related code ---------------------------------------------------------------------

    val isBtoEnabled: LiveData<ReminderKind> = btoStateMachine.enabledState.asLiveData()
    val btoEpisodeStatus: MutableLiveData<BtoEpisodeStatus> =
        btoStateMachine.btoEpisodeStatus as MutableLiveData
    val isCoolDownComplete: LiveData<Boolean> = isCoolDownCompleteUseCase.isCoolDownCompleteLiveData


    private var currentViewState: ConnectionsViewState? = null
    // -- General connections code -------------------------------------------------------------

    lateinit var removeSelectedPenName: LiveData<String>
    lateinit var removeAllPens: LiveData<Boolean>

    // -- Share code ---------------------------------------------------------------------------

    val shareState = hub.shareState
    val shareEnabled =
        hub.isShareSyncEnabled.map { it }
    val expressOnboardingEnabled =
        displayStateRepository.isShareExpressOnboardingEnabledFlow.asLiveData().asInitialized()
    private val _isExpressOnboardingFlow = MutableLiveData<Boolean>()
    val isExpressOnboardingFlow = _isExpressOnboardingFlow.asInitialized()
    val appEducationDoneLive = appEducationProgressUseCase.alertProgress

    /** Gating logic for Share Functionality */
    val isShareFunctionalityGatedByAppIntro = MediatorLiveData<Boolean>().apply {
        val compute = {
            val expressEnabled = expressOnboardingEnabled.value ?: false
            val appEducationDone = appEducationDoneLive.value?.isCompleted() ?: true
            value = !(expressEnabled && !appEducationDone)
        }

        addSource(expressOnboardingEnabled) { compute() }
        addSource(appEducationDoneLive) { compute() }
    }

    /** When Onboarding is not completed, [showAppIntroRequiredDialog] is triggered  */
    val onboardingCompleted = hub.isOnBoardingCompleted

    /** A state held by the UI if the user is successfully logged into ClarityClinic */
    val clarityClinicLoginState =
        MutableLiveData<ClarityClinicLoginState>(ClarityClinicLoginState.IDLE)

    val followerState = hub.keyValueDAO.followerLiveData

    val followerErrorState = hub.keyValueDAO.followerErrorLiveData

    val shareAvailable = MediatorLiveData<Boolean>()

    /** Error UI */
    val errorCount = MediatorLiveData<Int>()
    val shareStatusText = MediatorLiveData<String>()

    private val _showAppIntroRequiredDialog = MutableLiveData(false)
    val showAppIntroRequiredDialog = _showAppIntroRequiredDialog.asInitialized()

    // -- ClarityClinic code --------------------------------------------------------------------
    val clarityClinicState = clarityClinicConnectionTracker.onClarityClinicRequestCompleted

    private val _clarityClinicHasError = MediatorLiveData<Int>()
    val clarityClinicHasError = _clarityClinicHasError.asInitialized()

    private val _clarityClinicText = MediatorLiveData<String>()
    val clarityClinicText = _clarityClinicText.asInitialized()

    private val _showErrorDialog = MutableLiveData<Int>()
    val showErrorDialog: MutableLiveData<Int> = _showErrorDialog
    // -- ClarityClinic code --------------------------------------------------------------------

    val _showReloginDialog = MutableLiveData(false)
    val showReloginDialog: MutableLiveData<Boolean> = _showReloginDialog

    private val _showInternetRequiredDialog = MutableLiveData(false)
    val showInternetRequiredDialog: MutableLiveData<Boolean> = _showInternetRequiredDialog

    private val _showServerErrorDialog = MutableLiveData(false)
    val showServerErrorDialog: MutableLiveData<Boolean> = _showServerErrorDialog

    private val _showDataShareConsentDialog = MutableLiveData(false)
    val showDataShareConsentDialog: MutableLiveData<Boolean> = _showDataShareConsentDialog

    // -- Insulin pens code --------------------------------------------------------------------

    val supportedPenManufacturers: LiveData<List<PenManufacturer>> =
        g7PenOnboardingChecker.supportedPenVendors

    val isLillyTempoEnabled = g7PenOnboardingChecker.isLillyTempoEnabledPref

    val isNovoPenEnabled = g7PenOnboardingChecker.isNovoPenEnabledPref

    lateinit var lillyTempoPenDevices: LiveData<List<PenDevice>>

    val isClarityClinicEnabled = authManager.isClarityClinicLoggedIn.asInitialized()

    lateinit var novoPenDevices: LiveData<List<PenDevice>>

    /**
     * Returns Snackbar to be shown
     **/
    val btoSnackBarMessage =
        btoStateMachine.enabledState.asLiveData().map { getBtoMessageForSnackBar(status = it) }
            .asInitialized()

    /**
     * Returns Snackbar to be shown
     **/
    val btoOnboardingCompleteSnackbarMessage =
        btoEpisodeStatus.map { getBtoSnackBarForOnboardingJourney(episodeStatus = it) }
            .asInitialized()

    private val activePenStates =
        setOf(PenState.AVAILABLE, PenState.CONNECTED, PenState.BOUND, PenState.UNAVAILABLE)

    //For Lily Tempo
    /**
     * number of lilly tempo devices in the list, counting only active devices
     **/
    val activeLillyTempoDeviceCount = g7PensRepository.getLillyTempoDevices()
        .map { devices ->
            devices?.filter { penDevice ->
                penDevice.penDeviceStatus in activePenStates
            }?.size ?: 0
        }
        .asInitialized()

    //For Novo pen
    /**
     * number of Novo pen devices in the list, counting only active devices
     **/
    val activeNovoPenDeviceCount = g7PensRepository.novoPenDevices
        .map { devices ->
            devices?.filter { penDevice ->
                penDevice.penDeviceStatus in activePenStates
            }?.size ?: 0
        }
        .asInitialized()

    /**
     * this flag binds to update Novo pen SubTitle in UI
     **/
    val bindTotalNoOfNovoPenActiveDevice = activeNovoPenDeviceCount.map {
        if (it > 0 && it > 1)
            resourceProvider.getString(R.string.multiple_pen_connection_count, it)
        else
            resourceProvider.getString(R.string.single_pen_connection_count, it)
    }.asInitialized()

    /**
     * this flag binds to update Lilly tempo SubTitle in UI
     **/
    val bindTotalNoOfLillyTempoActiveDevice = activeLillyTempoDeviceCount.map {
        if (it > 0 && it > 1)
            resourceProvider.getString(R.string.multiple_pen_connection_count, it)
        else
            resourceProvider.getString(R.string.single_pen_connection_count, it)
    }.asInitialized()

    private val _activeLillyTempoDevices = MutableLiveData<List<DeviceListItem>>()
    val activeLillyTempoDevices: MutableLiveData<List<DeviceListItem>> = _activeLillyTempoDevices

    private val _activeNovoPenDevices = MutableLiveData<List<DeviceListItem>>()
    val activeNovoPenDevices: MutableLiveData<List<DeviceListItem>> = _activeNovoPenDevices

    /**
     * We have a list of active Lilly tempo devices and it has at least 1 active device.
     **/
    val isLillyTempoDeviceActive: LiveData<Boolean> =
        activeLillyTempoDevices.map { it.isNotEmpty() }
            .asInitialized()

    val isNovoPenDeviceActive: LiveData<Boolean> = activeNovoPenDevices.map { it.isNotEmpty() }
        .asInitialized()

    /** This LiveData gives the list of devices (Novo or Lilly Tempo) in UI depending on the number of pens connected **/
    private val _activePenBrandList=  MediatorLiveData<List<DeviceListItem>>()
    val activePenBrandList: MediatorLiveData<List<DeviceListItem>> = _activePenBrandList

    fun getActiveDevices() {
            viewModelScope.launch {
                g7PensRepository.getFlowLillyTempoDeviceList()
                    .map { devices ->
                        devices?.filter { it.penDeviceStatus in activePenStates }
                            ?.mapIndexed { index, _ ->
                                DeviceListItem(position = index + 1)
                            } ?: emptyList()
                    }
                    .collect { _activeLillyTempoDevices.postValue(it) }
            }

            viewModelScope.launch {
                g7PensRepository.getFlowNovoPenDeviceList()
                    .map { devices ->
                        devices?.filter { it.penDeviceStatus in activePenStates }
                            ?.mapIndexed { index, _ ->
                                DeviceListItem(position = index + 1)
                            } ?: emptyList()
                    }
                    .collect { _activeNovoPenDevices.postValue(it) }
            }
        }

    // -- Open Mobile ID / Health Connect code -------------------------------------------------

    /**
     * HealthConnect - visibility of the disabled and enabled-active views, derived from the
     * Health Connect connection state.
     */
    val healthConnectDisabledStateVisibility =
        healthConnectLiveDataHub.healthConnectConnectionState.asLiveData().map {
            when (it) {
                is HealthConnectConnectionState.ConnectDisabled -> VISIBLE
                else -> GONE
            }
        }

    val healthConnectEnabledActiveStateVisibility =
        healthConnectLiveDataHub.healthConnectConnectionState.asLiveData().map {
            when (it) {
                is HealthConnectConnectionState.ConnectEnabledActive -> VISIBLE
                else -> GONE
            }
        }

    /** this is to show/hide and enable health connect option on android 10/11 */
    val isHealthConnectEnabled = healthConnectLiveDataHub.isHealthConnectEnabled
        .combine(healthConnectLiveDataHub.isEnabledOnAndroid1011) { enabledOnDevice, enabledOnAndroid1011 ->
            (enabledOnDevice == true) || (enabledOnAndroid1011 == true)
        }.asLiveData(viewModelScope.coroutineContext).asInitialized()


    // -- OpenID code ---------------------------------------------------------------------------
    val showAvailableConnectionsTitle = MediatorLiveData<Boolean>()

    fun toggleAvailableConnectionsTitleVisibility() {
        showAvailableConnectionsTitle.value = isClarityClinicEnabled.value == false
                && isHealthConnectEnabled.value == false
                && (!(shareAvailable.value ?: false))
    }

    // ---- Internet Connection ----
    val internetConnection = MediatorLiveData<Boolean>()
    fun isNetworkAvailable() {
        internetConnection.value = resourceProvider.isNetworkAvailable()
    }

    //--- BTO features ---
    val btoConnectionScreenState = MediatorLiveData<ConnectionFlowMode>()

    fun isConnectivityEstablished(): Boolean = (isClarityClinicEnabled.value
        ?: false) || (getActiveLillyTempoDeviceCount() > 0) ||
            (getNovoPenDeviceCount() > 0)

    /** if true, we show to perform Cgm On boarding **/
    val showBtoCard: LiveData<Boolean> =
        isBtoEnabled.asBoolean().mapNotNull { it }
            .asInitialized()

    val showBtoCardAvailable: LiveData<Boolean> =
        isBtoEnabled.asBoolean().mapNotNull { it }
            .asInitialized()

}
