/*
 * Inverse data-binding listener that, when the bound time text changes, reads the current text of
 * timeText and writes it into the bound LogInsulinViewModel's time value. It goes through the
 * shared binding to find both the view and the model.
 */
package app.ui;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel;

public class LogInsulinTimeListener implements InverseBindingListener {
    public final LogInsulinFragmentBinding binding;

    /**
     * Only remainder 6854 performs the copy, and any other remainder does nothing and returns
     * null.
     */
    private Object dispatchChange(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 6854:
                // The text is read before the null check, so it is fetched even when there is no
                // model to receive it.
                final String textString = TextViewBindingAdapter.getTextString(this.binding.timeText);
                final LogInsulinViewModel viewModel = this.binding.viewModel;
                // The view model is nullable on the binding. When it is absent, the edited text is
                // dropped and nothing is stored.
                if (viewModel != null) {
                    viewModel.setTimeValue(textString);
                    return null;
                }
                return null;
        }
    }

    public LogInsulinTimeListener(final LogInsulinFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChange() {
        this.dispatchChange(594662, new Object[0]);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.dispatchChange(n, array);
    }
}
