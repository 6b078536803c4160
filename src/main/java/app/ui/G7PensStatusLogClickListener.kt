/*
 * Handles a tap on the active pen details screen. It sets the shared pen helper's flag that the
 * status log was opened from the active device, logs the tapped view, and then navigates to the
 * status log.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

class G7PensStatusLogClickListener(private val fragment: G7PensActiveDeviceDetailsHostFragment) : View.OnClickListener {
    /**
     * Navigates to the pen status log fragment
     */
    override fun onClick(view: View) {
        val viewModel = fragment.viewModel
        // The flag is set before navigateTo runs, so it already holds when navigation starts.
        viewModel.g7PensHelper.isStatusLogFromActiveDevice = true
        viewModel.logNavId(view)
        viewModel.navigateTo(ResourceProvider.actionFromActiveDeviceDetailsToStatusLogFragment)
    }
}
