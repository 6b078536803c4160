/*
 * When invoked, it builds an argument list from the invite and follower ids in the fragment's
 * arguments.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNotificationSettingsFragment

class FollowerInviteArgsProvider(private val fragment: ShareInviteFollowerNotificationSettingsFragment) : () -> Any {
    /**
     * requireArguments throws if the fragment has no arguments bundle.
     */
    override fun invoke() = createArgumentList(
        ReviewInvitationArgs4.fromBundle(fragment.requireArguments()).inviteId,
        ReviewInvitationArgs4.fromBundle(fragment.requireArguments()).followerId
    )
}
