/*
 * A Snackbar callback that ignores the snackbar it gets and asks the host fragment's view model to
 * log a G7 pens event for the stored tag, passing false.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensActiveDeviceDetailsHostFragment
import com.google.android.material.snackbar.Snackbar

class SnackbarLogAction(private val fragment: G7PensActiveDeviceDetailsHostFragment, private val fragmentTag: String) : (Snackbar) -> Unit {
    override fun invoke(snackbar: Snackbar) {
        fragment.viewModel.snackBarG7PensBulkDataLogger(
            fragmentTag,
            false
        )
    }
}
