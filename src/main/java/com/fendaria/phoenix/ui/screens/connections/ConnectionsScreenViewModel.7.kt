/*
 * Holds the connections screen's state (data sharing, Clarity clinic, follower, insulin pens and
 * Health Connect) as LiveData and StateFlow fields. It is built from repositories, resource
 * providers and pen-onboarding helpers. A single private dispatch method maps an integer code to
 * one of those fields, to a constructor dependency, to a value computed on the spot, or to an
 * action. The pen actions write the brand into the shared g7PenOnBoardingConfig before they
 * navigate to the add-device dialog. Codes it does not match go to the base class's dispatchBase.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.ui.ClarityClinicLoginResult
import app.ui.ConnectionsScreenAction
import app.ui.G7PenOnboardingState
import common.HealthSystemStatus
import app.ui.IndexedItem
import app.ui.InsulinPenBrand
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import common.PenDevice
import app.ui.PenDeviceClickHandler
import app.ui.RandomSource
import app.ui.RecordHolder
import app.ui.ShareScreenState
import com.fendaria.cgmfoundation.systemstate.auth.AuthStatus
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.dexcomone.utils.CgmCoreLiveDataHub
import com.fendaria.phoenix.system.ISystemManagerProvider
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingConfig
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenOnBoardingResource
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import kotlinx.coroutines.flow.StateFlow

@MarkerAnnotation
class ConnectionsScreenViewModel(
    val hub: CgmCoreLiveDataHub,
    val systemManagerProvider: ISystemManagerProvider,
    val displayStateRepository: IDisplayStateRepository,
    val keyValueDAO: KeyValueDAOWrapper,
    val resourceProvider: ResourceProvider,
    val g7pensNavigationResource: G7PenNavigationResource,
    val g7PenOnboardingResource: G7PenOnBoardingResource,
    val g7PenOnBoardingConfig: G7PenOnBoardingConfig,
    val g7PenOnboardingChecker: G7PenOnboardingChecker,
    val healthConnectLiveDataHub: HealthConnectLiveDataHub
) : ObservableBulkDataLogger() {

    val healthSystemState: StateFlow<HealthSystemStatus>
    val shareState: LiveData<ShareScreenState>

    val onboardingCompleted: LiveData<Boolean>

    val clarityClinicLoginState: MutableLiveData<ClarityClinicLoginResult>
    val shareAvailable: MediatorLiveData<Boolean>
    val errorCount: MediatorLiveData<Int>
    val shareStatusText: MediatorLiveData<String>
    val showDataShareConsentDialog: MutableLiveData<Boolean>

    val bindTotalNoOfLillyTempoActiveDevice: LiveData<String>
    val btoSnackBarMessage: LiveData<String>
    val btoOnboardingCompleteSnackbarMessage: LiveData<String>
    val bindTotalNoOfNovoPenActiveDevice: LiveData<String>
    val showAvailableConnectionsTitle: MediatorLiveData<Boolean>
    val showBtoCard: LiveData<Boolean>
    val showBtoCardAvailable: LiveData<Boolean>
    val shareEnabled: LiveData<Boolean>
    val showInternetRequiredDialog: MutableLiveData<Boolean>
    val showServerErrorDialog: MutableLiveData<Boolean>
    val showAppIntroRequiredDialog: LiveData<Boolean>
    val isClarityClinicEnabled: LiveData<Boolean>
    val clarityClinicHasError: LiveData<Int>
    val clarityClinicText: LiveData<String>
    val followerState: LiveData<Boolean>
    val followerErrorState: LiveData<Boolean>
    /**
     * Declared var, so dispatch hands back whichever LiveData object is assigned when it is
     * called, not one captured earlier; novoPenDevices below behaves the same way.
     */
    var lillyTempoPenDevices: LiveData<List<PenDevice>>
    var novoPenDevices: LiveData<List<PenDevice>>

    val showReloginDialog: MutableLiveData<Boolean>
    val showErrorDialog: MutableLiveData<Int>

    /**
     * Also reassignable, like removeSelectedPenName, so callers should ask dispatch again after a
     * reassignment rather than keep an old reference.
     */
    var removeAllPens: LiveData<Boolean>
    var removeSelectedPenName: LiveData<String>

    //novo data goes here
    val activeNovoPenDeviceCount: LiveData<Int>
    /**
     * Holds the indexed list itself; the matching count is a separate LiveData (code 22), and the
     * Lilly Tempo pair below follows the same split (codes 20 and 21).
     */
    val activeNovoPenDevices: MutableLiveData<List<IndexedItem>>

    //Lilly tempo data goes here
    val activeLillyTempoDeviceCount: LiveData<Int>
    val activeLillyTempoDevices: MutableLiveData<List<IndexedItem>>
    val activePenBrandList: MediatorLiveData<List<IndexedItem>>

    val healthConnectDisabledStateVisibility: LiveData<Int>
    val healthConnectEnabledActiveStateVisibility: LiveData<Int>

    val internetConnection: MediatorLiveData<Boolean>

    // Returns a property or runs an action chosen by the reduced code; other codes go to the base class.
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The divisor is rebuilt on every call from a constant XOR the result of
        // RandomSource.nextInt3(). Kotlin's % keeps the sign of the dividend, so a negative code
        // gives an index of zero or below and falls to the base class. A zero divisor would throw
        // ArithmeticException. For a divisor d above 74, code d + 45 reduces to 45.
        val index = code % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        return when (index) {
            20 -> activeLillyTempoDeviceCount
            21 -> activeLillyTempoDevices
            22 -> activeNovoPenDeviceCount
            23 -> activeNovoPenDevices
            30 -> activePenBrandList
            31 -> bindTotalNoOfLillyTempoActiveDevice
            32 -> bindTotalNoOfNovoPenActiveDevice
            33 -> btoOnboardingCompleteSnackbarMessage
            34 -> btoSnackBarMessage
            35 -> clarityClinicHasError
            36 -> clarityClinicLoginState
            37 -> clarityClinicText
            38 -> displayStateRepository
            39 -> errorCount
            40 -> followerErrorState
            41 -> followerState
            42 -> g7PenOnBoardingConfig
            43 -> g7PenOnboardingChecker
            44 -> healthConnectDisabledStateVisibility
            45 -> healthConnectEnabledActiveStateVisibility
            // This is the only branch that calls into the hub for its result, so each dispatch
            // returns whatever getHealthDataSyncStatusFlow() gives at that moment.
            46 -> healthConnectLiveDataHub.getHealthDataSyncStatusFlow()
            47 -> healthSystemState
            48 -> internetConnection
            49 -> keyValueDAO
            50 -> lillyTempoPenDevices
            51 -> novoPenDevices
            // Index 53 has no branch here, so it falls through to dispatchBase.
            52 -> onboardingCompleted
            54 -> removeAllPens
            55 -> removeSelectedPenName
            56 -> shareAvailable
            57 -> shareEnabled
            58 -> shareState
            59 -> shareStatusText
            60 -> showAppIntroRequiredDialog
            61 -> showAvailableConnectionsTitle
            62 -> showBtoCard
            63 -> showBtoCardAvailable
            64 -> showDataShareConsentDialog
            65 -> showErrorDialog
            66 -> showInternetRequiredDialog
            67 -> showReloginDialog
            68 -> showServerErrorDialog
            69 -> systemManagerProvider
            // args[0] must be a View. An empty args array throws an index exception, and any other
            // type throws ClassCastException. The brand is set before logging and navigation.
            70 -> {
                val view = args[0] as View

                g7PenOnBoardingConfig.insulinPenBrand = InsulinPenBrand.LillyTempo
                logNavId(view)
                navigateTo(g7pensNavigationResource.goFromConnectionsToAddNewDeviceDialog())
                null
            }
            // Unlike branch 70, this logs first, then sets the brand and turns off syncDoses
            // before navigating.
            71 -> {
                val view = args[0] as View
                logNavId(view)
                g7PenOnBoardingConfig.insulinPenBrand = InsulinPenBrand.PelbeRa
                g7PenOnBoardingConfig.syncDoses = false
                navigateTo(g7pensNavigationResource.goFromConnectionsToAddNewDeviceDialog())
                null
            }
            // Reads the current display state twice. This is false when there is no value yet or
            // primaryValue is null, and also false when the value is a RecordHolder.
            72 -> displayStateRepository.displayStateLiveData().value?.primaryValue != null &&
                    displayStateRepository.displayStateLiveData().value !is RecordHolder
            // Falls back to false when auth status is missing, is not Authenticated, or the
            // permission flag is null.
            73 -> (hub.getAuthStatusLiveData().value as? AuthStatus.Authenticated)?.authenticatedState?.isDataSharePermitted
                ?: false
            74 -> isClarityClinicEnabled
            // Builds a new G7PenOnboardingState on every call. It passes this view model to both
            // the click handler and the screen action, and args[0] must be a PenDevice.
            18 -> {
                G7PenOnboardingState(
                    args[0] as PenDevice,
                    PenDeviceClickHandler(this),
                    ConnectionsScreenAction(this),
                    resourceProvider,
                    g7PenOnboardingResource
                )
            }
            // This is a side effect only, and it always returns null.
            19 -> {
                healthConnectLiveDataHub.checkAndUpdateGoogleHealthConnectAppState()
                null
            }
            else -> super.dispatchBase(index, *args)
        }
    }
}
