package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument Kotlin callback bound to a review-invitation fragment: the Boolean it receives
 * goes, with the fragment, to the fragment's static onCancelDialogChanged, and that call's result
 * is returned.
 */
public final class ReviewInvitationCallback2 implements Function1 {
    public final ShareInviteFollowerReviewInvitationFragment fragment;

    public ReviewInvitationCallback2(ShareInviteFollowerReviewInvitationFragment target) {
        super();
        this.fragment = target;
    }

    private Object invokeCase(int seed, Object... args) {
        switch ((seed % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            case 5815:
                // A non-Boolean argument fails this cast with ClassCastException, while null
                // passes the cast unchanged.
                return ShareInviteFollowerReviewInvitationFragment.onCancelDialogChanged(this.fragment, ((Boolean) (args[0])));
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object p1) {
        return invokeCase(973249, p1);
    }

    public Object invoke(int seed, Object... args) {
        return invokeCase(seed, args);
    }
}
