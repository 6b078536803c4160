package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Maps the stored clinic onboarding state to live data: a missing or empty stored value means onboarding has not
 * started (as [OnboardingStateStore2.getState] reads it).
 */
class OnboardingStateSwitchMap : (String?) -> LiveData<OnboardingState> {
    override fun invoke(value: String?): LiveData<OnboardingState> =
        MutableLiveData(if (value.isNullOrEmpty()) OnboardingState.OVERVIEW else OnboardingState.valueOf(value))
}
