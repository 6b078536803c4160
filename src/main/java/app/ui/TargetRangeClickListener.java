/*
 * Click listener bound to one settings fragment, fixed at construction. onClick passes the clicked
 * view into a private switch. Its single non-default branch calls the fragment class's static
 * onViewClicked with the stored fragment and that view.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.settings.TargetRangeSettingsFragment;

public final class TargetRangeClickListener implements View.OnClickListener {
    public final TargetRangeSettingsFragment fragment;

    public TargetRangeClickListener(TargetRangeSettingsFragment targetRangeSettingsFragment) {
        this.fragment = targetRangeSettingsFragment;
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 6881:
                Object obj = objArr[0];
                TargetRangeSettingsFragment.onViewClicked(this.fragment, (View) obj);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handle(1219235, view);
    }
}
