package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.pairing.InsertNewSensorViewModel;

/**
 * The concrete InsertNewSensorBinding over the layout insert_new_sensor, as the data-binding compiler generates it:
 * it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class InsertNewSensorBindingImpl extends InsertNewSensorBinding {
    public InsertNewSensorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.image_view),
                root.findViewById(R.id.action_button),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable InsertNewSensorViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InsertNewSensorViewModel) variable);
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
