/*
 * Forwards a dialog cancel, such as a back press or a touch outside a cancelable dialog, to the
 * fragment's static onKeepEditingClick handler. It passes the held fragment and the dialog, so
 * cancelling acts like choosing to keep editing.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

public final class InviteCancelListener implements DialogInterface.OnCancelListener {
    public final ShareInviteFollowerReviewInvitationFragment fragment;

    public InviteCancelListener(ShareInviteFollowerReviewInvitationFragment fragment) {
        this.fragment = fragment;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        ShareInviteFollowerReviewInvitationFragment.onKeepEditingClick(this.fragment, dialogInterface);
    }
}
