/*
 * Wraps a view model and its MediatorLiveData as a function of OnboardingState that ignores the
 * state and reruns the view model's static update helper.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData
import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ClarityClinicUpdater(val model: ConnectionsScreenViewModel, val data: MediatorLiveData<String>) : (OnboardingState) -> Unit {
    override fun invoke(state: OnboardingState) {
        ConnectionsScreenViewModel.`_clarityClinicText$lambda$30$update$27`(model, data)
    }
}
