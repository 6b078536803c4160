/*
 * Forwards a click on a view to DataConsentDialog.onDismissClick together with the dialog stored
 * at construction. The call goes through an integer-keyed dispatch, and the handler runs only when
 * the key's remainder comes out as 6881.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.consent.DataConsentDialog;

public final class ConsentClickListener implements View.OnClickListener {

    public final DataConsentDialog dialog;

    public ConsentClickListener(DataConsentDialog dialog) {
        this.dialog = dialog;
    }

    // The modulus is computed from a runtime value, so the case key depends on it.
    private java.lang.Object dispatch(int i, java.lang.Object... os) {
        // If the runtime divisor is zero, the remainder throws ArithmeticException. Because the
        // dividend here is positive, a nonzero divisor gives a non-negative remainder.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                View view = (View) os[0];
                DataConsentDialog.onDismissClick(dialog, view);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The clicked view is the only argument passed. The dismiss handler runs only if 215063
        // modulo the runtime divisor equals 6881; otherwise the click has no effect.
        dispatch(
                215063,
                view
        );
    }

    /**
     * Any key can be passed in here. A key that lands on 6881 needs os[0] to be a View, or the
     * cast throws.
     */
    public java.lang.Object invoke(int i, java.lang.Object... os) {
        return dispatch(i, os);
    }

}
