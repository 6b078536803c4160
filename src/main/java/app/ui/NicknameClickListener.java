/*
 * Click listener that forwards each click and its View to the fragment's static onClearClicked,
 * passing the fragment held from construction. onClick sends a selector code through handle, whose
 * only case does the forwarding; a code that reduces to anything else does nothing.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameFragment;

public final class NicknameClickListener implements View.OnClickListener {
    private Object handle(int i, Object... varargs) {
        switch (i % (0xbe4e639f ^ SwitchKey.get())) {
            case 6881:
                View view = (View) varargs[0];
                ShareFollowerDetailsEditNicknameFragment.onClearClicked(this.fragment, view);
                return null;

        }
        return null;
    }

    public Object dispatch(int i, Object... varargs) {
        return handle(i, varargs);
    }

    public final ShareFollowerDetailsEditNicknameFragment fragment;

    public NicknameClickListener(ShareFollowerDetailsEditNicknameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        handle(1158005, view);

    }
}
