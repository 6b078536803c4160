/*
 * Turns an action-ID callback into navigation on the remove-device dialog, passing the fragment's
 * own NavController and false along with each ID.
 */
package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveDeviceDialogFragment

class G7RemoveDeviceNavigation(
    private val fragment: G7PensRemoveDeviceDialogFragment
) : (Int) -> Unit {
    override fun invoke(actionId: Int) {
        fragment.navigateTo(fragment.findNavController(), actionId, false)
    }
}
