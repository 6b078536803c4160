/*
 * Click listener that forwards each click, with the clicked view, to
 * SoundIntensityLevelDialogFragment.onChangeSettingsClicked together with the fragment captured at
 * construction. onClick goes through dispatch, and a remainder other than the handled case does
 * nothing with the click.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment;

public final class SoundIntensityClickListener implements View.OnClickListener {
    public final SoundIntensityLevelDialogFragment fragment;

    public SoundIntensityClickListener(SoundIntensityLevelDialogFragment fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final void onClick(View it) {
        dispatch(533459, it);
    }

    private Object dispatch(int i, Object... args) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View it = (View) args[0];
                SoundIntensityLevelDialogFragment.onChangeSettingsClicked(this.fragment, it);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }
}
