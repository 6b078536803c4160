/*
 * Suspending action that passes a new nickname for the view model's selected follower to its share
 * follower tracker, along with action objects built from the same model, nickname and controller.
 */
package app.ui

import androidx.navigation.NavController

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel

class UpdateFollowerNicknameAction {
    private val model: ShareFollowerDetailsEditNicknameViewModel
    private val nickname: String
    private val controller: NavController

    constructor(
            model: ShareFollowerDetailsEditNicknameViewModel,
            nickname: String,
            controller: NavController
    ) {
        this.model = model
        this.nickname = nickname
        this.controller = controller
    }

    suspend operator fun invoke() {
        // The follower id and email are read from selectedFollower when this runs, so they match
        // whichever follower the model holds at invocation.
        model.shareFollowerTracker.updateFollower(
                followerId = model.selectedFollower
                        .contactInformation.contactId,
                followerEmailAddress = model.selectedFollower
                        .contactInformation.email, nickname = nickname,
                action = EditNicknameAction(model, nickname),
                submitAction = EditNicknameSubmitAction(model, controller)
        )
    }
}
