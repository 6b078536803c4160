/*
 * A dialog click listener that passes its fragment, the dialog and the pressed button index to
 * ShareFollowerDetailsFragment.onPauseFollowerDialogButton. onClick boxes the index into the
 * argument array and dispatch unboxes it.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class FollowerDetailsDialogClickListener implements DialogInterface.OnClickListener {
    public final ShareFollowerDetailsFragment fragment;

    public FollowerDetailsDialogClickListener(ShareFollowerDetailsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (LocatorFactory.nextInt3() ^ 0xBE4E639F)) {
            case 6880:
                // The fragment is passed in explicitly because the method being called is static.
                ShareFollowerDetailsFragment.onPauseFollowerDialogButton(this.fragment, (DialogInterface)(Object)args[0], ((Integer)(Object)args[1]).intValue());
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        this.dispatch(435490, dialog, which);
    }
}
