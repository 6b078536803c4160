package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensPrimeMaxTimeGapDialogViewModel;

/**
 * The concrete PrimeMaxTimeGapDialogBinding2 over the layout prime_max_time_gap_dialog, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class PrimeMaxTimeGapDialogBinding2Impl extends PrimeMaxTimeGapDialogBinding2 {
    public PrimeMaxTimeGapDialogBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.view),
                root.findViewById(R.id.picker),
                root.findViewById(R.id.confirm_button),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.value_text),
                root.findViewById(R.id.hint_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensPrimeMaxTimeGapDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensPrimeMaxTimeGapDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }
}
