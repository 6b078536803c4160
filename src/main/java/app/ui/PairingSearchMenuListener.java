/*
 * Toolbar menu-click listener bound to one pairing-search fragment. Each click goes through
 * dispatch to the fragment's static onMenuItemSelected with that fragment and the clicked item.
 * Its Boolean answer tells the toolbar whether the click was handled.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairingSearchLillyTempoFragment;

public final class PairingSearchMenuListener implements androidx.appcompat.widget.Toolbar.OnMenuItemClickListener {

    public final G7PensOnBoardingPairingSearchLillyTempoFragment fragment;

    public PairingSearchMenuListener(G7PensOnBoardingPairingSearchLillyTempoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onMenuItemClick(android.view.MenuItem item) {
        Object r = dispatch(545959, item);
        return (Boolean) r;
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0xbe4e639f ^ SeedProvider4.nextInt3())) {
            case 7135: { // onMenuItemClick
                android.view.MenuItem item = (android.view.MenuItem) args[0];
                return G7PensOnBoardingPairingSearchLillyTempoFragment.onMenuItemSelected(fragment, item);
            }
        }
        return null;
    }
}
