/*
 * Callback that passes each share-availability value to the view model's update helper, with the
 * onboarding state.
 */
package app.ui

import androidx.lifecycle.MediatorLiveData

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenViewModel

class ShareAvailableUpdater(
    private val model: ConnectionsScreenViewModel,
    private val data: MediatorLiveData<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(shareAvailable: Boolean) {
        ConnectionsScreenViewModel.`shareAvailable$lambda$10$update$7`(
            data,
            shareAvailable,
            model.onboardingCompleted.value == true
        )
    }
}
