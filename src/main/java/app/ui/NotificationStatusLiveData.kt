/*
 * Adapts a ButtonTextSource into a MutableLiveData whose starting value is the source's text,
 * resolved through the view model's resourceProvider.
 */
package app.ui

import androidx.lifecycle.MutableLiveData

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.notification.EnableNotificationsViewModel

class NotificationStatusLiveData(
    private val viewModel: EnableNotificationsViewModel
) : (ButtonTextSource) -> MutableLiveData<String> {
    /**
     * Each call creates a new LiveData instance, so results are never shared.
     */
    override fun invoke(source: ButtonTextSource): MutableLiveData<String> =
        MutableLiveData(source.text(viewModel.resourceProvider))
}
