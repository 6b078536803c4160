/*
 * Turns a click on a View into a call to the static
 * GlucoseInAppAlertDialogFragment.acknowledgeAndDismiss. That call receives the fragment captured
 * at construction together with the clicked view. onClick feeds the view into handle, which picks
 * the case from the opcode and DispatchKey.value().
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.GlucoseInAppAlertDialogFragment;

@SuppressWarnings({"ConstantConditions", "unused"})
public final class InAppAlertClickListener implements View.OnClickListener {

    public InAppAlertClickListener(GlucoseInAppAlertDialogFragment $fragment) {
        this.fragment = $fragment;
    }

    @Override
    public final void onClick(View v) {
        this.handle(1121267, v);
    }

    private Object handle(int op, Object... args) {
        // The opcode is reduced by a runtime dispatch key to select the case.
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 6881:
                GlucoseInAppAlertDialogFragment.acknowledgeAndDismiss(this.fragment, (View) args[0]);
                // Both branches return null, because onClick discards the result.
                return null;
            default:
                return null;
        }
    }

    public final Object dispatch(int op, Object... args) {
        return handle(op, args);
    }

    public final GlucoseInAppAlertDialogFragment fragment;
}
