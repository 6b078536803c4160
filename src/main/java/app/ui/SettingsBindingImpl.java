package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete SettingsBinding over the layout settings, as the data-binding compiler generates it: it finds the
 * views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class SettingsBindingImpl extends SettingsBinding {
    public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.radio_button_on),
                root.findViewById(R.id.label_text),
                root.findViewById(R.id.value_text),
                root.findViewById(R.id.unit_text),
                root.findViewById(R.id.radio_button_off),
                root.findViewById(R.id.divider_top),
                root.findViewById(R.id.divider_bottom),
                root.findViewById(R.id.first_row),
                new QuietModesBannerBindingImpl3(bindingComponent, root.findViewById(R.id.included_layout)),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.divider),
                root.findViewById(R.id.second_row),
                root.findViewById(R.id.hint_text),
                root.findViewById(R.id.caption_text),
                root.findViewById(R.id.sub_text),
                root.findViewById(R.id.fifth_row),
                root.findViewById(R.id.fourth_row),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.summary_text),
                root.findViewById(R.id.third_row),
                root.findViewById(R.id.error_text),
                root.findViewById(R.id.helper_text),
                root.findViewById(R.id.toggle_switch),
                root.findViewById(R.id.sixth_row),
                root.findViewById(R.id.seventh_row),
                root.findViewById(R.id.note_text),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.overlay),
                root.findViewById(R.id.eighth_row),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.footer_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AbstractAlertViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AbstractAlertViewModel) variable);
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
