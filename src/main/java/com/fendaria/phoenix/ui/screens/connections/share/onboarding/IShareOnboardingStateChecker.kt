package com.fendaria.phoenix.ui.screens.connections.share.onboarding

import androidx.lifecycle.LiveData
import app.ui.ShareOnboardingState

/** How far the user has come in the share onboarding, kept in the synced settings, and the user's share consent. */
interface IShareOnboardingStateChecker {
    suspend fun isCompleted(): Boolean
    fun isCompletedLiveData(): LiveData<Boolean>
    suspend fun getState(): ShareOnboardingState
    suspend fun setState(state: ShareOnboardingState)
    suspend fun setShareConsentState(shareConsent: Boolean)
}
