/*
 * Turns the fragment's arguments bundle into parameters holding its count, reading the bundle only
 * when invoked.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailFragment

internal class InviteEmailArgsProvider(private val fragment: ShareInviteFollowerEmailFragment) :
    () -> Any {

    // Builds the parameters from the fragment's navigation arguments.
    override fun invoke(): Any {
        // requireArguments throws when no bundle is set.
        val navArgs = ReviewInvitationFragmentArgs.fromBundle(fragment.requireArguments())
        return parametersOf(navArgs.count)
    }
}
