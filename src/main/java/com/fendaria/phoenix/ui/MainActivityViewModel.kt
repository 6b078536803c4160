package com.fendaria.phoenix.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import app.ui.FieldCodec
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import app.ui.SeedProviderB
import app.ui.StringCursor
import com.fendaria.appco.dextherapeutics.dexpens.models.PenState
import com.fendaria.appco.dexutils.cloudservice.model.PlatformConnection
import com.fendaria.coresdk.cgmkit.cloudservices.messagingservice.models.CustomerMessage
import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.mainactivitychecker.MainActivityChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain.IClarityClinicOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.connections.clarityclinic.presentation.IClarityClinicConnectionTracker
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.IShareOnboardingStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.IG7PensRepository
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.AppEducationAlertStateMachine
import com.fendaria.phoenix.ui.screens.onboarding.appeducation.domain.usecase.AppEducationProgressUseCase
import com.fendaria.phoenix.ui.uiutils.WarmupStateChecker
import com.fendaria.phoenix.util.DataRestorationUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Every lateinit property must be assigned before it is read, or the read throws
 * UninitializedPropertyAccessException.
 */
@MarkerAnnotation
@StabilityInferred(parameters = 0)
open class MainActivityViewModel : ObservableBulkDataLogger(),
    NavController.OnDestinationChangedListener {
    
    lateinit var appEnvironmentConfig: IAppEnvironmentConfig
    lateinit var g7PensRepository: IG7PensRepository
    var isD1PlusBuild: Boolean = false
    lateinit var isExpressOnboardingEnabled: LiveData<Boolean>
    lateinit var notificationsEnabled: MutableLiveData<Boolean>

    val hasBlockablePhoneConflicts = MutableLiveData(false)
    lateinit var silentModeAcknowledged: MutableLiveData<Boolean>
    lateinit var isShareFunctionalityGatedByAppIntro: LiveData<Boolean>

    lateinit var suppressClassicWarmupSnackbar : LiveData<Boolean>
    lateinit var hasActiveInAppAlert: LiveData<Boolean>
    lateinit var showNewSilentModeSnackbar: LiveData<Boolean>
    /**
     * Stays null until a destination is stored.
     */
    var currentNavId: Int? = null
    lateinit var showWarmupInProgressSnackbar: MediatorLiveData<Boolean>
    lateinit var showWarmupCompleteSnackbar: LiveData<Boolean>
    lateinit var liveDataMap: Map<String, LiveData<PenState>>
    lateinit var _customerMessage: MutableStateFlow<CustomerMessage>
    /**
     * Starts as an empty list, so collectors receive a list before any connections arrive.
     */
    val _platformConnections = MutableStateFlow<List<PlatformConnection>>(listOf())
        lateinit var shareFollowerTracker: IShareFollowerTracker
        lateinit var isWarmUp : LiveData<Boolean>
        lateinit var mainActivityChecker : MainActivityChecker
        lateinit var isOnGlucoseTabLiveData : MutableLiveData<Boolean>
        lateinit var appEducationProgressUseCase: AppEducationProgressUseCase
    var restoreShareAfterGate = false
    lateinit var gcsFeatureFlagRelay: GCSFeatureFlagRelay
    lateinit var settingsService: ISettingsService
    lateinit var shareOnBoardingStateChecker: IShareOnboardingStateChecker
    lateinit var warmupStateChecker: WarmupStateChecker
    lateinit var fendariaTimeProvider: IFendariaTimeProvider
    lateinit var clarityClinicOnboardingStateChecker: IClarityClinicOnboardingStateChecker
    lateinit var appEducationAlertStateMachine: AppEducationAlertStateMachine
    lateinit var dataRestorationUtils: DataRestorationUtils
    lateinit var shareOnboardingCompleted: LiveData<Boolean>
    lateinit var clarityClinicConnectionTracker: IClarityClinicConnectionTracker

    companion object {
        @Deprecated("")
        val KEY_RESTORE_SHARE_AFTER_APP_INTRO: String

        /**
         * Runs once, on first access to the companion, and assigns the key exactly once.
         */
        init {
            // Decodes the stored key: each code is shifted back by twice the seed plus the seed plus its position
            val seed = (SeedProviderB.seed() xor 0x3d08).toShort().toInt()
            val encoded = "VJY[W[OJ_UOaUPSYhZhVYijZekrqo"
            val decoded = IntArray(encoded.length)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val current = cursor.next()
                val codec = FieldCodec.forChar(current)
                val code = codec.readCode(current)
                val doubled = seed + seed
                // (a and b) + (a or b) always equals a + b, so offset starts at three times the
                // seed. With seed 2: (4 and 2) + (4 or 2) = 0 + 6 = 6.
                var offset = (doubled and seed) + (doubled or seed)
                var carry = index
                // Adds index to offset without +: xor gives the sum bits, and-shift carries, and
                // the loop stops once no carry remains. With offset 6 and index 3 the result is 9.
                while (carry != 0) {
                    val sum = offset xor carry
                    carry = (offset and carry) shl 1
                    offset = sum
                }
                decoded[index] = codec.writeCode(code - offset)
                // The same carry loop adds 1 to index, so index counts the codes written and ends
                // equal to encoded.length.
                var step = 1
                while (step != 0) {
                    val sum = index xor step
                    step = (index and step) shl 1
                    index = sum
                }
            }
            // index equals the number of decoded codes here, so the key takes every decoded code.
            KEY_RESTORE_SHARE_AFTER_APP_INTRO = String(decoded, 0, index)
        }
    }
}
