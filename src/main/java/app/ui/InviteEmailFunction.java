/*
 * Wraps a ShareInviteFollowerEmailFragment as a one-argument function. Invoking it with a string
 * calls the fragment's static setEmailFieldBackground with the fragment and that string, and
 * returns the result.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailFragment;

import kotlin.jvm.functions.Function1;

public final class InviteEmailFunction implements Function1 {

    public final ShareInviteFollowerEmailFragment fragment;

    public InviteEmailFunction(ShareInviteFollowerEmailFragment shareInviteFollowerEmailFragment) {
        this.fragment = shareInviteFollowerEmailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to String inside handle, so a value of another type throws
        // ClassCastException.
        return handle(189505, obj);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                String str = (String) objArr[0];
                return ShareInviteFollowerEmailFragment.setEmailFieldBackground(fragment, str);
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
