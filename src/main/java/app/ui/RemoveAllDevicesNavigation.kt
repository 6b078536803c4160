package app.ui

import androidx.navigation.fragment.findNavController

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensRemoveAllDevicesDialogFragment

/**
 * Navigates from the pens "remove all devices" dialog to the given action.
 *
 * @param fragment The G7 pens "remove all devices" dialog fragment triggering navigation.
 */
class RemoveAllDevicesNavigation(
    val fragment: G7PensRemoveAllDevicesDialogFragment,
) : (Int) -> Unit {

    override fun invoke(actionRes: Int) {
        fragment.navigateTo(fragment.findNavController(), actionRes, false)
    }
}
