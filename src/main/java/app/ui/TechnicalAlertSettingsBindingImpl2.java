package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel;

/**
 * The concrete TechnicalAlertSettingsBinding over the layout technical_alert_settings_layout, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class TechnicalAlertSettingsBindingImpl2 extends TechnicalAlertSettingsBinding {
    public TechnicalAlertSettingsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.divider),
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.alert_toggle)),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.headerLayout),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.low_value_text),
                root.findViewById(R.id.high_value_text),
                root.findViewById(R.id.alert_container),
                root.findViewById(R.id.unit_text),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.separator),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable TechnicalAlertSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TechnicalAlertSettingsViewModel) variable);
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
