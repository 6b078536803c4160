/*
 * On a click, looks up the host fragment's view model, passes it the clicked view through
 * logNavId, then asks it to navigate from the active device details screen to the add-new-device
 * screen.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsViewModel
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.G7PenNavigationResource
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

internal class G7PensAddDeviceClickListener(val fragment: G7PensActiveDeviceDetailsHostFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        // The view model is fetched through the fragment at click time rather than held by the
        // listener.
        val viewModel: G7PensActiveDeviceDetailsViewModel = G7PensActiveDeviceDetailsHostFragment.getViewModel(fragment)
        viewModel.logNavId(view)
        val resource: G7PenNavigationResource = viewModel.g7pensNavigationResource
        viewModel.navigateTo(ResourceProvider.actionFromActiveDeviceDetailsToAddNewDeviceFragment)
    }
}
