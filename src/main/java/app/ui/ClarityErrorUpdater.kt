package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

/**
 * Refreshes the Clarity clinic error state whenever the observed onboarding state changes.
 */
class ClarityErrorUpdater(val model: ConnectionsScreenViewModel,
                          val data: MediatorLiveData<Pair<OnboardingState?, Boolean?>>) : Function1<OnboardingState?, Unit> {
    override fun invoke(onboardingState: OnboardingState?) {
        ConnectionsScreenViewModel.`_clarityClinicHasError$lambda$25$update$22`(model, data)
    }
}
