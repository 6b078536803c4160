package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TransmitterCancelSearchDialogViewModel;

/**
 * The concrete TransmitterCancelSearchBinding over the layout transmitter_cancel_search, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class TransmitterCancelSearchBindingImpl extends TransmitterCancelSearchBinding {
    public TransmitterCancelSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.positive_button),
                root.findViewById(R.id.negative_button),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.message_text),
                root.findViewById(R.id.root_layout));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable TransmitterCancelSearchDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TransmitterCancelSearchDialogViewModel) variable);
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
