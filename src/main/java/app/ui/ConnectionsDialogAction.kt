/*
 * Reacts to a boolean by showing the connections safety-information dialog, with both actions
 * bound to the same fragment.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.ConnectionsScreenFragment

internal class ConnectionsDialogAction(private val fragment: ConnectionsScreenFragment) :
    Function1<Boolean, Unit> {
    override operator fun invoke(shouldShowSafetyInformation: Boolean) {
        // A false value does nothing, so no dialog appears.
        if (shouldShowSafetyInformation) {
            UtilitiesKt.showSafetyInformation(
                this.fragment, StringResources.screen_connections_info_dialog_title,
                ConnectionsInfoPrimaryAction(this.fragment),
                ConnectionsInfoSecondaryAction(this.fragment)
            )
        }
    }
}
