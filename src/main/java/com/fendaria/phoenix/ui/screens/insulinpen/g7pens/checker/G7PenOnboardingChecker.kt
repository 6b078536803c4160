/*
 * Declares the pen onboarding state contract: suspend methods do one-off reads and writes, and
 * LiveData methods let callers observe values such as setup completion and insulin summary status.
 */
package com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker

import androidx.lifecycle.LiveData
import app.ui.ConsentStep
import app.ui.PenUserStatus

interface G7PenOnboardingChecker {
    suspend fun hasFirstPenEverBeenConnected(): Boolean
    suspend fun setFirstPenConnected(hasOpenedAddPen: Boolean)

    suspend fun setSetupCompleted(b: Boolean)

    fun hasSetupCompleted(): LiveData<Boolean>

    /**
     * Not suspending, so the onboarding-flow flag can be set and read without a coroutine.
     */
    fun setIsOnboardingFlow(b: Boolean)

    fun isOnboardingFlow(): Boolean

    /**
     * The return type is nullable, so callers need a fallback when no previous consent step is
     * available.
     */
    fun getDataConsentsPreviousScreen(): ConsentStep?

    fun setDataConsentsPreviousScreen(consentsStep: ConsentStep)

    /**
     * Observable form of getInsulinSummaryStatus, for callers that must react to changes.
     */
    fun getInsulinSummaryStatusLiveData(): LiveData<Boolean>

    suspend fun getInsulinSummaryStatus(): Boolean

    suspend fun enableInsulinSummary(enable: Boolean)

    fun isNfcEnabled(): Boolean

    fun isNfcSupported(): Boolean

    suspend fun setPenPairedBefore(hasPenPairedBefore: Boolean)

    suspend fun getHasPenPairedBefore(): Boolean

    fun didUserStartOnboardingLiveData(): LiveData<Boolean>

    suspend fun didUserStartedOnboarding(): Boolean

    fun shouldShowInsulinBadgeAsFlow(): LiveData<Boolean>

    suspend fun updateShowInsulinDoseLogBadge(show: Boolean)

    fun hasUserAcceptedPrimeDetectionTooltip(): LiveData<Boolean>

    suspend fun setPrimeDetectionTooltip(accepted: Boolean)

    suspend fun setUserStatus(userPenStatus: PenUserStatus)
}
