/*
 * Click listener that forwards each click, with the clicked view, to the static handleViewClick of
 * the TransmitterCancelSearchDialogFragment it was built with. onClick passes a fixed code to
 * handle and ignores the result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogFragment;

public final class FragmentCancelClickListener implements View.OnClickListener {
    public final TransmitterCancelSearchDialogFragment fragment;

    public FragmentCancelClickListener(TransmitterCancelSearchDialogFragment transmitterCancelSearchDialogFragment) {
        this.fragment = transmitterCancelSearchDialogFragment;
    }

    private Object handle(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                // There is no break here, so after forwarding, control falls into default and
                // returns null, which onClick discards.
                TransmitterCancelSearchDialogFragment.handleViewClick(fragment, (View) args[0]);
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View v) {
        handle(1194743, new Object[]{v});
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
