package com.fendaria.phoenix.ui.onboarding

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.LiveData
import app.ui.OnBoardState
import app.ui.advanceOnBoardState
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/** Where the user stands in onboarding, and which onboarding videos and choices were seen. */
interface OnBoardStateChecker {
    suspend fun getOnBoardState(): OnBoardState
    fun onBoardStateLiveData(): LiveData<OnBoardState>
    suspend fun setOnBoardState(onBoardState: OnBoardState)

    /** Advances onboarding to the given state; never sets it back to an earlier one. */
    suspend fun setOnBoardStateAtLeast(onBoardState: OnBoardState) = advanceOnBoardState(this, onBoardState)

    suspend fun isAppSetupCompleted(): Boolean
    suspend fun isOnBoardingCompleted(): Boolean

    /** The screen that follows a start-up screen: the main screen once onboarding is completed, else onboarding. */
    suspend fun getNextIntent(resourceProvider: ResourceProvider, uri: Uri?): Intent =
        if (isOnBoardingCompleted()) {
            resourceProvider.getIntentToShowMainActivity(false).setData(uri)
        } else {
            resourceProvider.getIntentToShowOnboardingActivity().setData(uri)
        }
    fun isOnBoardingCompletedLiveData(): LiveData<Boolean>
    suspend fun isPairingAfterOnBoarding(): Boolean
    suspend fun setIsPairingAfterOnBoarding(isPairingAfterOnBoarding: Boolean)

    suspend fun isAlertsEnabled(): Boolean
    fun isAlertsEnabledLiveData(): LiveData<Boolean>
    suspend fun setAlertsEnabledState(isEnabled: Boolean)
    fun hasSelectedAlertState(): LiveData<Boolean>
    suspend fun setHasSelectedAlertState(hasSelectedAlertState: Boolean)
    suspend fun setEnableLoginLocation(isEnabled: Boolean)

    /** Records that the app education screen was shown (while the legal agreements were showing). */
    suspend fun onAppEducationScreenVisible()

    suspend fun hasUserViewedOnboardingVideo(videoName: String): Boolean
    suspend fun hasUserViewedVideoLiveData(videoName: String): LiveData<Boolean>
    suspend fun setHasUserViewedOnboardingVideo(videoName: String, hasViewed: Boolean)
    suspend fun setHasUserViewedOnboardingSensorReadingsVideo(hasViewed: Boolean)
    suspend fun setUserViewedOnboardingVideos()
    suspend fun resetUserViewedOnboardingVideos()

    suspend fun makeVideosFail(): Boolean
    suspend fun shouldMakeVideosFail(): Boolean = makeVideosFail()
    suspend fun setMakeVideosFail(makeFail: Boolean)
}
