/*
 * Exposes the edit-nickname fragment's cancel action as a no-argument Kotlin function. invoke
 * routes through dispatchCase, which calls the static onCancelClicked with the fragment captured
 * at construction and returns its result. Unmatched ids return null.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameFragment;

import kotlin.jvm.functions.Function0;

public final class NicknameEditorFunction implements Function0 {

    public final ShareFollowerDetailsEditNicknameFragment fragment;

    public NicknameEditorFunction(ShareFollowerDetailsEditNicknameFragment fragment) {
        this.fragment = fragment;
    }

    public Object dispatch(int methodId, Object... a) { return dispatchCase(methodId, a); }

    @Override
    public final java.lang.Object invoke() {
        return dispatchCase(899772);
    }

    private Object dispatchCase(int methodId, Object... a) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5814 -> {
                return ShareFollowerDetailsEditNicknameFragment.onCancelClicked(fragment);
            }
        }
        return null;
    }

}
