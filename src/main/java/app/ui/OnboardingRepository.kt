/*
 * Keeps onboarding progress and related flags as string values in a key-value table reached
 * through KeyValueDAOWrapper. Booleans are written with toString and read back with toBoolean, so
 * a missing value falls back to a default chosen per method. The onboarding state is stored by its
 * enum name and parsed with valueOf. Suspend getters read a value once, while the LiveData getters
 * turn the wrapper's flow into LiveData that maps each emission. setOnBoardState is the one write
 * that also calls another dependency: on COMPLETED it informs abbreviatedOnboardingChecker unless
 * express onboarding is enabled.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.fendaria.coresdk.cgmkit.persistence.entities.KeyValue
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import com.fendaria.phoenix.ui.screens.onboarding.abbreviated.AbbreviatedOnboardingChecker

/**
 * Holds no state of its own; every value lives in the key-value store, so other readers of the
 * same keys see these writes.
 */
class OnboardingRepository(
    private val keyValueDAOWrapper: KeyValueDAOWrapper,
    private val abbreviatedOnboardingChecker: AbbreviatedOnboardingChecker,
    private val gcsFeatureFlagRelay : GCSFeatureFlagRelay
) : OnBoardStateChecker {

    /**
     * A missing or empty value gives OVERVIEW; any other string must match an OnBoardState name
     * exactly, or valueOf throws IllegalArgumentException.
     */
    override suspend fun getOnBoardState(): OnBoardState {
        keyValueDAOWrapper.getValue(ON_BOARD_STATE_KEY)?.let {
            return if (it.isEmpty()) {
                OnBoardState.OVERVIEW
            } else {
                OnBoardState.valueOf(it)
            }
        } ?: run {
            // if the value does not exist in the database
            // just return the default value
            return OnBoardState.OVERVIEW
        }
    }

    override fun hasSelectedAlertState(): LiveData<Boolean> {
        return keyValueDAOWrapper.getFlowValue(HAS_SELECTED_ALERT_STATE_KEY)
            .asLiveData()
            .switchMap {
                // Kotlin's toBoolean is true only for "true" ignoring case, so "TRUE" gives true
                // and "yes" or "1" give false; a null emission gives false.
                MutableLiveData(it?.toBoolean() ?: false)
            }
    }

    override suspend fun hasUserViewedOnboardingVideo(videoName: String): Boolean {
        // The video name itself is the key, the same key setHasUserViewedOnboardingVideo writes.
        return keyValueDAOWrapper.getValue(videoName)?.toBoolean() ?: false
    }

    override suspend fun hasUserViewedVideoLiveData(videoName: String): LiveData<Boolean> {
        return keyValueDAOWrapper.getFlowValue(videoName)
            .asLiveData()
            .switchMap {
            MutableLiveData(it?.toBoolean() ?: false)
        }
    }

    override suspend fun isAlertsEnabled(): Boolean {
        keyValueDAOWrapper.getValue(IS_ALERTS_ENABLED_KEY)?.let {
            return it.toBoolean()
        } ?: kotlin.run {
            // if alert state has not been determined, default false
            return false
        }
    }

    override fun isAlertsEnabledLiveData(): LiveData<Boolean> {
        return keyValueDAOWrapper.getFlowValue(IS_ALERTS_ENABLED_KEY)
            .asLiveData()
            .switchMap {
                // A missing value defaults to true here, while isAlertsEnabled defaults to false,
                // so the two report different results until setAlertsEnabledState stores a value.
                MutableLiveData(it?.toBoolean() ?: true)
            }
    }

    override suspend fun isAppSetupCompleted(): Boolean {
        // True for START_SENSOR or COMPLETED, whereas isOnBoardingCompleted accepts only
        // COMPLETED.
        return listOf(OnBoardState.START_SENSOR, OnBoardState.COMPLETED).contains(getOnBoardState())
    }

    override suspend fun isOnBoardingCompleted(): Boolean {
        return getOnBoardState() == OnBoardState.COMPLETED
    }

    override fun isOnBoardingCompletedLiveData(): LiveData<Boolean> {
        // Observes its own key rather than the stored onboarding state that isOnBoardingCompleted
        // checks; a missing value gives false.
        return keyValueDAOWrapper.getFlowValue(IS_ONBOARDING_COMPLETED_KEY)
            .asLiveData()
            .switchMap {
                MutableLiveData(it?.toBoolean() ?: false)
            }

    }

    override suspend fun isPairingAfterOnBoarding(): Boolean {
        // A null value is passed to the nullable toBoolean extension, which returns false for
        // null.
        return keyValueDAOWrapper.getValue(IS_PAIRING_AFTER_ONBOARDING_KEY).toBoolean()
    }

    override suspend fun makeVideosFail(): Boolean {
        return keyValueDAOWrapper.getValue(MAKE_VIDEOS_FAIL)?.toBoolean() ?: false
    }

    override fun onBoardStateLiveData(): LiveData<OnBoardState> {
        return keyValueDAOWrapper.getFlowValue(ON_BOARD_STATE_KEY)
            .asLiveData()
            .switchMap {
                // Same mapping as getOnBoardState: null or empty gives OVERVIEW, and an unknown
                // name throws.
                MutableLiveData(if (it.isNullOrEmpty()) OnBoardState.OVERVIEW else OnBoardState.valueOf(it))
            }
    }

    /**
     * Clears only the three video keys below; the sensor readings video key is left unchanged.
     */
    override suspend fun resetUserViewedOnboardingVideos() {
        setHasUserViewedOnboardingVideo(ENROLLMENT_VIEWED_ONBOARDING_VIDEO, false)
        setHasUserViewedOnboardingVideo(INSULIN_PEN_VIEWED_ONBOARDING_VIDEO, false)
        setHasUserViewedOnboardingVideo(SENSOR_VIEWED_ONBOARDING_VIDEO, false)
    }

    override suspend fun setAlertsEnabledState(isEnabled: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = IS_ALERTS_ENABLED_KEY, value = isEnabled.toString()))
    }

    override suspend fun setEnableLoginLocation(isEnabled: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = USER_SET_YOUR_TIME_ZONE, value = isEnabled.toString()))
    }

    /**
     * Always stores "true"; nothing in this class writes false back to this key.
     */
    override suspend fun onAppEducationScreenVisible() {
        keyValueDAOWrapper.insert(KeyValue(key = APP_EDUCATION_SCREEN_VISIBLE_KEY, value = true.toString()))
    }

    override suspend fun setHasSelectedAlertState(hasSelectedAlertState: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = HAS_SELECTED_ALERT_STATE_KEY, value = hasSelectedAlertState.toString()))
    }

    override suspend fun setHasUserViewedOnboardingSensorReadingsVideo(hasViewed: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = USER_VIEWED_ONBOARDING_SENSOR_READIGS_VIDEO, value = hasViewed.toString()))
    }

    override suspend fun setHasUserViewedOnboardingVideo(videoName: String, hasViewed: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = videoName, value = hasViewed.toString()))
    }

    override suspend fun setIsPairingAfterOnBoarding(isPairingAfterOnBoarding: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = IS_PAIRING_AFTER_ONBOARDING_KEY, value = isPairingAfterOnBoarding.toString()))
    }

    override suspend fun setMakeVideosFail(makeFail: Boolean) {
        keyValueDAOWrapper.insert(KeyValue(key = MAKE_VIDEOS_FAIL, value = makeFail.toString()))
    }

    /**
     * The state is inserted before the flag check, so it is saved even if that check throws. The
     * flag's current value is force-unwrapped, so a null value throws NullPointerException. The
     * first-time user call happens only for COMPLETED with the flag off.
     */
    override suspend fun setOnBoardState(onBoardState: OnBoardState) {
        // save it into kv
        keyValueDAOWrapper.insert(
                KeyValue(key = ON_BOARD_STATE_KEY, value = onBoardState.name)
        )

        // Mark first-time onboarding as completed when express onboarding is off
        if(onBoardState == OnBoardState.COMPLETED && !gcsFeatureFlagRelay.isExpressOnboardingFeatureEnabled().value!!){
            abbreviatedOnboardingChecker.setFirstTimeUserOnboardingCompleted()
        }
    }

    override suspend fun setUserViewedOnboardingVideos() {
        // Sets the same three keys that resetUserViewedOnboardingVideos clears.
        setHasUserViewedOnboardingVideo(ENROLLMENT_VIEWED_ONBOARDING_VIDEO, true)
        setHasUserViewedOnboardingVideo(INSULIN_PEN_VIEWED_ONBOARDING_VIDEO, true)
        setHasUserViewedOnboardingVideo(SENSOR_VIEWED_ONBOARDING_VIDEO, true)
    }

    // Keys of the onboarding values in the key-value store; each is the constant's own name in lower case.
    companion object {
        /**
         * Values are looked up by these exact strings, so changing one makes values already saved
         * under the old string unreachable.
         */
        const val ON_BOARD_STATE_KEY = "on_board_state_key"
        const val HAS_SELECTED_ALERT_STATE_KEY = "has_selected_alert_state_key"
        const val IS_ALERTS_ENABLED_KEY = "is_alerts_enabled_key"
        const val IS_ONBOARDING_COMPLETED_KEY = "is_onboarding_completed_key"
        const val IS_PAIRING_AFTER_ONBOARDING_KEY = "is_pairing_after_onboarding_key"
        const val MAKE_VIDEOS_FAIL = "make_videos_fail"
        const val USER_SET_YOUR_TIME_ZONE = "user_set_your_time_zone"
        const val USER_VIEWED_ONBOARDING_SENSOR_READIGS_VIDEO = "user_viewed_onboarding_sensor_readigs_video"
        const val ENROLLMENT_VIEWED_ONBOARDING_VIDEO = "enrollment_viewed_onboarding_video"
        const val INSULIN_PEN_VIEWED_ONBOARDING_VIDEO = "insulin_pen_viewed_onboarding_video"
        const val SENSOR_VIEWED_ONBOARDING_VIDEO = "sensor_viewed_onboarding_video"
        const val APP_EDUCATION_SCREEN_VISIBLE_KEY = "app_education_screen_visible_key"
    }
}
