package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.CamsConsentRevokedConfirmationDialogViewModel;

/**
 * The concrete CamsConsentRevokedDialogBinding3 over the layout cams_consent_revoked_dialog, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class CamsConsentRevokedDialogBinding3Impl extends CamsConsentRevokedDialogBinding3 {
    public CamsConsentRevokedDialogBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.container),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.confirm_button),
                root.findViewById(R.id.icon));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable CamsConsentRevokedConfirmationDialogViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CamsConsentRevokedConfirmationDialogViewModel) variable);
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
