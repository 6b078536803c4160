/*
 * Adapts a toolbar menu-click callback to a static handler on the attach-pen onboarding fragment,
 * passing along the fragment this listener was built with and the clicked item, and returning the
 * handler's boolean. A dispatch entry can reach the same click path by a numeric code.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenFragment;

/**
 * Forwards toolbar menu clicks to the attach pen onboarding fragment.
 */
public final class AttachPenMenuListener implements Toolbar.OnMenuItemClickListener {
    public final G7PensOnBoardingAttachPenFragment fragment;

    public AttachPenMenuListener(G7PensOnBoardingAttachPenFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // The returned boolean comes straight from the handler, so whether the click counts as
        // consumed is decided there.
        return G7PensOnBoardingAttachPenFragment.handleMenuItemClick(
                fragment, menuItem);
    }

    public Object dispatch(int item, java.lang.Object... otherArgs) {
        return this.dispatchCase(item, otherArgs);
    }

    private Object dispatchCase(int item, java.lang.Object... otherArgs) {
        // The case is picked by item modulo a value recomputed from RandomSource.nextInt3() on
        // every call; any remainder other than 7135 yields null, and case 7135 needs otherArgs[0]
        // to be a MenuItem or the cast throws.
        switch (item % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 7135:
                return onMenuItemClick((MenuItem) otherArgs[0]);
            default:
                return null;
        }
    }
}
