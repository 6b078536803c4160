package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlowsoon.UrgentLowSoonSettingsViewModel;

/**
 * The concrete UrgentLowSoonSettingsBinding over the layout urgent_low_soon_settings, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class UrgentLowSoonSettingsBindingImpl2 extends UrgentLowSoonSettingsBinding {
    public UrgentLowSoonSettingsBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.divider),
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.quiet_modes_banner)),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.startTimeRow),
                root.findViewById(R.id.snooze_row),
                root.findViewById(R.id.enabled_switch),
                root.findViewById(R.id.repeatRow),
                root.findViewById(R.id.repeat_text),
                root.findViewById(R.id.friday_row),
                root.findViewById(R.id.mondayText),
                root.findViewById(R.id.tuesdayText),
                root.findViewById(R.id.wednesday_text),
                root.findViewById(R.id.thursdayRow),
                root.findViewById(R.id.sunday_row),
                root.findViewById(R.id.saturday_text),
                root.findViewById(R.id.sunday_text),
                root.findViewById(R.id.content_scroll),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.bottom_divider),
                root.findViewById(R.id.top_divider),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable UrgentLowSoonSettingsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((UrgentLowSoonSettingsViewModel) variable);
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
