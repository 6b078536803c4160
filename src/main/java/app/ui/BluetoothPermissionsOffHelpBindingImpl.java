package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpViewModel;

/**
 * The concrete BluetoothPermissionsOffHelpBinding over the layout bluetooth_permissions_off_help, as the data-
 * binding compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so
 * there is nothing to bind.
 */
public class BluetoothPermissionsOffHelpBindingImpl extends BluetoothPermissionsOffHelpBinding {
    public BluetoothPermissionsOffHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.button),
                root.findViewById(R.id.action_text),
                root.findViewById(R.id.text_view1),
                root.findViewById(R.id.text_view2),
                root.findViewById(R.id.text_view3),
                root.findViewById(R.id.text_view4),
                root.findViewById(R.id.text_view5),
                root.findViewById(R.id.textView6));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable BluetoothPermissionsOffHelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BluetoothPermissionsOffHelpViewModel) variable);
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
