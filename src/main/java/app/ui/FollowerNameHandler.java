/*
 * Passes a one-argument function call on to the held fragment. Both invoke and dispatch go through
 * dispatchInternal, which takes the opcode modulo a divisor that depends on DispatchKey.value().
 * Only remainder 5815 does any work: it hands the argument to the fragment's static
 * showErrorDialog.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsFragment;

import kotlin.jvm.functions.Function1;

public final class FollowerNameHandler implements Function1 {
    public final ShareFollowerDetailsFragment fragment;

    public FollowerNameHandler(ShareFollowerDetailsFragment shareFollowerDetailsFragment) {
        this.fragment = shareFollowerDetailsFragment;
    }

    private Object dispatchInternal(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ DispatchKey.value())) {
            case 5815:
                {
                    Object obj = (Object) args[0];
                    // The argument is cast to String, so a non-String value throws
                    // ClassCastException here.
                    return ShareFollowerDetailsFragment.showErrorDialog(this.fragment, (String) obj);
                }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke supplies a fixed opcode; any remainder other than 5815 returns null.
        return dispatchInternal(140521, obj);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }
}
