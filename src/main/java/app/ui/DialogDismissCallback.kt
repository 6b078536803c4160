/*
 * Wraps a fragment as a Boolean callback that dismisses the fragment's dialog when passed true.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDelayHoursMinutesFragment

class DialogDismissCallback(private val fragment: ShareInviteFollowerDelayHoursMinutesFragment) :
    (Boolean) -> Unit {
    override fun invoke(shouldDismiss: Boolean) {
        // False is ignored, and the dialog stays open.
        if (shouldDismiss) {
            fragment.requireDialog().dismiss()
        }
    }
}
