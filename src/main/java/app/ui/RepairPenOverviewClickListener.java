/*
 * Click listener that holds one repair overview fragment and passes every click, together with the
 * clicked view, to that fragment's static onNextClick.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewFragment;

public final class RepairPenOverviewClickListener implements View.OnClickListener {

    public final G7PensRepairPenOverviewFragment fragment;

    public RepairPenOverviewClickListener(G7PensRepairPenOverviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        G7PensRepairPenOverviewFragment.onNextClick(this.fragment, it);
    }
}
