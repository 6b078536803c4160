/*
 * A one-argument Kotlin callback bound to a fragment and a view. invoke routes its argument
 * through dispatchInvoke, whose only real branch calls the fragment's static showErrorDialog with
 * the fragment, the view and the argument as a String.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

import kotlin.jvm.functions.Function1;

public final class InviteFollowerReviewCallback implements Function1 {

    public final View view;
    public final ShareInviteFollowerReviewInvitationFragment fragment;

    public InviteFollowerReviewCallback(ShareInviteFollowerReviewInvitationFragment shareInviteFollowerReviewInvitationFragment, View view) {
        this.fragment = shareInviteFollowerReviewInvitationFragment;
        this.view = view;
    }

    private Object dispatchInvoke(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5815:
                // The argument must be a String, or the cast throws ClassCastException. Selectors
                // that match no case return null.
                return ShareInviteFollowerReviewInvitationFragment.showErrorDialog(this.fragment, this.view, (String) objArr[0]);
            default:
                return null;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        return dispatchInvoke(434425, obj);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInvoke(i, objArr);
    }
}
