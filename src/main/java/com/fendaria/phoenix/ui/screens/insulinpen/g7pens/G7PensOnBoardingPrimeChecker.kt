package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

import androidx.lifecycle.LiveData

/** Which pen onboarding videos the user has seen, and whether the pen being set up is being primed. */
interface G7PensOnBoardingPrimeChecker {
    suspend fun setHasUserViewedOnboardingVideo(key: String, viewed: Boolean)
    suspend fun hasUserViewedVideo(key: String): Boolean
    fun hasUserViewedVideoLiveData(key: String): LiveData<Boolean>
    fun getOnboardingStatus(key: String): LiveData<Boolean>
    fun setOnboardingPenStatus(connected: Boolean)
    fun getG7PensOnboardingPrimingStatus(): LiveData<Boolean>
    fun setG7PensOnboardingPrimingStatus(data: LiveData<Boolean>)
}
