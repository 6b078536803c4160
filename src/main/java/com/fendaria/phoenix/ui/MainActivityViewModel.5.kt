/*
 * Holds the main screen's boolean LiveData flags and a static dispatcher that runs the bodies
 * behind several derived values. Each case in dispatchLambda takes its inputs by position from
 * args and casts them. It then does one of four things: writes a MediatorLiveData it was handed,
 * returns a new LiveData or a plain value, or forwards to a named update helper. The flags
 * declared on the view model are the shared state these cases read. Each is tested with value ==
 * true, so an unset (null) flag counts as false.
 */
package com.fendaria.phoenix.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.dexcomone.persistence.interfaces.IDisplayStateRepository
import app.ui.ActiveSessionState
import app.ui.BypassState
import app.ui.EmptyState8
import app.ui.IdentifiedAlert
import app.ui.MarkerAnnotation
import app.ui.NoSensor
import app.ui.ObservableBulkDataLogger
import app.ui.RandomSource
import app.ui.SessionState
import app.ui.TrendGraphBase
import java.util.UUID
import kotlinx.coroutines.runBlocking

@MarkerAnnotation
@StabilityInferred(
   parameters = 0
)
/**
 * Implementing NavController.OnDestinationChangedListener lets this view model be registered on a
 * NavController.
 */
open class MainActivityViewModel : ObservableBulkDataLogger(), NavController.OnDestinationChangedListener {

   /**
    * Gates cases 105, 110 and 111, so every condition they compute is false whenever this is
    * false.
    */
   @JvmField
   val isD1PlusBuild: Boolean

   @JvmField
   val isExpressOnboardingEnabled: LiveData<Boolean>

   @JvmField
   val isWarmUp: LiveData<Boolean>

   @JvmField
   val hasActiveInAppAlert: LiveData<Boolean>

   /**
    * This and the next three flags start with no value, which every check here treats as false
    * until something sets them.
    */
   @JvmField
   val notificationsEnabled: MutableLiveData<Boolean> = MutableLiveData()

   @JvmField
   val hasBlockablePhoneConflicts: MutableLiveData<Boolean> = MutableLiveData()

   @JvmField
   val silentModeAcknowledged: MutableLiveData<Boolean> = MutableLiveData()

   /**
    * Combined with isWarmUp in cases 105 and 110, so the warm-up condition only holds while both
    * are true.
    */
   @JvmField
   val isOnGlucoseTabLiveData = MutableLiveData<Boolean>()

