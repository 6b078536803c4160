/*
 * Forwards clicks to G7WebUrlFragment: onClick passes the stored fragment and the clicked view to
 * the fragment's static onBackPressed. The call goes through dispatchPrivate, whose other
 * remainders do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7WebUrlFragment;

public final class G7WebUrlClickListener implements View.OnClickListener {
    public final G7WebUrlFragment fragment;

    public G7WebUrlClickListener(G7WebUrlFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchPrivate(int code, Object... args) {
        switch (code % (0xBE4E639F ^ DispatchSeed.value())) {
            case 6881:
                View p0 = (View) args[0];
                G7WebUrlFragment.onBackPressed(fragment, p0);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchPrivate(1096775, view);
    }

    public Object dispatch(int code, Object... args) {
        return dispatchPrivate(code, args);
    }
}
