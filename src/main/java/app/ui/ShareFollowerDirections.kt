/*
 * Provides one navigation action, built from an action id and a ShareFollowerSnackbarType that
 * both default when omitted, and reachable as ShareFollowerDirections.actions.
 */
package app.ui

import androidx.navigation.NavDirections

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerSnackbarType

public class ShareFollowerDirections {
    public companion object actions {
        public fun actionShowSnackbar(actionId: Int = DefaultValues.defaultActionId, type: ShareFollowerSnackbarType = ShareFollowerSnackbarType.NONE): NavDirections = ShowSnackbarDirections(actionId, type)
    
    }
}
