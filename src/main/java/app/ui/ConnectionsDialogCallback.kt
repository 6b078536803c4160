/*
 * Opens the connections dialog on the fragment when the received flag is true, using a supplier
 * built from that same fragment as the dialog factory.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

/** Shows a dialog from [fragment] when [shouldShow] is true. */
class ConnectionsDialogCallback(private val fragment: ConnectionsScreenFragment) : (Boolean?) -> Unit {
    override fun invoke(shouldShow: Boolean?) {
        // Null and false both skip the dialog.
        if (shouldShow == true) {
            fragment.showFragmentDialog(
                ResourceIds79.dialogTitle,
                ResourceIds79.dialogMessage,
                dialogFactory = ConnectionsScreenSupplier(fragment),
            )
        }
    }
}
