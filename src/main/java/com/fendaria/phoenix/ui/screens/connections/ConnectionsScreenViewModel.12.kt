/*
 * Drives the connections screen by turning share, health-system and onboarding state into
 * navigation actions and dialog flags that the screen observes. Public entry points and getters
 * pass an integer id to dispatch. Dispatch reduces that id by a modulus built from SeedProvider4,
 * runs the matching branch, and hands unmatched codes to dispatchRest. Health-system availability
 * is written into _healthSystemState with a compare-and-set loop and read back by the card-click
 * branch through healthSystemState. Dialogs are signalled by setting the _show LiveData fields,
 * and longer work runs in viewModelScope coroutines that end when the ViewModel is cleared.
 */
package com.fendaria.phoenix.ui.screens.connections

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.shareservice.IShareService
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.fendaria.phoenix.util.HealthConnectLiveDataHub
import app.ui.AppEducationStatus
import app.ui.BaseViewModel
import app.ui.ButtonName
import app.ui.ConnectionsScreenState
import app.ui.ConnectionsViewState
import app.ui.DeviceListItem
import app.ui.EducationCompleteState
import app.ui.FollowerStatusUtils
import app.ui.G7PenOnboardingState
import app.ui.GeneratedMarker
import app.ui.HealthSystemState
import app.ui.ScreenName
import app.ui.SeedProvider4
import app.ui.ShareScreenState
import app.ui.StartSensorArgs
import app.ui.WarmupStarted
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

// ConnectionsScreenViewModel holds the state fields and the dispatch logic for the connections
// screen, plus getters that go through the dispatcher. The members below are declared in other
// parts of the class and are used here; fields without an initializer are assigned there as well:
//   private fun onHealthSystemClicked()
//   private fun showShareError(z: Boolean)
//   fun hasShareFendariaConsents(): Boolean
//   fun loadHealthSystemAvailability(z: Boolean)
//   fun onHealthSystemClicked(view: View)
//   fun resetInternetRequiredDialog()
//   private fun dispatchRest(i: Int, vararg os: Any?): Any?
@GeneratedMarker
@StabilityInferred(
    parameters = 0
)
class ConnectionsScreenViewModel : BaseViewModel() {
  /*
   * The current view state of the Connections screen
   */
  var currentViewState: ConnectionsViewState? = null
  val shareFollowerTracker: IShareFollowerTracker
  val clarityClinicConnectionTracker: IClarityClinicConnectionTracker
  val displayStateRepository: IDisplayStateRepository
  val healthConnectLiveDataHub: HealthConnectLiveDataHub

  /**
   * Writable health-system state: case 238 updates it, and case 261 reads its status flags
   * hasInternet, authenticated, consented and serverError through healthSystemState.
   */
  val _healthSystemState: MutableStateFlow<HealthSystemState>
  val healthSystemState: StateFlow<HealthSystemState>

  val shareState: LiveData<ShareScreenState?>
  val shareEnabled: LiveData<Boolean?>

  val expressOnboardingEnabled: LiveData<Boolean?>

  val isExpressOnboardingFlow: LiveData<Boolean?>
  val appEducationDoneLive: LiveData<EducationCompleteState?>

  val followerState: LiveData<Boolean?>

  val followerErrorState: LiveData<Boolean?>

  /**
   * Only an explicit true counts as available in case 243; a null value is treated like false.
   */
  val shareAvailable: MediatorLiveData<Boolean?>

  /**
   * Dialog signals for the screen; each starts with no value, so observers see nothing until a
   * branch posts or sets one.
   */
  val _showAppIntroRequiredDialog = MutableLiveData<Boolean?>()
  /**
   * Holds an error code rather than a flag: 1 or 2 as set by cases 243 and 288.
   */
  val _showErrorDialog: MutableLiveData<Int?> = MutableLiveData<Int?>()
  val _showReloginDialog = MutableLiveData<Boolean?>()
  val _showInternetRequiredDialog = MutableLiveData<Boolean?>()
  val _showServerErrorDialog = MutableLiveData<Boolean?>()
  val _showDataShareConsentDialog = MutableLiveData<Boolean?>()

