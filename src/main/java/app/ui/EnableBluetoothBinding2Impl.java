package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.bluetooth.EnableBluetoothViewModel;

/**
 * The concrete EnableBluetoothBinding2 over the layout enable_bluetooth, as the data-binding compiler generates it:
 * it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class EnableBluetoothBinding2Impl extends EnableBluetoothBinding2 {
    public EnableBluetoothBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.enable_button),
                root.findViewById(R.id.title_text),
                null,
                root.findViewById(R.id.message_text),
                null,
                root.findViewById(R.id.skip_button),
                null,
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable EnableBluetoothViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EnableBluetoothViewModel) variable);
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
