/*
 * Click listener that hands the clicked view and the fragment captured at construction to
 * ShareInviteFollowerEmailFragment.onClearEmailClicked.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailFragment;

public final class InviteEmailClickListener implements View.OnClickListener {
    public final ShareInviteFollowerEmailFragment fragment;

    public InviteEmailClickListener(ShareInviteFollowerEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View p0) {
        dispatch(264047, p0);
    }

    public Object dispatch(int id, Object... args) {
        return dispatchPrivate(id, args);
    }

    private Object dispatchPrivate(int id, Object... args) {
        // Reduce the encoded operation id to its case key
        switch(id % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:
                View p0 = (View) args[0];
                // The case has no break and falls through to return null, so dispatch returns null
                // for every key.
                ShareInviteFollowerEmailFragment.onClearEmailClicked(fragment, p0);
        }
        return null;
    }
}
