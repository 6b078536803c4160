package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

/**
 * The concrete AlertProfileDetailsBinding over the layout alert_profile_details, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class AlertProfileDetailsBindingImpl extends AlertProfileDetailsBinding {
    public AlertProfileDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.quiet_modes_banner)),
                null,
                root.findViewById(R.id.activate_button),
                root.findViewById(R.id.edit_profile_button),
                root.findViewById(R.id.delete_profile_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AlertsSettingsScreenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AlertsSettingsScreenViewModel) variable);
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
