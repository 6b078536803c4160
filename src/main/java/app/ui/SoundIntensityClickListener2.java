/*
 * Click listener that forwards a click to SoundIntensityLevelDialogFragment.onSaveButtonClicked
 * with the captured fragment and the clicked view. onClick goes through dispatchInternal and
 * ignores the null it returns.
 */
package app.ui;

import android.view.View;

import com.fendaria.phoenix.ui.screens.glucose.inappalerts.SoundIntensityLevelDialogFragment;

public final class SoundIntensityClickListener2 implements View.OnClickListener {

    public final SoundIntensityLevelDialogFragment fragment;

    public SoundIntensityClickListener2(SoundIntensityLevelDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.dispatchInternal(1206989, view);
    }

    private Object dispatchInternal(int op, Object... args) {
        switch(op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6881:
                View view = (View)args[0];
                // The branch has no break or return, so after the call it runs on into default and
                // returns null. Ids that don't match return null without calling.
                SoundIntensityLevelDialogFragment.onSaveButtonClicked(this.fragment, view);
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchInternal(op, args);
    }
}
