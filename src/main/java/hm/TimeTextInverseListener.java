/*
 * Inverse binding listener for an insulin event edit form: when the bound time input's text
 * changes, it copies the new text into the owner's view model. onChange forwards a fixed code to
 * dispatchChange, whose case 6854 does the work and whose other cases do nothing.
 */
package hm;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel;

public class TimeTextInverseListener implements InverseBindingListener {
    public final InsulinEventEditBindingImpl owner;

    public TimeTextInverseListener(InsulinEventEditBindingImpl insulinEventEditBindingImpl) {
        this.owner = insulinEventEditBindingImpl;
    }

    private Object dispatchChange(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 6854:
                String textString = TextViewBindingAdapter.getTextString(this.owner.timeInput);
                InsulinEventEditViewModel insulinEventEditViewModel = this.owner.viewModel;
                // With no bound view model, the text just read is discarded and nothing is stored.
                // The result is null on every path, and onChange ignores it.
                if (insulinEventEditViewModel != null) {
                    insulinEventEditViewModel.setTimeValue(textString);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onChange() {
        dispatchChange(386480, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchChange(i, objArr);
    }
}
