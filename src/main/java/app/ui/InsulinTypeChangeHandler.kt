/*
 * Reacts to an insulin-type-changed signal on the active device details screen: when true, it
 * shows a message anchored to the given view, then resets the stored flag to false.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment

/**
 * Lambda callback for insulin type changed.
 */
class InsulinTypeChangeHandler(
    private val fragment: G7PensActiveDeviceDetailsHostFragment,
    private val anchorView: View
) : (Boolean) -> Unit {
    override fun invoke(isEdited: Boolean) {
        // A false value leaves both the message and the stored flag untouched.
        if (isEdited) {
            fragment.showMessage(
                anchorView,
                fragment.getString(R.string.insulin_type_changed_message)
            )
            fragment.viewModel
                .g7PensRepository
                .setInsulinTypeChanged(false)
        }
    }
}
