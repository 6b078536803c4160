package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;

/**
 * The concrete EnableBluetoothPermissionsBinding3 over the layout enable_bluetooth_permissions, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class EnableBluetoothPermissionsBinding3Impl extends EnableBluetoothPermissionsBinding3 {
    public EnableBluetoothPermissionsBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_view),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.icon_image),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.action_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable EnableBluetoothPermissionsViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EnableBluetoothPermissionsViewModel) variable);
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
