/*
 * Dialog button listener bound to one ShareFollowerDetailsFragment. onClick boxes the button index
 * and sends it with the dialog to dispatchPrivate under a fixed key. The matching case unboxes the
 * index and calls ShareFollowerDetailsFragment.onRemoveFollowerConfirmed with the fragment, the
 * dialog and the index.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class ShareFollowerDialogListener implements DialogInterface.OnClickListener {
    public final ShareFollowerDetailsFragment fragment;

    public ShareFollowerDialogListener(ShareFollowerDetailsFragment shareFollowerDetailsFragment) {
        this.fragment = shareFollowerDetailsFragment;
    }

    /**
     * The case is the key modulo a value mixed from RandomSource.nextInt3(), and any other index
     * ignores the click.
     */
    private Object dispatchPrivate(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6880:
                DialogInterface dialogInterface = (DialogInterface) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                ShareFollowerDetailsFragment.onRemoveFollowerConfirmed(this.fragment, dialogInterface, intValue);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dispatchPrivate(1170250, dialogInterface, Integer.valueOf(i));
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchPrivate(i, objArr);
    }
}
