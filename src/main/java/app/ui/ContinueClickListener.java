/*
 * Forwards a click to the consent dialog's static continue handler, passing the clicked view and
 * the dialog captured at construction. onClick goes through dispatch, whose only case makes that
 * call and returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.consent.DataConsentDialog;

public final class ContinueClickListener implements View.OnClickListener {

    private Object dispatch(int code, Object... args) {
        switch (code % (0xbe4e639f ^ DispatchKey.get())) {
            case 6881:
                View v = (View) args[0];
                DataConsentDialog.onContinueClick(dialog, v);
                return null;
            default:
                return null;
        }
    }

    /**
     * The dialog handed to the handler on every click.
     */
    public final DataConsentDialog dialog;

    public ContinueClickListener(DataConsentDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dispatch(300785, v);
    }

    public Object dispatchEntry(int code, Object... args) {
        return dispatch(code, args);
    }
}
