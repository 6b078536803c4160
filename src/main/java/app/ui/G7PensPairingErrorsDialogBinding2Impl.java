package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;

/**
 * The concrete G7PensPairingErrorsDialogBinding2 over the layout g7_pens_pairing_errors_dialog, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class G7PensPairingErrorsDialogBinding2Impl extends G7PensPairingErrorsDialogBinding2 {
    public G7PensPairingErrorsDialogBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.button),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.frame_layout),
                root.findViewById(R.id.constraintLayout),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.linear_layout));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel g7PensPairingErrorsDialogViewModel) {
        this.viewModel = g7PensPairingErrorsDialogViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensPairingErrorsDialogViewModel) variable);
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
