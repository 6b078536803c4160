/*
 * Relays RadioGroup check changes to InsulinEventEditFragment.onRadioChecked for the fragment
 * captured at construction.
 */
package app.ui;

import android.widget.RadioGroup;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;

public final class InsulinRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final InsulinEventEditFragment fragment;

    public InsulinRadioListener(InsulinEventEditFragment insulinEventEditFragment) {
        this.fragment = insulinEventEditFragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The int checkedId is boxed into the varargs array, and handle unboxes it, so the group
        // and id arrive unchanged.
        handle(839594, radioGroup, checkedId);
    }

    private Object handle(int selector, Object... args) {
        switch (selector % (0xBE4E639F ^ RandomSource.nextInt3())) {
            case 6866: {
                RadioGroup p0 = (RadioGroup) args[0];
                // Unboxing relies on args[1] being the Integer that onCheckedChanged supplied.
                int p1 = (Integer) args[1];
                InsulinEventEditFragment.onRadioChecked(this.fragment, p0, p1);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handle(selector, args);
    }
}
