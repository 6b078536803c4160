/*
 * Two-way data binding callback: when the date text changes, it reads the view's current text and
 * stores it as the bound view model's date value. It does nothing while no view model is set.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel;

public class DateTextInverseListener implements InverseBindingListener {
    public final LogInsulinFragmentBinding binding;

    public DateTextInverseListener(LogInsulinFragmentBinding binding) {
        this.binding = binding;
    }

    @Override // androidx.databinding.InverseBindingListener
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(this.binding.dateText);
        LogInsulinViewModel logInsulinViewModel = this.binding.viewModel;
        if (logInsulinViewModel != null) {
            logInsulinViewModel.setDateValue(textString);
        }
    }
}
