package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpViewModel;

/**
 * The concrete PhoneBluetoothOffHelpBinding over the layout phone_bluetooth_off_help, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class PhoneBluetoothOffHelpBindingImpl extends PhoneBluetoothOffHelpBinding {
    public PhoneBluetoothOffHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.frame_layout),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.action_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable PhoneBluetoothOffHelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((PhoneBluetoothOffHelpViewModel) variable);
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
