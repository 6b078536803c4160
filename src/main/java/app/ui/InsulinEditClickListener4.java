/*
 * Handles a click on a view by calling InsulinEventEditFragment.onViewClicked with the fragment
 * captured at construction and the clicked view. The call goes through the message dispatcher used
 * across these adapters.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinEditClickListener4 implements View.OnClickListener {
    public final InsulinEventEditFragment fragment;

    public InsulinEditClickListener4(InsulinEventEditFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        dispatchPrivate(594689, v);
    }

    public java.lang.Object dispatch(int messageId, java.lang.Object... params) {
        return dispatchPrivate(messageId, params);
    }

    private java.lang.Object dispatchPrivate(int messageId, java.lang.Object... params) {
        // The case taken depends on RandomSource.nextInt3. A selector other than 6881 ignores the
        // click and returns null.
        int selector = messageId % (0xbe4e639f ^ RandomSource.nextInt3());
        java.lang.Object result = null;
        switch (selector) {
            case 6881:
                    View view = (View) params[0];

                    // Passes the view exactly as onClick received it, with no null check.
                    InsulinEventEditFragment.onViewClicked(fragment, view);

                    break;
        }

        return result;
    }
}
