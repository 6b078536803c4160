/*
 * Routes a view click to the close handler of the review-invitation fragment held here. onClick
 * and invoke go through dispatch, which picks a case by the id's remainder modulo a value mixed
 * from RandomSource.nextInt3().
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationFragment;

public final class ReviewInvitationClickListener implements View.OnClickListener {
    public final ShareInviteFollowerReviewInvitationFragment fragment;

    public ReviewInvitationClickListener(ShareInviteFollowerReviewInvitationFragment fragment) {
        this.fragment = fragment;
    }
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);

    }
    /**
     * The single case passes the stored fragment and the view to the fragment's static close
     * handler; any other remainder returns null and does nothing.
     */
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 6881:{
                   View view = (View) args[0];
                ShareInviteFollowerReviewInvitationFragment.onCloseClick(this.fragment, view);
                return null;
            }
        }
        return null;
    }
    @Override
    public final void onClick(View view){
        dispatch(55865, view);

    }
}
