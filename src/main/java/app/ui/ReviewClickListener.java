/*
 * Android dialog click listener bound to one ShareInviteFollowerReviewInvitationFragment. onClick
 * passes the dialog and the button value through handle. When the code's remainder selects case
 * 6880, handle calls the fragment class's static onContinueEditingPositiveClick with the stored
 * fragment, the dialog and that value; other remainders ignore the click.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

/**
 * Forwards dialog clicks to the review invitation fragment.
 */
public final class ReviewClickListener implements DialogInterface.OnClickListener {

    public final ShareInviteFollowerReviewInvitationFragment fragment;

    public ReviewClickListener(ShareInviteFollowerReviewInvitationFragment fragment) {
        this.fragment = fragment;
    }

    // Routes an operation code to its implementation.
    private Object handle(int code, Object... args) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 6880: {
                DialogInterface p1 = (DialogInterface) args[0];
                // The int was boxed by the varargs call in onClick, so unboxing here does not meet
                // null.
                int p2 = (Integer) args[1];
                ShareInviteFollowerReviewInvitationFragment.onContinueEditingPositiveClick(fragment, p1, p2);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface p1, int p2) {
        handle(570196, p1, p2);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
