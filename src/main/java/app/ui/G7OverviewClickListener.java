/*
 * Routes clicks on a view to G7PensOnBoardingOverviewFragment.onAttachToPenClick. It passes along
 * the fragment given at construction and the clicked view, using a keyed dispatcher that onClick
 * and the public dispatch entry share.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewFragment;

public final class G7OverviewClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        // Any return value is discarded, so a code that misses the forwarding case makes the click
        // do nothing.
        this.dispatchLocal(153833, view);
    }

    public Object dispatch(int i, Object... args) {
        return dispatchLocal(i, args);
    }

    private Object dispatchLocal(int i, Object... args) {
        // Selects the operation by its code modulo the runtime dispatch key.
        switch (i % (0xbe4e639f ^ DispatchSeed.get())) {
            case 6881:
                View view = (View) args[0];
                G7PensOnBoardingOverviewFragment.onAttachToPenClick(this.fragment, view);
                break;
        }
        return null;
    }

    public final G7PensOnBoardingOverviewFragment fragment;

    public G7OverviewClickListener(G7PensOnBoardingOverviewFragment fragment) {
        this.fragment = fragment;
    }

}
