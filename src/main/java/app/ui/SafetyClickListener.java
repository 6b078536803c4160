/*
 * A click listener that passes each clicked view, with the fragment captured at construction, to
 * the static onViewClick of G7AndroidSafetyDialogFragment through its dispatcher.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogFragment;

/**
 * Click listener for views in {@link G7AndroidSafetyDialogFragment}.
 */
public final class SafetyClickListener implements View.OnClickListener {

    public final G7AndroidSafetyDialogFragment fragment;

    public SafetyClickListener(final G7AndroidSafetyDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        dispatchEvent(643673, view);
    }


    private Object dispatchEvent(int op,Object... params) {
        switch (op % (0xbe4e639f ^ DispatchKey.value())){
            case 6881:
                // params[0] must hold the clicked View. onClick supplies it, but direct callers of
                // execute must as well.
                View view = (View) params[0];
                G7AndroidSafetyDialogFragment.onViewClick(fragment,view);
                return null;
            default:
                return null;
        }
    }

    public Object execute(int op,Object...params){
        return dispatchEvent(op,params);
    }
}
