/*
 * Routes clicks on a view to the static handleClick of the dialog fragment it holds. Both onClick
 * and handle go through dispatch, which takes the selector's remainder against a divisor computed
 * from RandomSource.nextInt3(). Only remainder 6881 calls handleClick with the held fragment and
 * the view, and every other remainder returns null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensConnectionErrorDialogFragment;

public final class ConnectionErrorClickListener implements View.OnClickListener {

    public final G7PensConnectionErrorDialogFragment fragment;

    public ConnectionErrorClickListener(G7PensConnectionErrorDialogFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int selector, Object... args) {

        // Java's % keeps the selector's sign, so a negative selector gives a negative remainder
        // that reaches no case and returns null.
        switch (selector % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {

                View view = (View) args[0];
                G7PensConnectionErrorDialogFragment.handleClick(this.fragment, view);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        this.dispatch(0x7c427, view);
    }

    public Object handle(int selector, Object... args) {
        return this.dispatch(selector, args);
    }
}
