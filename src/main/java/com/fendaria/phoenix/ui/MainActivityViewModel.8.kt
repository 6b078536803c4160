/*
 * Holds main-screen state: the restore-after-gate flag, the customer message and platform
 * connection flows, the Share onboarding, silent-mode and gate LiveData, and constructor-supplied
 * services for Share followers, G7 pens, feature flags, settings and data restoration. It also
 * listens for NavController destination changes. A static dispatch routine maps an integer either
 * to reading one of these members, to writing restoreShareAfterGate, to looking up the cloud
 * service, or to computing a connections badge count; any other index goes to dispatchRest.
 */
package com.fendaria.phoenix.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.BaseViewModel
import app.ui.FollowerStatusUtils
import app.ui.RandomSource
import app.ui.ViewModelMarker
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.coresdk.cgmkit.cloudservices.genericRequests.ICloudService
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.util.DataRestorationUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * ViewModel for MainActivity.
 */
@ViewModelMarker
open class MainActivityViewModel(
    val shareFollowerTracker: IShareFollowerTracker,
    val g7PensRepository: IG7PensRepository,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
    val mainActivityChecker: MainActivityChecker,
    val settingsService: ISettingsService,
    val dataRestorationUtils: DataRestorationUtils,
) : BaseViewModel(), NavController.OnDestinationChangedListener {

    /**
     * Read through dispatch index 57 and written through index 64.
     */
    var restoreShareAfterGate: Boolean = false

    val _customerMessage: MutableStateFlow<CustomerMessage?> = MutableStateFlow(null)

    val _platformConnections: MutableStateFlow<List<PlatformConnection>> = MutableStateFlow(emptyList())

    /**
     * Has no initial value, so it reads null until set; the badge count treats null the same as
     * false.
     */
    val shareOnboardingCompleted: LiveData<Boolean> = MutableLiveData()

    val silentModeAcknowledged: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * True when the Share feature is gated behind the app-intro flow.
     */
    val isShareFunctionalityGatedByAppIntro: LiveData<Boolean> = MutableLiveData()

    companion object {
        /**
         * Resolves member access by index; indices not handled here go to [dispatchRest].
         */
        @JvmStatic
        fun dispatch(
            originalIndex: Int,
            vararg args: Any?,
        ): Any? {
            // The index is originalIndex modulo the constant XORed with RandomSource.nextInt3(),
            // so the case chosen depends on that call too; a zero divisor throws
            // ArithmeticException, and Kotlin's % keeps the sign, so a negative originalIndex
            // never matches a case and goes to dispatchRest.
            val index = originalIndex % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
            when (index) {
                // Cases 52 to 64 need args[0] to be a MainActivityViewModel, otherwise the cast
                // throws ClassCastException.
                52 -> return (args[0] as MainActivityViewModel).dataRestorationUtils
                53 -> return (args[0] as MainActivityViewModel).g7PensRepository
                54 -> return (args[0] as MainActivityViewModel).gcsFeatureFlagRelay
                // Ignores args and returns whatever InjectedValues.getValueOrNull reports for
                // ICloudService.
                55 -> return InjectedValues.getValueOrNull(ICloudService::class)
                56 -> return (args[0] as MainActivityViewModel).mainActivityChecker
                57 -> return (args[0] as MainActivityViewModel).restoreShareAfterGate
                58 -> return (args[0] as MainActivityViewModel).settingsService
                59 -> return (args[0] as MainActivityViewModel).shareFollowerTracker
                60 -> return (args[0] as MainActivityViewModel).silentModeAcknowledged
                61 -> return (args[0] as MainActivityViewModel)._customerMessage
                62 -> return (args[0] as MainActivityViewModel)._platformConnections
                63 -> return (args[0] as MainActivityViewModel).isShareFunctionalityGatedByAppIntro
                // Needs args[1] to be a Boolean; this case returns no value, so the call ends at
                // the final return null.
                64 -> (args[0] as MainActivityViewModel).restoreShareAfterGate = args[1] as Boolean
                // Indices 68 through 72 all pass the view model, both pen-state sets and the
                // target MediatorLiveData to the same helper and return its result.
                68 -> return connectionsBadgeCountLambda31Update20(args[0] as MainActivityViewModel, args[1] as Set<PenState>, args[2] as Set<PenState>, args[3] as MediatorLiveData<Int>)
                69 -> return connectionsBadgeCountLambda31Update20(args[0] as MainActivityViewModel, args[1] as Set<PenState>, args[2] as Set<PenState>, args[3] as MediatorLiveData<Int>)
                70 -> return connectionsBadgeCountLambda31Update20(args[0] as MainActivityViewModel, args[1] as Set<PenState>, args[2] as Set<PenState>, args[3] as MediatorLiveData<Int>)
                71 -> return connectionsBadgeCountLambda31Update20(args[0] as MainActivityViewModel, args[1] as Set<PenState>, args[2] as Set<PenState>, args[3] as MediatorLiveData<Int>)
                72 -> return connectionsBadgeCountLambda31Update20(args[0] as MainActivityViewModel, args[1] as Set<PenState>, args[2] as Set<PenState>, args[3] as MediatorLiveData<Int>)
                75 -> {
                    // Connections badge: gated Share flag + Share follower count + both pen counts.
                    val viewModel = args[0] as MainActivityViewModel
                    // These generic casts are unchecked: at runtime only Set and MediatorLiveData
                    // are verified, so wrong element types fail later, when elements are read.
                    val penState1 = args[1] as Set<PenState?>
                    val penState2 = args[2] as Set<PenState?>
                    val liveData = args[3] as MediatorLiveData<Int?>
                    // Only an explicit true counts as gated; a null value does not.
                    val gated = viewModel.isShareFunctionalityGatedByAppIntro.value == true
                    // A null share state or follower list makes the follower branch false instead
                    // of throwing.
                    val shareActive =
                        gated && (
                            viewModel.shareOnboardingCompleted.value == true ||
                                viewModel.shareFollowerTracker.shareState.value?.followers
                                    ?.let { FollowerStatusUtils.hasFollowerList(it) } == true
                        )
                    val shareState = viewModel.shareFollowerTracker.shareState.value
                    // Example: gated with onboarding completed gives 1, followerCount returns 2,
                    // and the pen helper returns 1 for the Tempo devices and 0 for the Novo
                    // devices, so the total is 4.
                    val total = (if (shareActive) 1 else 0) +
                        (if (shareState == null) 0 else FollowerStatusUtils.followerCount(shareState)) +
                        connectionsBadgeCountLambda31CountPenStates(
                            viewModel.g7PensRepository.lillyTempoPenDevices.value,
                            penState1,
                        ) +
                        connectionsBadgeCountLambda31CountPenStates(
                            viewModel.g7PensRepository.novoPenDevices.value,
                            penState2,
                        )
                    // postValue lets this run off the main thread; observers receive the value
                    // later on the main thread, and if several posts arrive before delivery, only
                    // the last one is seen.
                    liveData.postValue(total)
                }
                else -> return dispatchRest(index, *args)
            }
            // Reached only after the setter and the badge case, since neither returns a value.
            return null
        }
    }
}
