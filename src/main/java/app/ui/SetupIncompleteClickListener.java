/*
 * Keeps the hosting fragment and, on each click, passes that fragment and the clicked view to its
 * static onSkipClick handler through dispatch.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.activedevice.G7PensSetupIncompleteFragment;

/**
 * Forwards clicks to the host {@link G7PensSetupIncompleteFragment}.
 */
public final class SetupIncompleteClickListener implements View.OnClickListener {
    public final G7PensSetupIncompleteFragment fragment;

    public SetupIncompleteClickListener(G7PensSetupIncompleteFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        dispatch(790625, view);
    }

    public Object dispatch(int n, Object... a) {
        // Only remainder 6881 forwards the click; any other result of the reduction does nothing
        // and returns null.
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                G7PensSetupIncompleteFragment this_ = fragment;
                View view = (View) a[0];
                G7PensSetupIncompleteFragment.onSkipClick(this_, view);
                break;
        }
        return null;
    }
}
