package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.system.signalloss.SignalLossSettingsViewModel;

/**
 * The concrete SignalLossSettingsBinding2 over the layout layout_signal_loss, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class SignalLossSettingsBinding2Impl extends SignalLossSettingsBinding2 {
    public SignalLossSettingsBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.quiet_modes_banner)),
                root.findViewById(R.id.text_title),
                root.findViewById(R.id.text_subtitle),
                root.findViewById(R.id.layout_settings),
                root.findViewById(R.id.layout_alerts),
                root.findViewById(R.id.icon_start),
                root.findViewById(R.id.text_label),
                root.findViewById(R.id.text_value),
                root.findViewById(R.id.row),
                root.findViewById(R.id.text_summary),
                root.findViewById(R.id.switch_enabled),
                root.findViewById(R.id.text_status),
                root.findViewById(R.id.layout_switch),
                root.findViewById(R.id.text_description),
                root.findViewById(R.id.icon_end),
                root.findViewById(R.id.text_hint),
                root.findViewById(R.id.text_error),
                root.findViewById(R.id.text_action),
                root.findViewById(R.id.divider),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable SignalLossSettingsViewModel viewModel2) {
        this.viewModel = viewModel2;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((SignalLossSettingsViewModel) variable);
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
