/*
 * Forwards toolbar menu clicks to the static onMenuItemSelected of the onboarding overview
 * fragment, passing the fragment held since construction. That method's boolean becomes the
 * click-handled result.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingOverviewFragment;

public final class OnboardingMenuClickListener implements Toolbar.OnMenuItemClickListener {
    /**
     * Kept for the listener's whole lifetime, so the fragment stays reachable while the listener
     * is registered.
     */
    public final G7PensOnBoardingOverviewFragment fragment;

    public OnboardingMenuClickListener(G7PensOnBoardingOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return (boolean)handle(668419,item);
    }

    public Object dispatch(int arg0, Object... args) {
        return handle(arg0, args);
    }

    private Object handle(int key, Object... args) {
        // selects the member by key
        switch (key % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7135: { //with key as:668419
                return G7PensOnBoardingOverviewFragment.onMenuItemSelected(fragment, (MenuItem)args[0]);
            }
        }
        return null;
    }
}
