/*
 * Click listener that forwards each click to the static onConfirmClick of
 * G7PensCancelConsentReviewDialogHostFragment, together with the captured host fragment and alert
 * dialog. onClick hands the clicked view to dispatch with a fixed opcode, and dispatch returns
 * null on every path.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogHostFragment;

public final class DialogConfirmClickListener implements View.OnClickListener {
    public final G7PensCancelConsentReviewDialogHostFragment fragment;
    public final AlertDialog dialog;

    public DialogConfirmClickListener(G7PensCancelConsentReviewDialogHostFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6881: {
                View v = (View) args[0];
                // fragment and dialog are fixed at construction, so one listener serves one dialog
                // instance.
                G7PensCancelConsentReviewDialogHostFragment.onConfirmClick(this.fragment, this.dialog, v);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        this.dispatch(974315, new Object[]{v});
    }

    public Object dispatchEntry(int opcode, Object... args) {
        return this.dispatch(opcode, args);
    }
}
