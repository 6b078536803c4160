/*
 * Turns a click in the location-denied dialog into two view-model calls: first log the navigation,
 * then acknowledge the denial asynchronously.
 */
package app.ui

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.LocationDeniedDialog
import kotlinx.coroutines.launch

class LocationDeniedClickListener(
    val fragment: LocationDeniedDialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        with (fragment) {
            viewModel.logNavId(view, findNavController())
            // Runs in viewModelScope, which is cancelled only when the view model is cleared.
            viewModel.viewModelScope.launch {
                viewModel.acknowledgeLocationDenied()
            }
        }
    }

}