  // Routes a call id to its implementation; ids not handled here go to dispatchRest.
  private fun dispatch(i: Int, vararg os: Any?): Any? {
    // The id is not used as a case label directly but taken modulo a divisor combined from a
    // constant and SeedProvider4.nextInt3(), so a given id reaches a branch only for the divisor
    // in effect; a remainder matching no label here goes to dispatchRest, and a zero divisor would
    // make % throw ArithmeticException.
    val code: Int = i % (0xbe4e639f.toInt() xor SeedProvider4.nextInt3())
    when (code) {
      229 ->
        return InjectedValues.getValueOrNull(ICloudService::class)
      // Expects the display state to be null or a StartSensorArgs: null yields false, while a
      // non-null value of another type makes the plain cast throw ClassCastException.
      231 ->
        return (displayStateRepository.displayStateLiveData().value as StartSensorArgs?)?.primaryValue !=
            null
      235 ->
        viewModelScope.launch {
          observeExpressOnboarding()
        }
      // Computes availability from three checks: login, connectivity and share consents; it
      // returns true only when all three hold, and also records the result in the state flow and a
      // launched status update.
      238 -> {
        val authenticated = clarityClinicConnectionTracker.authenticated
        val hasInternetConnection = clarityClinicConnectionTracker.hasInternetConnection()
        val shareFendariaConsents = hasShareFendariaConsents()
        val isAvailable = authenticated && hasInternetConnection && shareFendariaConsents
        val flow = _healthSystemState
        // Retries until compareAndSet succeeds, so a concurrent writer changing the flow between
        // the read and the write forces a recompute instead of being overwritten.
        do {
          val current = flow.value
          val copy =
            current.copy(
                status =
                    current.status.computeState(
                        authenticated,
                        hasInternetConnection,
                        shareFendariaConsents,
                        false))
        } while (!flow.compareAndSet(
                expect = current,
                update = copy))
        // Runs after the synchronous flow update, so readers see the new status before the
        // coroutine's own update completes.
        viewModelScope.launch {
          updateHealthSystemStatus(
              hasInternetConnection,
              authenticated,
              shareFendariaConsents
          )
        }
        return isAvailable
      }
      239 ->
        return displayStateRepository.displayStateLiveData().value is WarmupStarted
      242 ->
        return displayStateRepository.displayStateLiveData().value is WarmupStarted
      // Returns whether the sensor action was intercepted. With express onboarding enabled, the
      // flow value true, education not COMPLETE and share available, the intro dialog is posted
      // and true is returned. With onboarding not enabled, it returns false and shows no dialog.
      243 -> {
        val value = expressOnboardingEnabled.value
        val isExpressFlow = isExpressOnboardingFlow.value
        var handled = false
        if (value == true) {
          // A null express-flow value short-circuits to true with no dialog posted.
          handled = isExpressFlow == null
          if (handled) {
            return handled
          } else {
            val hasActiveSensor =
              (displayStateRepository.displayStateLiveData().value as StartSensorArgs?)?.primaryValue != null &&
                  displayStateRepository.displayStateLiveData().value !is WarmupStarted
            val isEducationComplete =
              (appEducationDoneLive.value == AppEducationStatus.COMPLETE)
            val needsAppIntro =
              if (isExpressFlow != null &&
                  isExpressFlow != false &&
                  !isEducationComplete) {
                true
              } else {
                false
              }
            val isShareAvailable =
              (shareAvailable.value == true)
            handled = true
            // When share is available, the intro requirement is checked before the sensor;
            // otherwise the missing-sensor error takes precedence over the intro dialog.
            if (isShareAvailable) {
              if (needsAppIntro) {
                _showAppIntroRequiredDialog.postValue(true)
              } else if (!hasActiveSensor) {
                _showErrorDialog.postValue(1)
              } else {
                handled = false
              }
            } else if (!hasActiveSensor) {
              _showErrorDialog.postValue(1)
            } else if (needsAppIntro) {
              _showAppIntroRequiredDialog.postValue(true)
            } else {
              handled = false
            }
          }
        }
        return handled
      }
      251 -> {
        val z = os[0] as Boolean
        loadHealthSystemAvailability(z)
      }
      253 -> {
        healthConnectLiveDataHub.isGoogleHealthConnectEnabledAndActive()
            .observeForever { enabledAndActive ->
              onGoogleHealthConnectStateChanged(enabledAndActive)
            }
      }
      255 ->
        return viewModelScope.launch {
          syncHealthConnect()
        }
      258 -> {
        navigateTo(ResourceProvider.actionFromConnectionsScreenToHealthConnectOnboarding)
      }
      // Checks run in a fixed order: internet, then login, then consent, then server error. Only
      // the first failing check shows its dialog. Each check rereads healthSystemState.value, so
      // an update between checks is seen.
      261 -> {
        bulkDataLogger.buttonPress(
            ScreenName.Connections,
            ButtonName.HealthSystemCard
        )
        currentViewState = ConnectionsViewState.HEALTHSYSTEM
        val internetState = healthSystemState.value
        if (!internetState.status.hasInternet) {
          _showInternetRequiredDialog.postValue(true)
          return null
        }
        val authState = healthSystemState.value
        if (!authState.status.authenticated) {
          _showReloginDialog.postValue(true)
          return null
        }
        val consentState = healthSystemState.value
        if (!consentState.status.consented) {
          _showDataShareConsentDialog.postValue(true)
          return null
        }
        val errorState = healthSystemState.value
        // A status without a server error navigates on; only a server error reaches the dialog
        // below.
        if (!errorState.status.serverError) {
          navigateTo(ResourceProvider.actionConnectionsScreenToHealthSystemsScreen)
          return null
        }
        _showServerErrorDialog.postValue(true)
      }
      262 -> {
        val screenState = os[0] as ConnectionsScreenState
      }
      266 -> {
        resetInternetRequiredDialog()
        onHealthSystemClicked()
      }
      // Share card entry with login and consent gates. Without login it posts the relogin dialog.
      // Without consent it navigates to onboarding when showOnboarding is true, and to the
      // consent-required screen otherwise.
      268 -> {
        val view = os[0] as View
        val showOnboarding = os[1] as Boolean
        logNavId(view)
        val authenticated = shareFollowerTracker.authenticated
        val hasConsented = shareFollowerTracker.hasConsented()
        if (!authenticated) {
          _showReloginDialog.postValue(true)
          return null
        }
        if (!hasConsented) {

          val actionId =
            if (showOnboarding) {
              ResourceProvider.actionFromConnectionsScreenToShareOnboarding
            } else {
              ResourceProvider.actionFromConnectionScreenToCamsConsentRequired
            }
          navigateTo(actionId)
          return null
        }
        val value = shareState.value
        // A null share state counts as no outage.
        val isOutage =
          value?.let { FollowerStatusUtils.isServerOutage(it) } ?: false
        when (shareFollowerTracker.shareStatus) {
          // Either of these share-service states shows the share error with true, before warmup or
          // follower state is consulted.
          IShareService.ShareServiceStatus.NotReady,

          IShareService.ShareServiceStatus.PendingRegistration -> {
            showShareError(true)
          }
          else -> {
            val isWarmup =
              displayStateRepository.displayStateLiveData().value is
                  WarmupStarted
            val shareEnabled = shareEnabled.value ?: false
            val followerState = followerState.value ?: false
            val followerErrorState = followerErrorState.value ?: false
            // Example: not in warmup, shareEnabled false and an outage gives
            // showShareError(false); if warmup is active, it gives showShareError(true) whatever
            // the other flags are.
            if (!isWarmup && (shareEnabled || !isOutage)) {
              if (showOnboarding) {
                navigateTo(ResourceProvider.actionFromConnectionsScreenToShareOnboarding)
              } else if (followerState || followerErrorState) {
                navigateTo(ResourceProvider.actionFromConnectionsScreenToShareHome)
              } else {
                navigateTo(ResourceProvider.actionFromConnectionsScreenToShareNoFollowers)
              }
            } else {
              showShareError(isWarmup)
            }
          }
        }
      }
      276 -> {
        val value = isExpressOnboardingFlow.value
        val valueToCheck = expressOnboardingEnabled.value == true
        val isEducationComplete = appEducationDoneLive.value == AppEducationStatus.COMPLETE
        return valueToCheck && value != null && value && !isEducationComplete
      }
      288 -> {
        val isStartingWarmup = os[0] as Boolean
        if (isStartingWarmup) {
          // Uses setValue, not postValue, so this branch must run on the main thread; code 1 is
          // set when a warmup is starting, and 2 otherwise.
          _showErrorDialog.value = 1

        } else {
          _showErrorDialog.value = 2
        }
      }
      289 ->
        viewModelScope.launch {
          collectBtoStatus()
        }
      // Same routing as case 268 after its login and consent gates, but without those gates and
      // without logging the view id.
      291 -> {
        val showOnboarding = os[0] as Boolean
        val value = shareState.value
        val isOutage =
          value?.let { FollowerStatusUtils.isServerOutage(it) } ?: false
        when (shareFollowerTracker.shareStatus) {
          IShareService.ShareServiceStatus.NotReady,

          IShareService.ShareServiceStatus.PendingRegistration -> {
            showShareError(true)
          }
          else -> {
            val isWarmup =
              displayStateRepository.displayStateLiveData().value is
                  WarmupStarted
            val shareEnabled = shareEnabled.value ?: false
            val followerState = followerState.value ?: false
            val followerErrorState = followerErrorState.value ?: false
            if (!isWarmup && (shareEnabled || !isOutage)) {
              if (showOnboarding) {
                navigateTo(ResourceProvider.actionFromConnectionsScreenToShareOnboarding)
              } else if (followerState || followerErrorState) {
                navigateTo(ResourceProvider.actionFromConnectionsScreenToShareHome)
              } else {
                navigateTo(ResourceProvider.actionFromConnectionsScreenToShareNoFollowers)
              }
            } else {
              showShareError(isWarmup)
            }
          }
        }
      }
      293 -> {
        val forceSync = os[0] as Boolean
        // Loads on the IO dispatcher; forceSync is passed through unchanged.
        viewModelScope.launch(Dispatchers.IO) {
          loadHealthSystemStatus(forceSync) }
      }
      else -> return dispatchRest(code, *os)
    }
    return null
  }

