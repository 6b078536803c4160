/*
 * A click listener that hands each click on the cancel control to
 * G7PensCancelConsentReviewDialogHostFragment.onCancelClick, together with the fragment and
 * AlertDialog captured at construction. The click goes through dispatchPrivate, which acts only
 * when the reduced code matches its single case.
 */
package app.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensCancelConsentReviewDialogHostFragment;

public final class ConsentCancelClickListener implements View.OnClickListener {
    public final G7PensCancelConsentReviewDialogHostFragment fragment;
    public final AlertDialog dialog;

    public ConsentCancelClickListener(G7PensCancelConsentReviewDialogHostFragment g7PensCancelConsentReviewDialogHostFragment, AlertDialog alertDialog) {
        this.fragment = g7PensCancelConsentReviewDialogHostFragment;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        dispatchPrivate(766133, view);
    }


    private Object dispatchPrivate(int code, Object... vargs) {
        // The remainder of the code modulo the TransferEngine-derived divisor selects the branch.
        // Any remainder other than 6881 returns null and ignores the click.
        int selector = code % (TransferEngine.nextInt3() ^ 0xbe4e639f);
        switch (selector) {
            case 6881:
                    {
                        // onCancelClick is static, so the host fragment and its dialog are passed
                        // in explicitly along with the clicked view.
                        G7PensCancelConsentReviewDialogHostFragment.onCancelClick(this.fragment, this.dialog, (View) vargs[0]);
                    }
                    return null;
            default:
                return null;
        }
    }


    public Object dispatch(int code, Object... vargs) {
        return dispatchPrivate(code, vargs);
    }

}
