/*
 * Forwards each click to the fragment's static onSafetyClicked, passing the fragment given at
 * construction and the clicked view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment;

public final class SafetyDialogClickListener2 implements View.OnClickListener {
    public SafetyDialogClickListener2(G7AndroidSafetyDialogFragment fragment) {
        this.fragment =
        fragment;
    }

    private Object dispatchClick(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 6881: {
            View view = (View) param[0];

                        // The handler is static, so the stored fragment is supplied as its first
                        // argument on every click.
                        G7AndroidSafetyDialogFragment.onSafetyClicked(fragment, view);

            
        }}
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(582443, view);
    }

    public final G7AndroidSafetyDialogFragment fragment;

    public Object dispatch(int code, Object... param) {
        return dispatchClick(code, param);
    }

}
