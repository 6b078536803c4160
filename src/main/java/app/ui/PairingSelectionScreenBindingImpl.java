package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel;

/**
 * The concrete PairingSelectionScreenBinding over the layout pairing_selection_screen, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class PairingSelectionScreenBindingImpl extends PairingSelectionScreenBinding {
    public PairingSelectionScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.primary_button),
                root.findViewById(R.id.separator),
                root.findViewById(R.id.spacer),
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.back_image),
                root.findViewById(R.id.header_text),
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.left_icon),
                root.findViewById(R.id.right_icon),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PairingSelectionScreenViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PairingSelectionScreenViewModel) variable);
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
