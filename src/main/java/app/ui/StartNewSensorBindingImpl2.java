package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorViewModel;

/**
 * The concrete StartNewSensorBinding over the layout start_new_sensor, as the data-binding compiler generates it:
 * it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class StartNewSensorBindingImpl2 extends StartNewSensorBinding {
    public StartNewSensorBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.bottom_divider),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.hint_text),
                root.findViewById(R.id.top_divider),
                root.findViewById(R.id.button),
                root.findViewById(R.id.label),
                root.findViewById(R.id.caption),
                root.findViewById(R.id.note_text),
                root.findViewById(R.id.container),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.warning_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.logo),
                root.findViewById(R.id.footer_container),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.code_text),
                root.findViewById(R.id.detail_text),
                root.findViewById(R.id.footer_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable StartNewSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((StartNewSensorViewModel) variable);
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
