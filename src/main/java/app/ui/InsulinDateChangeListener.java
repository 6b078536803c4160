/*
 * Two-way binding listener for an insulin event edit screen. When the bound date text changes,
 * onChange reads the text back from the binding's dateText view and pushes it into the binding's
 * current view model, going through a code-selected handler.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.events.editevent.insulin.InsulinEventEditViewModel;

public class InsulinDateChangeListener implements InverseBindingListener {
    /**
     * Binding that owns the dateText view and the viewModel field, both read again on each change.
     */
    public final InsulinEventEditBindingImpl binding;

    public InsulinDateChangeListener(InsulinEventEditBindingImpl insulinEventEditBindingImpl) {
        this.binding = insulinEventEditBindingImpl;
    }

    // Runs the handler selected by the operation code.
    private Object perform(int i, Object... objArr) {
        if (i % (0xbe4e639f ^ RandomSource.nextInt3()) != 6854) {
            return null;
        }
        String textString = TextViewBindingAdapter.getTextString(this.binding.dateText);
        InsulinEventEditViewModel insulinEventEditViewModel = this.binding.viewModel;
        // The view model may not be set yet, and then the edited text is dropped; the handler
        // returns null in both cases.
        if (insulinEventEditViewModel != null) {
            insulinEventEditViewModel.setDateValue(textString);
            return null;
        }
        return null;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        perform(166052, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return perform(i, objArr);
    }
}
