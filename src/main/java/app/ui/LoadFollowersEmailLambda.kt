/*
 * Sets up the follower email invite input as a suspending callback. It reads the current followers
 * from the tracker, registers three validators on the view model's validator, and finally pushes
 * the stored email into the view model's email value.
 */
package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.FollowersAndState
import com.fendaria.phoenix.ui.screens.connections.share.IShareFollowerTracker
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel

class LoadFollowersEmailLambda(
    private val shareFollowerTracker: IShareFollowerTracker,
    private val shareInviteFollowerEmailViewModel: ShareInviteFollowerEmailViewModel,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val followersAndState: FollowersAndState = shareFollowerTracker.getFollowersAndState()

        // Checks are chained non-blank, then already-following against the fetched followers, then
        // regex; each carries its own warning text.
        shareInviteFollowerEmailViewModel.validator
            .validate(NonBlankStringValidator2(""))
            .validate(
                FollowerEmailValidator(
                    followersAndState.followers,
                    shareInviteFollowerEmailViewModel.resourceProvider.getString(R.string.already_following_warning),
                ),
            )
            .validate(
                RegexValidator(
                    shareInviteFollowerEmailViewModel.resourceProvider.getString(R.string.not_valid),
                ),
            )

        shareInviteFollowerEmailViewModel.email.postValue(shareInviteFollowerEmailViewModel.container.email ?: "")
    }
}
