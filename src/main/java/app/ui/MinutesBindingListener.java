/*
 * A data-binding inverse listener that copies the minutes picker's current value into the bound
 * AlertTimePickerViewModel whenever the view reports a change.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;

public class MinutesBindingListener implements InverseBindingListener {
    public final TimePickerBinding binding;

    public MinutesBindingListener(TimePickerBinding binding) {
        this.binding = binding;
    }

    private Object dispatch(int id, Object... params) {
        switch (id % (0xbe4e639f ^ DispatchSeed.value())) {
            case 6854:
                final int newValue = this.binding.minutesPicker.getValue();
                // The view model may not be bound yet. When it is null, the picker value is read
                // but dropped instead of throwing.
                final AlertTimePickerViewModel viewModel = this.binding.viewModel;
                if (viewModel != null) {
                    viewModel.setMinutesIndex(newValue);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChange() {
        dispatch(1108994);
    }

    public Object callById(int id, Object... params) {
        return dispatch(id, params);
    }
}
