/*
 * Kotlin no-argument callback for the review-invitation screen. It hides the loading dialog and
 * then starts the follower invite on the view model it holds.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareInviteFollowerReviewAction implements Function0 {
    public ShareInviteFollowerReviewAction(ShareInviteFollowerReviewInvitationViewModel nonfinalThis) {
        model = nonfinalThis;
    }

    @Override
    public final Object invoke() {
        return (Object) dispatchCall(1046724);
    }

    private Object dispatchCall(int key, Object... args) {
        // incoming keys are reduced against a runtime base to pick the operation
        switch (key % (0xbe4e639f ^ DispatchSeed.value())) {
            case 5814: {
                ShareInviteFollowerReviewInvitationViewModel $model = model;
                // postValue delivers false to the dialog's LiveData on the main thread later, so
                // it can arrive after inviteFollower has begun. Here it is issued before the
                // invite starts.
                ShareInviteFollowerReviewInvitationViewModel.access$get_showLoadingDialog$p($model)
                        .postValue(Boolean.FALSE);
                // Any result or error of the invite is left to the view model, and this callback
                // always returns Unit.
                ShareInviteFollowerReviewInvitationViewModel.access$inviteFollower($model);
                kotlin.Unit returnValue = Unit.INSTANCE;
                return returnValue;
            }
        }
        return null;
    }

public java.lang.Object dispatch(int key, java.lang.Object... args) {
        return dispatchCall(key, args);
    }

    public final ShareInviteFollowerReviewInvitationViewModel model;
}
