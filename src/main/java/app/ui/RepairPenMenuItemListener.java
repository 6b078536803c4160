/*
 * A toolbar menu click listener that forwards the clicked item, with the fragment it was built
 * for, to the static G7PensRepairPenOverviewFragment.onMenuItemClick and returns its answer as the
 * handled flag. The call goes through dispatch, which reduces the constant to select the
 * forwarding case.
 */
package app.ui;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewFragment;

public final class RepairPenMenuItemListener implements Toolbar.OnMenuItemClickListener {
    public RepairPenMenuItemListener(G7PensRepairPenOverviewFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatch(int Int, Object... other) {
        switch (Int % (0xbe4e639f ^ DispatchSeed.get())) {

            case 7135:
                MenuItem item = (MenuItem) other[0];
                return G7PensRepairPenOverviewFragment.onMenuItemClick(this.fragment, item);
        }

        return null;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return (Boolean) this.dispatch(754141, item);
    }

    public Object invokeDispatch(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Set once in the constructor and held for the listener's life.
     */
    public final G7PensRepairPenOverviewFragment fragment;
}
