/*
 * A click listener for the active-device details host fragment. It marks the onboarding config's
 * device as active, logs navigation under the pens button name, and then asks the view model to
 * open the edit-device-name dialog.
 */
package app.ui

import android.view.View

import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class G7PensDetailsClickListener(
        private val fragment: G7PensActiveDeviceDetailsHostFragment
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            val model: G7PensActiveDeviceDetailsViewModel = fragment.viewModel
            val navController: NavController = fragment.findNavController()
            // The active flag is set before the log and the navigation, so both happen with the
            // device already marked active.
            model.g7PenOnBoardingConfig.isDeviceActive = true
            model.logNavId(navController, ButtonName.G7PensName)
            val navigationResource: G7PenNavigationResource = model.g7pensNavigationResource
            // Navigation goes through the view model with an action id rather than directly
            // through the fetched NavController.
            model.navigateTo(ResourceProvider.actionIdG7pensActiveDeviceDetailsToIdEditDeviceNameDialog)
        }
    }
