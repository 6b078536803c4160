/*
 * Callback bound to one nickname fragment. It forwards each nickname-validity Boolean to the
 * fragment's static onNicknameValidChanged handler and returns that handler's result, with invoke
 * routing through the call-id switch.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameFragment;

import kotlin.jvm.functions.Function1;

public final class ShareFollowerNicknameLambda implements Function1 {
    /**
     * Captured at construction and passed to the handler on every callback.
     */
    public final ShareInviteFollowerNicknameFragment fragment;

    public ShareFollowerNicknameLambda(ShareInviteFollowerNicknameFragment shareInviteFollowerNicknameFragment) {
        this.fragment = shareInviteFollowerNicknameFragment;
    }

    @Override
    public final Object invoke(Object value) {
        return dispatchLocal(140521, value);
    }

    // Selects the member body by its call id, reduced by the dispatch key.
    private Object dispatchLocal(int index, Object... args) {
        switch (index % (0xbe4e639f ^ DispatchKey.get())) {
            case 5815: {
                Boolean nicknameValid = (Boolean) args[0];
                // The Boolean passes through as is, so a null value reaches the handler unchanged.
                return ShareInviteFollowerNicknameFragment.onNicknameValidChanged(this.fragment, nicknameValid);
            }
        }
        return null;
    }

    public Object dispatch(int methodNameId, Object... args) {
        return dispatchLocal(methodNameId, args);
    }
}
