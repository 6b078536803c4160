/*
 * Forwards the positive-button selection of a Material date picker to
 * InsulinEventEditFragment.onDateSelected, together with the fragment given at construction.
 * onPositiveButtonClick routes through dispatchPositiveClick, which casts the selection to Long.
 * The call happens only when a fixed id modulo 0xbe4e639f XOR the current seed equals 7198.
 */
package app.ui;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

public final class InsulinEventDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
    public final InsulinEventEditFragment fragment;

    public InsulinEventDatePickerListener(InsulinEventEditFragment f) {
        this.fragment = f;
    }

    private Object dispatchPositiveClick(int id, Object... args) {
        switch (id % (0xbe4e639f ^ SeedProviderB.nextSeed())) {
            case 7198:
                // Both branches return null, because the picker callback returns nothing.
                InsulinEventEditFragment.onDateSelected(fragment, (Long) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener
    public final void onPositiveButtonClick(Object selection) {
        dispatchPositiveClick(1011370, selection);
    }

    public Object call(int id, Object... args) {
        return dispatchPositiveClick(id, args);
    }
}
