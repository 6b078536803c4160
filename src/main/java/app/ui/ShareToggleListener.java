/*
 * Forwards a compound button's checked change to ShareHomeFragment.onShareToggled, along with the
 * fragment captured at construction. onCheckedChanged boxes the new state and hands it to route
 * together with the button.
 */
package app.ui;

import android.widget.CompoundButton;

import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeFragment;

public final class ShareToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final ShareHomeFragment fragment;

    private Object route(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RouteKey.nextInt3())) {
            case 6865:
                ShareHomeFragment.onShareToggled(this.fragment, (CompoundButton) objArr[0], ((Boolean) objArr[1]).booleanValue());
                return null;
            default:
                return null;
        }
    }

    public ShareToggleListener(ShareHomeFragment shareHomeFragment) {
        this.fragment = shareHomeFragment;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        // The boolean is boxed here and unboxed in route, so the fragment receives the same
        // checked state the widget reported.
        route(1023283, compoundButton, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return route(i, objArr);
    }
}
