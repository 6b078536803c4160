/*
 * Handles a click for more status information about the active pen device. It first logs the
 * button action with the fragment's nav controller, then asks the fragment's view model to
 * navigate to the pen state errors information destination.
 */
package app.ui

import android.view.View
import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

public class G7PenDetailsClickListener(private val fragment: G7PensActiveDeviceDetailsHostFragment) : View.OnClickListener {
    public override fun onClick(view: View) {
        val model = fragment.viewModel
        model.logNavId(fragment.findNavController(), ButtonAction.G7PensActiveDeviceDetailsStatusMoreInformation)
        model.navigateTo(ResourceProvider.actionFromActiveDeviceDetailsToPenStateErrorsInformationFragment)
    }
}
