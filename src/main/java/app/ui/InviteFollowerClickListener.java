/*
 * Click listener that forwards each click to the static onSensorReadingClick handler of the
 * ShareInviteFollowerDataOptionFragment it was built with. onClick sends a fixed selector and the
 * view to the private dispatcher, which casts the first argument back to View before calling the
 * handler.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionFragment;

public final class InviteFollowerClickListener implements View.OnClickListener {
    public final ShareInviteFollowerDataOptionFragment fragment;

    public InviteFollowerClickListener(ShareInviteFollowerDataOptionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // The selector is reduced by a runtime key to pick the handler.
    private Object dispatchImpl(int code, Object... args) {
        switch (code % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6881:
                Object view = args[0];
                // The fragment is passed explicitly because the handler is static and has no
                // instance of its own.
                ShareInviteFollowerDataOptionFragment.onSensorReadingClick(this.fragment, (View) view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        this.dispatchImpl(1023299, view);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchImpl(code, args);
    }
}
