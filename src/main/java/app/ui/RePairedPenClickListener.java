/*
 * Click listener that holds a re-paired pen fragment. onClick routes a fixed key, and the single
 * case passes the fragment and the clicked view to the fragment's static onViewClicked. Keys
 * matching no case do nothing and return null.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensSuccessfullyRePairedPenFragment;

public final class RePairedPenClickListener implements View.OnClickListener {
    public final G7PensSuccessfullyRePairedPenFragment fragment;

    public RePairedPenClickListener(
                                    G7PensSuccessfullyRePairedPenFragment g7PensSuccessfullyRePairedPenFragment) {
        this.fragment = g7PensSuccessfullyRePairedPenFragment;
    }

    private Object route(int n, Object ... objectArray) {
        switch (n % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881: {
                // onViewClicked is static, so the held fragment is passed explicitly as its first
                // argument.
                G7PensSuccessfullyRePairedPenFragment.onViewClicked(this.fragment, (View) objectArray[0]);
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        this.route(349769, view);
    }

    public Object dispatch(int n, Object... objectArray) {
        return this.route(n, objectArray);
    }
}
