package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingEditPairingCodeDialogViewModel;

/**
 * The concrete EditPairingCodeDialogBinding over the layout edit_pairing_code_dialog, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class EditPairingCodeDialogBindingImpl extends EditPairingCodeDialogBinding {
    public EditPairingCodeDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root),
                root.findViewById(R.id.confirm_button),
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.message_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ObservableBulkDataLogger onboardingEditPairingCodeDialogViewModel) {
        this.viewModel = onboardingEditPairingCodeDialogViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ObservableBulkDataLogger) variable);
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
