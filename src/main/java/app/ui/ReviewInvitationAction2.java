/*
 * A Function1 that takes an invitation UUID, asks the held view model to launch a
 * ShareInviteReviewInvitationLambda built from that view model and the UUID, and returns
 * Unit.INSTANCE. When run's reduced selector is not 5815, nothing is launched and null is
 * returned.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewInvitationAction2 implements Function1 {
    public final ShareInviteFollowerReviewInvitationViewModel viewModel;

    public ReviewInvitationAction2(ShareInviteFollowerReviewInvitationViewModel shareInviteFollowerReviewInvitationViewModel) {
        this.viewModel = shareInviteFollowerReviewInvitationViewModel;
    }

    private Object run(int selector, Object... args) {
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815: {
                Object p1 = args[0];
                ShareInviteFollowerReviewInvitationViewModel viewModel2 = this.viewModel;
                // A non-UUID argument makes this cast throw before anything is launched.
                UUID invitationId = (UUID) p1;
                viewModel2.launchCoroutine(new ShareInviteReviewInvitationLambda(viewModel2, invitationId, null));
                return Unit.INSTANCE;
            }
        }
        return null;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        return run(91537, p1);
    }

    public Object dispatch(int selector, Object... args) {
        // The same path as invoke, but with a caller-chosen selector; args[0] must be the UUID.
        return run(selector, args);
    }
}
