/*
 * Builds two kinds of NavDirections and fills in default arguments that callers leave out.
 */
package app.ui

import androidx.navigation.NavDirections

internal object NavDirectionFactory3 {

    fun penAction(showChangeCodeScreen: Boolean = true): NavDirections =
        PenNavDirections(showChangeCodeScreen)

    /**
     * If the caller omits them, the follower id comes from DefaultValues and the dialog flag is
     * true.
     */
    fun buildAction(
        followerId: Int = DefaultValues.defaultFollowerId,
        showSaveConfirmationDialog: Boolean = true
    ): NavDirections = EditInvitationDirections(followerId, showSaveConfirmationDialog)
}
