/*
 * Forwards a click to G7PensGetStartedDialogFragment.onContinueClicked, together with the fragment
 * and view captured at construction. onClick passes the clicked view and a fixed selector to
 * dispatchClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogFragment;

public final class GetStartedClickListener implements View.OnClickListener {
    public final G7PensGetStartedDialogFragment fragment;
    public final View view;

    public GetStartedClickListener(G7PensGetStartedDialogFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    private Object dispatchClick(int i, Object... objects) {
        switch (i % (0xbe4e639f ^ DividerThicknessPreview.busyUntil())) {
            case 6881: {
                View v = (View) objects[0];
                // view here is the field captured in the constructor, while v is the clicked view.
                // onClick's parameter of the same name shadows the field only inside onClick, so
                // the two may be different views.
                G7PensGetStartedDialogFragment.onContinueClicked(fragment, view, v);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(435491, view);
    }

    public Object dispatch(int i, Object... objects) {
        return dispatchClick(i, objects);
    }
}
