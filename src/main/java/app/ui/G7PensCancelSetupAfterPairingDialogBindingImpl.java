package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensCancelSetupAfterPairingDialogViewModel;

/**
 * The concrete G7PensCancelSetupAfterPairingDialogBinding over the layout
 * g7_pens_cancel_setup_after_pairing_dialog, as the data-binding compiler generates it: it finds the views by id.
 * The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class G7PensCancelSetupAfterPairingDialogBindingImpl extends G7PensCancelSetupAfterPairingDialogBinding {
    public G7PensCancelSetupAfterPairingDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (ConstraintLayout) root,
                root.findViewById(R.id.first_button),
                root.findViewById(R.id.second_button),
                root.findViewById(R.id.first_text),
                root.findViewById(R.id.second_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensCancelSetupAfterPairingDialogViewModel g7PensCancelSetupAfterPairingDialogViewModel) {
        this.viewModel = g7PensCancelSetupAfterPairingDialogViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensCancelSetupAfterPairingDialogViewModel) variable);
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