  /**
   * Returns whatever the branch matched by this id produces, cast to G7PenOnboardingState, so a
   * null or differently typed result makes the cast throw.
   */
  fun activeG7PenDeviceRecyclerViewItem(screenState: ConnectionsScreenState): G7PenOnboardingState {
    return dispatch(
        710286,
        screenState
    ) as G7PenOnboardingState
  }

  fun checkAndUpdateGoogleHealthConnectAppState() {
    dispatch(1163389)
  }

  /**
   * Each read calls dispatch again rather than caching. The result is cast unchecked to the
   * declared LiveData type, and a null result throws.
   */
  val activeLillyTempoDeviceCount: LiveData<Int>
    get() = dispatch(367400) as LiveData<Int>

  val activeLillyTempoDevices: MutableLiveData<List<DeviceListItem>>
    get() = dispatch(122481) as MutableLiveData<List<DeviceListItem>>

  val activeNovoPenDeviceCount: LiveData<Int>
    get() = dispatch(49006) as LiveData<Int>

  val activeNovoPenDevices: MutableLiveData<List<DeviceListItem>>
    get() = dispatch(23) as MutableLiveData<List<DeviceListItem>>

  val activePenBrandList: MediatorLiveData<List<DeviceListItem>>
    get() = dispatch(440886) as MediatorLiveData<List<DeviceListItem>>

  val bindTotalNoOfLillyTempoActiveDevice: LiveData<String>
    get() = dispatch(355165) as LiveData<String>

  val bindTotalNoOfNovoPenActiveDevice: LiveData<String>
    get() = dispatch(489872) as LiveData<String>

  val btoOnboardingCompleteSnackbarMessage: LiveData<String>
    get() = dispatch(551103) as LiveData<String>

  val btoSnackBarMessage: LiveData<String>
    get() = dispatch(440890) as LiveData<String>
}
