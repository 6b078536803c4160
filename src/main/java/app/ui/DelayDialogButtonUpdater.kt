/*
 * Enables or disables the positive dialog button (id -1) of the captured fragment's dialog to
 * match the new delay-enabled value.
 */
package app.ui

import androidx.appcompat.app.AlertDialog
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesFragment

class DelayDialogButtonUpdater(val fragment: ShareInviteFollowerDelayHoursMinutesFragment) : (Boolean) -> Unit {

    override fun invoke(newDelayEnabled: Boolean) {
        // The cast throws if the dialog is null or is not an AlertDialog.
        val dialog = fragment.dialog
        (dialog as AlertDialog).getButton(-1).isEnabled = newDelayEnabled
    }
}
