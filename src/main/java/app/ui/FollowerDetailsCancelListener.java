/*
 * Dialog cancel listener that hands the cancel event and its dialog to a static handler on the
 * share-follower-details fragment it was built with.
 */
package app.ui;

import android.content.DialogInterface;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class FollowerDetailsCancelListener implements DialogInterface.OnCancelListener {
    public final ShareFollowerDetailsFragment fragment;

    public FollowerDetailsCancelListener(ShareFollowerDetailsFragment shareFollowerDetailsFragment) {
        fragment = shareFollowerDetailsFragment;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        dispatch(43581, dialogInterface);
    }

    public Object dispatch(int key, Object... params) {
        Object answer = null;
        // Operation keys are reduced modulo a runtime-computed divisor.
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6843:
                // The handler is static, so the stored fragment is passed explicitly. dispatch
                // returns null here because this path produces no value.
                ShareFollowerDetailsFragment.onRemoveDialogCancel(fragment, (DialogInterface) params[0]);
                break;
        }
        return answer;
    }
}
