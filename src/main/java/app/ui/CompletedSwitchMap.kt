package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Maps the stored clinic onboarding state to whether the onboarding is completed (as
 * [OnboardingStateStore2.isCompleted] reads it).
 */
class CompletedSwitchMap : (String?) -> LiveData<Boolean> {
    override fun invoke(value: String?): LiveData<Boolean> = MutableLiveData(value == OnboardingState.COMPLETED.name)
}
