package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete NumberPickerLayoutBinding over the layout number_picker_layout, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class NumberPickerLayoutBindingImpl extends NumberPickerLayoutBinding {
    public NumberPickerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.hours_picker),
                root.findViewById(R.id.minutes_picker));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AlertTimePickerViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AlertTimePickerViewModel) variable);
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
