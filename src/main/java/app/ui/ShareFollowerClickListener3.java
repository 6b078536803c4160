/*
 * A click listener that keeps a follower-details fragment and, on each click, passes that fragment
 * and the clicked View to the fragment's static onRemoveFollowerClicked through dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

public final class ShareFollowerClickListener3 implements View.OnClickListener {
    public final ShareFollowerDetailsFragment fragment;

    public ShareFollowerClickListener3(ShareFollowerDetailsFragment shareFollowerDetailsFragment) {
        this.fragment = shareFollowerDetailsFragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(521213, view);
    }

    private Object dispatch(int method, Object... args) {
        // The action runs only when the reduced code is 6881; any other value returns null, and
        // the click then has no effect.
        switch (method % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                ShareFollowerDetailsFragment.onRemoveFollowerClicked(this.fragment, (View) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatchEntry(int method, Object... args) { return dispatch(method, args); }
}
