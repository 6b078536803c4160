package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.glucose.AlertSettingsThresholdViewModel;

/**
 * The concrete AlertSettingsThresholdBinding over the layout alert_settings_threshold, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class AlertSettingsThresholdBindingImpl extends AlertSettingsThresholdBinding {
    public AlertSettingsThresholdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.frame),
                root.findViewById(R.id.container),
                root.findViewById(R.id.caption_text),
                root.findViewById(R.id.lower_slider),
                root.findViewById(R.id.lower_single),
                root.findViewById(R.id.upper_slider),
                root.findViewById(R.id.upper_single),
                root.findViewById(R.id.root),
                root.findViewById(R.id.badge),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.hint_text),
                root.findViewById(R.id.button),
                root.findViewById(R.id.label_text),
                root.findViewById(R.id.low_single),
                root.findViewById(R.id.side_single),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.value_text),
                root.findViewById(R.id.button_row));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AlertSettingsThresholdViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AlertSettingsThresholdViewModel) variable);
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
