/*
 * Click listener that passes each click, together with the clicked view, to the static onOkClicked
 * of the dialog fragment it was built with. The call goes through an opcode dispatcher whose key
 * is computed at run time.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingInternetRequiredDialogFragment;

public final class InternetRequiredClickListener implements View.OnClickListener {

    public final G7PensOnBoardingInternetRequiredDialogFragment fragment;

    public InternetRequiredClickListener(G7PensOnBoardingInternetRequiredDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(949823, view);
    }

    // Routes each opcode by its remainder modulo a runtime key.
    private Object dispatch(int $$opcode, Object... $$arguments) {
        // The key is 0xbe4e639f XOR RandomSource.nextInt3(), and a remainder without a case
        // ignores the click.
        switch ($$opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) $$arguments[0];
                G7PensOnBoardingInternetRequiredDialogFragment.onOkClicked(this.fragment, view);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int $$opcode, Object... $$arguments) {
        // Gives outside callers direct access to the dispatcher.
        return dispatch($$opcode, $$arguments);
    }
}