   companion object {
      /**
       * Runs the lambda body selected by [index]; indices not handled here go to [dispatchOtherLambda].
       */
      @JvmStatic
      @Suppress("UNCHECKED_CAST")
      fun dispatchLambda(index: Int, vararg args: Any?): Any? {
         // Stays null for cases that only write into a passed-in MediatorLiveData, such as 105 and
         // 110.
         var result: Any? = null
         // The case depends on both index and the value nextInt3 returns. Kotlin's % keeps the
         // dividend's sign, so a negative index gives a remainder of zero or less, matches none of
         // 101–115 and goes to the else branch.
         val caseIndex = index % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
         when (caseIndex) {
            101 -> {
               // Callers must pass the view model first and the target MediatorLiveData second, or
               // the casts throw ClassCastException.
               val model = args[0] as MainActivityViewModel
               val data = args[1] as MediatorLiveData<Boolean>
               `showNewSilentModeSnackbar$lambda$11$update`(model, data)
               result = Unit
            }

            102 -> {
               val model = args[0] as MainActivityViewModel
               val data = args[1] as MediatorLiveData<Boolean>
               `showNewSilentModeSnackbar$lambda$11$update`(model, data)
               result = Unit
            }

            103 -> {
               val model = args[0] as MainActivityViewModel
               val data = args[1] as MediatorLiveData<Boolean>
               `showNewSilentModeSnackbar$lambda$11$update`(model, data)
               result = Unit
            }

            104 -> {
               val model = args[0] as MainActivityViewModel
               val data = args[1] as MediatorLiveData<Boolean>
               `showNewSilentModeSnackbar$lambda$11$update`(model, data)
               result = Unit
            }

            105 -> {
               val model = args[0] as MainActivityViewModel
               val data = args[1] as MediatorLiveData<Boolean>
               // Express onboarding counts only on a D1Plus build, so a true
               // isExpressOnboardingEnabled alone is not enough.
               val isExpressOnboarding = model.isD1PlusBuild && model.isExpressOnboardingEnabled.value == true
               val isWarmUpOnGlucoseTab =
                  model.isWarmUp.value == true && model.isOnGlucoseTabLiveData.value == true
               val hasActiveInAppAlert = model.hasActiveInAppAlert.value == true
               val notificationsEnabled = model.notificationsEnabled.value == true
               val hasBlockablePhoneConflicts = model.hasBlockablePhoneConflicts.value == true
               val silentModeAcknowledged = model.silentModeAcknowledged.value == true
               // If every flag is true except silentModeAcknowledged, which is still null, all
               // checks pass and the value is true. Setting silentModeAcknowledged to true, or
               // raising an in-app alert, turns it false.
               data.value = isExpressOnboarding && isWarmUpOnGlucoseTab && !hasActiveInAppAlert &&
                  notificationsEnabled && !hasBlockablePhoneConflicts && !silentModeAcknowledged
            }

            106 -> {
               val pair = args[0] as Pair<*, *>
               // Expects args[0] shaped as ((isActive, alert), sessionState) paired with a bypass
               // marker, and any null along the way makes isActive false.
               val alertPair = (pair.first as Pair<*, *>?)?.first as Pair<*, *>?
               val isActive = alertPair?.first == true
               val activeAlert = alertPair?.second as TrendGraphBase?
               val uuid: UUID = UUID.randomUUID()
               // Whether this matches depends on IdentifiedAlert's equality, since the UUID is
               // freshly generated on each call.
               val isSensorExpired = activeAlert == IdentifiedAlert(AlertIdentifier.SensorExpired, uuid)
               // When the bypass marker is set, the session check passes regardless of the session
               // state.
               val isSessionMatching = if (pair.second != BypassState.INSTANCE) {
                  ((pair.first as Pair<*, *>?)?.second as SessionState?) == ActiveSessionState.INSTANCE
               } else {
                  true
               }
               val liveData = MutableLiveData<Boolean>()
               result = liveData
               // postValue delivers on the main thread later, so reading value right after this
               // returns may still give null.
               liveData.postValue(isActive && !isSensorExpired && isSessionMatching)
            }

            107 -> {
               val model = args[0] as MainActivityViewModel
               val repository = args[1] as IDisplayStateRepository
               val data = args[2] as MediatorLiveData<Boolean>
               `showWarmupInProgressSnackbar$lambda$16$update$12`(model, repository, data)
               result = Unit
            }

            108 -> {
               val model = args[0] as MainActivityViewModel
               val repository = args[1] as IDisplayStateRepository
               val data = args[2] as MediatorLiveData<Boolean>
               `showWarmupInProgressSnackbar$lambda$16$update$12`(model, repository, data)
               result = Unit
            }

            109 -> {
               val model = args[0] as MainActivityViewModel
               val repository = args[1] as IDisplayStateRepository
               val data = args[2] as MediatorLiveData<Boolean>
               `showWarmupInProgressSnackbar$lambda$16$update$12`(model, repository, data)
               result = Unit
            }

            110 -> {
               val model = args[0] as MainActivityViewModel
               // Reads the model from args[0] and the target from args[2], so callers must pass
               // three arguments.
               val data = args[2] as MediatorLiveData<Boolean>
               // runBlocking runs the body on the calling thread, so this setValue happens there,
               // which LiveData requires to be the main thread.
               runBlocking {
                  data.value = model.isD1PlusBuild && model.isWarmUp.value == true &&
                     model.isOnGlucoseTabLiveData.value == true
               }
            }

            111 -> {
               val model = args[0] as MainActivityViewModel
               val enabled = args[1] as Boolean
               // Returns a plain Boolean, not LiveData: for example, (non-D1Plus, true) gives
               // false.
               result = model.isD1PlusBuild && enabled
            }

            112 -> {
               val model = args[0] as MainActivityViewModel
               val activeStates = args[1] as Set<PenState>
               val statesToAcknowledge = args[2] as Set<PenState>
               val data = args[3] as MediatorLiveData<Int>
               // Badge counting is left to the helper, which receives both pen-state sets and the
               // Int target.
               `connectionsBadgeCount$lambda$31$update$20`(model, activeStates, statesToAcknowledge, data)
               result = Unit
            }

            113 -> {
               // Identical to case 106: it builds a fresh LiveData that receives the same alert
               // and session condition.
               val pair = args[0] as Pair<*, *>
               val alertPair = (pair.first as Pair<*, *>?)?.first as Pair<*, *>?
               val isActive = alertPair?.first == true
               val activeAlert = alertPair?.second as TrendGraphBase?
               val uuid: UUID = UUID.randomUUID()
               val isSensorExpired = activeAlert == IdentifiedAlert(AlertIdentifier.SensorExpired, uuid)
               val isSessionMatching = if (pair.second != BypassState.INSTANCE) {
                  ((pair.first as Pair<*, *>?)?.second as SessionState?) == ActiveSessionState.INSTANCE
               } else {
                  true
               }
               val liveData = MutableLiveData<Boolean>()
               result = liveData
               liveData.postValue(isActive && !isSensorExpired && isSessionMatching)
            }

            114 -> {
               val model = args[0] as MainActivityViewModel
               val activeStates = args[1] as Set<PenState>
               val statesToAcknowledge = args[2] as Set<PenState>
               val data = args[3] as MediatorLiveData<Int>
               `connectionsBadgeCount$lambda$31$update$20`(model, activeStates, statesToAcknowledge, data)
               result = Unit
            }

            115 -> {
               val alertState = args[0] as TrendGraphBase
               // True for any alert state except the two EMPTY sentinels, so a missing sensor
               // counts as no state.
               result = alertState != EmptyState8.EMPTY && alertState != NoSensor.EMPTY
            }

            else -> {
               // Passes the reduced caseIndex, not the original index, so the other dispatcher
               // must switch on the same reduced values.
               return dispatchOtherLambda(caseIndex, *args)
            }
         }
         // Unit for helper-forwarding cases, a value or LiveData for 106, 111, 113 and 115,
         // otherwise null.
         return result
      }
   }
}
