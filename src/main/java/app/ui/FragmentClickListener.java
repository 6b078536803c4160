/*
 * Turns clicks into a call to G7PensOnBoardingOverviewFragment.onLoggingTipsClick, passing the
 * fragment given at construction and the clicked view. The call goes through a keyed dispatcher
 * that returns null for every key, so onClick yields no result.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewFragment;

public final class FragmentClickListener implements View.OnClickListener {

    /**
     * Target handed to the static handler on every click.
     */
    public final G7PensOnBoardingOverviewFragment fragment;

    public FragmentClickListener(G7PensOnBoardingOverviewFragment target) {
        fragment = target;
    }

    private Object dispatchInternal(int key, Object... args) {
        int opcode = key;
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View) args[0];
                G7PensOnBoardingOverviewFragment.onLoggingTipsClick(fragment, view);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(876347, (Object) view);
    }

    public Object dispatch(int key, Object... args) {
        return dispatchInternal(key, args);
    }
}
