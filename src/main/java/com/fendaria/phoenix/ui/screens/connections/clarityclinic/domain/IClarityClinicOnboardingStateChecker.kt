package com.fendaria.phoenix.ui.screens.connections.clarityclinic.domain

import androidx.lifecycle.LiveData
import app.ui.OnboardingState

/** Where the user stands in connecting to a clinic, kept across app starts. */
interface IClarityClinicOnboardingStateChecker {
    val onboardingState: LiveData<OnboardingState>
    val isCompletedLiveData: LiveData<Boolean>
    suspend fun getState(): OnboardingState
    suspend fun isCompleted(): Boolean
    suspend fun setState(state: OnboardingState)
}
