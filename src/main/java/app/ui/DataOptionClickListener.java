/*
 * Routes a view click to the data-option fragment held by this listener. onClick and invoke both
 * pass an integer id to dispatch, which picks a case by the id's remainder modulo a value mixed
 * from RandomSource.nextInt3().
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionFragment;

public final class DataOptionClickListener implements View.OnClickListener {
    public final ShareInviteFollowerDataOptionFragment fragment;

    public DataOptionClickListener(ShareInviteFollowerDataOptionFragment fragment) {
        this.fragment = fragment;
    }
    /**
     * The single case passes the stored fragment and the clicked view to the fragment's static
     * click handler. Any other remainder does nothing and returns null.
     */
    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 6881:{
                   View view = (View) args[0];
                ShareInviteFollowerDataOptionFragment.onSensorReadingAndTrendGraphClick(this.fragment, view);
                return null;
            }
        }
        return null;
    }
    @Override
    public final void onClick(View view){
        dispatch(582443, view);

    }
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);

    }
}
