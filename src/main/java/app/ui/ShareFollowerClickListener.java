/*
 * Click listener bound to one ShareFollowerDetailsFragment. Every click, with its dialog and
 * button code, is forwarded to the fragment's static onPauseDialogNegative.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class ShareFollowerClickListener implements DialogInterface.OnClickListener {
    public final ShareFollowerDetailsFragment this$0;

    public ShareFollowerClickListener(ShareFollowerDetailsFragment shareFollowerDetailsFragment) {
        this.this$0 = shareFollowerDetailsFragment;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The same handler runs for whatever button the listener is attached to; which is passed
        // through unchanged.
        ShareFollowerDetailsFragment.onPauseDialogNegative(this.this$0, dialog, which);
    }
}
