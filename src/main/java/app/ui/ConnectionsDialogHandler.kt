/*
 * Shows a connection-status dialog for positive status codes: 1 gets the pending texts, any other
 * positive value the not-available texts.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

internal class ConnectionsDialogHandler(private val fragment: ConnectionsScreenFragment) : Function1<Int, Unit> {
    
    override fun invoke(integer: Int) {
        // Zero and negative codes show no dialog at all.
        if (integer > 0) {
            val (titleRes, messageRes) = if (integer == 1) {
                Pair(R.string.iab_android_acc_linking_connection_status_pending_title,
                    R.string.iab_android_acc_linking_connection_status_pending_message)
            } else {
                Pair(R.string.iab_android_acc_linking_connection_status_not_available_title,
                    R.string.iab_android_acc_linking_connection_status_not_available_message)
            }
            // The negative button builds a new ConnectionsFragmentProvider for this fragment and
            // runs it.
            fragment.showFragmentDialog(titleRes, messageRes, onDialogNegative = { ConnectionsFragmentProvider(fragment).invoke() })
        }
    }
}
