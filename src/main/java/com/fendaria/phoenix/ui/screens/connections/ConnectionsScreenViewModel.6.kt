/*
 * Backs the connections screen: it shows Clarity Clinic status text and the lists of bonded pens,
 * and sends pen taps to the right onboarding screen. Several values are LiveData or StateFlow
 * objects fetched from the data repository by key and cast to mutable types, so the view model can
 * write them back. updateClarityClinicConnectionState stores the tracker flags in the shared
 * health system state. When the user is online and authenticated, it then runs BtoStateMachine
 * steps in an order set by the episode status, and copies that status into the same state. Pen
 * taps write brand, device id or sync settings into the shared G7PenOnBoardingConfig before
 * navigating, so the next screen can read them there.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.ui.BaseViewModel
import app.ui.ButtonName
import common.ClarityClinicConnectionState
import app.ui.ClarityClinicStatus
import app.ui.ConnectionsScreenState
import common.DeviceListItem
import common.GeneratedMarker
import common.HealthSystemState
import app.ui.InsulinPenBrand
import common.MenuItem
import app.ui.OnboardingState
import app.ui.ResourceIds79
import app.ui.ScreenName

import com.fendaria.appco.dextherapeutics.dexbasal.models.BtoEpisodeStatus
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.authmanager.IAuthManager
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.BtoStateMachine
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model for the connections screen, built through Hilt injection on top of BaseViewModel.
 */
