package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsSettingsScreenViewModel;

/**
 * The concrete AlertsSettingsScreenBinding over the layout alerts_settings_screen, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class AlertsSettingsScreenBindingImpl2 extends AlertsSettingsScreenBinding {
    public AlertsSettingsScreenBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.view1),
                root.findViewById(R.id.view2),
                root.findViewById(R.id.view3),
                root.findViewById(R.id.constraint_layout1),
                root.findViewById(R.id.text_view1),
                root.findViewById(R.id.text_view2),
                root.findViewById(R.id.text_view3),
                root.findViewById(R.id.constraint_layout2),
                root.findViewById(R.id.constraint_layout3),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.view4),
                root.findViewById(R.id.constraint_layout4),
                root.findViewById(R.id.text_view4),
                root.findViewById(R.id.view5),
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.quiet_modes_banner)),
                root.findViewById(R.id.constraint_layout5),
                root.findViewById(R.id.text_view5),
                root.findViewById(R.id.switch_view),
                root.findViewById(R.id.constraint_layout6),
                root.findViewById(R.id.textView6),
                root.findViewById(R.id.text_view7),
                root.findViewById(R.id.constraint_layout7),
                root.findViewById(R.id.constraint_layout8),
                root.findViewById(R.id.text_view8),
                root.findViewById(R.id.textView9),
                root.findViewById(R.id.constraint_layout9),
                root.findViewById(R.id.textView10),
                root.findViewById(R.id.textView11),
                root.findViewById(R.id.constraint_layout10),
                root.findViewById(R.id.textView12),
                root.findViewById(R.id.textView13),
                root.findViewById(R.id.constraint_layout11),
                root.findViewById(R.id.textView14),
                root.findViewById(R.id.text_view15),
                root.findViewById(R.id.constraint_layout12),
                root.findViewById(R.id.text_view16),
                root.findViewById(R.id.text_view17),
                root.findViewById(R.id.constraint_layout13),
                root.findViewById(R.id.textView18),
                root.findViewById(R.id.textView19),
                root.findViewById(R.id.constraint_layout14),
                root.findViewById(R.id.constraintLayout15),
                root.findViewById(R.id.text_view20),
                root.findViewById(R.id.text_view21),
                root.findViewById(R.id.text_view22),
                root.findViewById(R.id.text_view23),
                root.findViewById(R.id.textView24),
                root.findViewById(R.id.text_view25),
                root.findViewById(R.id.text_view26),
                root.findViewById(R.id.constraint_layout16),
                root.findViewById(R.id.constraint_layout17),
                root.findViewById(R.id.text_view27),
                root.findViewById(R.id.text_view28),
                root.findViewById(R.id.constraint_layout18),
                root.findViewById(R.id.textView29),
                root.findViewById(R.id.text_view30),
                root.findViewById(R.id.constraint_layout19),
                root.findViewById(R.id.text_view31),
                root.findViewById(R.id.scroll_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AlertsSettingsScreenViewModel alertsSettingsScreenViewModel) {
        this.viewModel = alertsSettingsScreenViewModel;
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