@GeneratedMarker
class ConnectionsScreenViewModel
@Inject
constructor(
    @ApplicationContext app: Context,
    dataRepository: IDataRepository,
    val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val clarityClinicConnectionTracker: IClarityClinicConnectionTracker,
    private val resourceProvider: ResourceProvider,
    val clarityClinicOnboardingChecker: IClarityClinicOnboardingStateChecker,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    private val g7PenOnboardingChecker: G7PenOnboardingChecker,
    private val g7PensRepository: IG7PensRepository,
    private val g7pensNavigationResource: G7PenNavigationResource,
    private val btoStateMachine: BtoStateMachine,
    private val authManager: IAuthManager,
) : BaseViewModel(dataRepository, app) {
    // Looked up again on each access, and may be null when no ICloudService has been registered.
    private val cloudService
        get() = InjectedValues.getValueOrNull<ICloudService>()

    // Uses HealthSystemState.default when the repository holds no value; the cast lets this class
    // write updates back into the shared flow.
    private val _healthSystemState =
        dataRepository.getStateFlow<HealthSystemState>(
            DexbasalItemKts.HEALTH_SYSTEM_STATE,
            scope = viewModelScope,
            defValue = HealthSystemState.default,
        ) as MutableStateFlow<HealthSystemState>
    // Read when choosing which state machine steps to run and when copying the episode status into
    // the health system state.
    private val btoEpisodeStatus = getLiveData<BtoEpisodeStatus>(DexbasalItemKts.BTO_EPISODE_STATUS) as MutableLiveData<BtoEpisodeStatus>
    private val _isExpressOnboardingFlow = getLiveData<Boolean>(DexbasalItemKts.IS_EXPRESS_ONBOARDING_FLOW) as MutableLiveData<Boolean>
    private val clarityClinicState: StateFlow<ClarityClinicConnectionState> = clarityClinicConnectionTracker.connectionState
    private val _showReloginDialog = getLiveData<Boolean>(DexbasalItemKts.CLARITY_CLINIC_SHOW_RELOGIN_DIALOG) as MutableLiveData<Boolean>
    private val _showInternetRequiredDialog = getLiveData<Boolean>(DexbasalItemKts.CLARITY_CLINIC_SHOW_INTERNET_REQUIRED_DIALOG) as MutableLiveData<Boolean>
    private val _showServerErrorDialog = getLiveData<Boolean>(DexbasalItemKts.CLARITY_CLINIC_SHOW_SERVER_ERROR_DIALOG) as MutableLiveData<Boolean>
    // Updates whenever the connection state emits; the status text depends on both the connection
    // flags and Clarity Clinic onboarding.
    val clarityClinicStatusText =
        MediatorLiveData<String>().apply {
            fun update() {
                val state = clarityClinicState.asLiveData().value
                // If onboarding is not COMPLETED, the text always reads as service available,
                // whatever the connection flags are.
                if (clarityClinicOnboardingChecker.onboardingState.value == OnboardingState.COMPLETED) {
                    val status =
                        when {
                            // Checks run in priority order, so missing internet hides the other
                            // problems; for example hasInternet=true with authenticated=false
                            // gives LOGIN_REQUIRED even when consent is missing.
                            state == null -> null
                            !state.hasInternet -> ClarityClinicStatus.INTERNET_REQUIRED
                            !state.authenticated -> ClarityClinicStatus.LOGIN_REQUIRED
                            !state.hasConsent -> ClarityClinicStatus.DATA_CONSENT_REQUIRED
                            else -> ClarityClinicStatus.SERVICE_AVAILABLE
                        }
                    // A null state posts a null text rather than keeping the old one.
                    postValue(status?.let { resourceProvider.getClarityClinicStatusText(it) })
                } else {
                    postValue(resourceProvider.getClarityClinicStatusText(ClarityClinicStatus.SERVICE_AVAILABLE))
                }
            }
            // The identity map only turns the flow into a LiveData source; each emission calls
            // update().
            addSource(
                clarityClinicState
                    .asLiveData()
                    .map { it },
            ) { update() }
        }
    private val _activeLillyTempoDevices = getLiveData<List<DeviceListItem>>(DexbasalItemKts.ACTIVE_LILLY_TEMPO_DEVICES) as MutableLiveData<List<DeviceListItem>>
    private val _activeNovoPenDevices = getLiveData<List<DeviceListItem>>(DexbasalItemKts.ACTIVE_NOVO_PEN_DEVICES) as MutableLiveData<List<DeviceListItem>>
    // True only when exactly one Lilly Tempo device is active; zero or two devices both give
    // false.
    val isLillyTempoDeviceActive = _activeLillyTempoDevices.map { devices -> devices.size == 1 }

    /**
     * Stores the clarity clinic connection flags in the health system state and
     * returns whether the user is logged in, online and has given consent.
     */
    fun updateClarityClinicConnectionState(): Boolean {
        // Each flag is read once here, so the stored flags and the returned result agree with each
        // other.
        val clarityIsAuthenticated = clarityClinicConnectionTracker.getAuthenticated()
        val clarityHasInternet = clarityClinicConnectionTracker.hasInternetConnection()
        val clarityClinicHasConsent = hasShareFendariaConsents()
        val mFullySetup = clarityIsAuthenticated && clarityHasInternet && clarityClinicHasConsent
        // Writes the three flags through update, so the copy is applied atomically to the current
        // value; the stored fullySetup field is written as false, and the computed mFullySetup is
        // only returned.
        _healthSystemState.update { healthSystemState ->
            healthSystemState.copy(
                flags =
                    healthSystemState.flags.copy(
                        authenticated = clarityIsAuthenticated,
                        hasInternet = clarityHasInternet,
                        hasConsent = clarityClinicHasConsent,
                        fullySetup = false,
                    ),
            )
        }
        // Runs in a coroutine, so the caller gets its result before any state machine work has
        // finished; consent is not needed for this part.
        viewModelScope.launch {
            if (clarityHasInternet && clarityIsAuthenticated) {
                // RECONCILIATION_IN_PROGRESS only re-evaluates the request and activation state;
                // RECONCILIATION_COMPLETE establishes it, evaluates it, then evaluates the overall
                // state; any other status, null included, only evaluates the overall state.
                when (btoEpisodeStatus.value) {
                    BtoEpisodeStatus.RECONCILIATION_IN_PROGRESS -> {
                        btoStateMachine.evaluateRequestAndActivationState()
                    }
                    BtoEpisodeStatus.RECONCILIATION_COMPLETE -> {
                        btoStateMachine.establishRequestAndActivationState()
                        btoStateMachine.evaluateRequestAndActivationState()
                        btoStateMachine.evaluateState()
                    }
                    else -> btoStateMachine.evaluateState()
                }
                // Runs after the state machine steps, so it copies whatever episode status is
                // current at that moment.
                updateDexBasalHealthSystemState()
            }
        }
        return mFullySetup
    }

    fun updateExpressOnboardingFlow(isExpressOnboardingFlow: Boolean) {
        // postValue hands the value to the main thread later, so readers may briefly still see the
        // old value.
        viewModelScope.launch(Dispatchers.IO) {
            _isExpressOnboardingFlow.postValue(isExpressOnboardingFlow)
        }
    }

    fun onClickPenDevice(penDeviceState: ConnectionsScreenState) {
        // Throws if the tapped pen has no bonded device; the id is stored before navigating so the
        // bonded-pen screen can read it from the shared config.
        g7PenOnBoardingConfig.penBleDeviceId = penDeviceState.bondedDevice!!.deviceId.asString()
        navigateTo(
            g7pensNavigationResource
                .goFromConnectionsToG7pensIsBondedNovoOrLillyPenFragment(),
        )
    }

    // Turns each emitted list of Novo pen states into list items with the Novo icon; a tap on an
    // item opens that pen's bonded-device screen.
    fun getNovoPenDevices() =
        g7PensRepository.novoPenDevices.map {
            it.map { penDeviceState ->
                penDeviceState.toDeviceListItem(ResourceIds79.novoPenIcon) {
                    onClickPenDevice(
                        penDeviceState,
                    )
                }
            }
        }

    // Same mapping as for Novo pens, but over Lilly Tempo pen states and with the Tempo icon.
    fun getLillyTempoPenDevices() =
        g7PensRepository.lillyTempoPenDevices.map {
            it.map { penDeviceState ->
                penDeviceState.toDeviceListItem(ResourceIds79.tempoPenIcon) {
                    onClickPenDevice(
                        penDeviceState,
                    )
                }
            }
        }

    // Onboarding for this screen starts at the get-started route.
    override fun createOnboardingRoute(): String = BtoOnboardingRoutes.GET_STARTED

    // Stores the chosen brand and logs the card press under the brand's button name before any
    // navigation check runs.
    fun onClickPenItem(item: MenuItem<InsulinPenBrand>) {
        g7PenOnBoardingConfig.insulinPenBrand = item.icon
        bulkDataLogger.uiControlPress(
            when (item.icon) {
                InsulinPenBrand.LILLY_TEMPO -> {
                    ButtonName.G7PensLillyTempoAvailableCard
                }
                InsulinPenBrand.NOVO_NORDISK -> {
                    ButtonName.G7PensPelbeRaAvailableCard
                }
            },
            ScreenName.Connections,
            item.icon.brand,
        )
        // A repository list that is null or empty counts as having no bonded pens of that brand.
        val bondedNovo = g7PensRepository.novoPenDevices.value?.isNotEmpty() == true
        val bondedLilly = g7PensRepository.lillyTempoPenDevices.value?.isNotEmpty() == true

        // A pen of the other brand already bonded blocks onboarding of this one
        val direction =
            when (item.icon) {
                // For Novo, a bonded Lilly pen sends the user to the error dialog first; without
                // NFC support they go to the NFC-not-available screen; otherwise dose syncing is
                // turned off and the Novo overview opens.
                InsulinPenBrand.NOVO_NORDISK ->
                    when {
                        bondedLilly -> g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                        !g7PenOnboardingChecker.isNfcSupported() -> ResourceProvider.actionFromConnectionsToNFCNotAvailable
                        else -> {
                            g7PenOnBoardingConfig.syncDoses = false
                            g7pensNavigationResource.goFromConnectionsToOverViewNovoPen()
                        }
                    }
                // For Lilly, a bonded Novo pen gives the error dialog; exactly one active Tempo
                // device leads to consent re-review; anything else, such as zero or two active
                // devices, goes to get started.
                InsulinPenBrand.LILLY_TEMPO ->
                    when {
                        bondedNovo ->
                            g7pensNavigationResource.goFromConnectionsToG7pensIsBondedNovoOrLillyErrorDialogFragment()
                        isLillyTempoDeviceActive.value == true ->
                            ResourceProvider.actionFromConnectionsToReReviewConsent
                        else -> ResourceProvider.actionFromConnectionsToGetStarted
                    }
            }

        navigateTo(direction)
    }

    private fun updateDexBasalHealthSystemState() {
        // Plain read-copy-assign instead of update, so a write to the flow made by another caller
        // between the read and the assignment would be lost.
        _healthSystemState.value = _healthSystemState.value.copy(btoEpisodeStatus = btoEpisodeStatus.value)
    }
}
