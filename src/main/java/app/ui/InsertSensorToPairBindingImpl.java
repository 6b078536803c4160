package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.glucose.screenstates.InsertSensorToPairViewModel;

/**
 * The concrete InsertSensorToPairBinding over the layout insert_sensor_to_pair, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class InsertSensorToPairBindingImpl extends InsertSensorToPairBinding {
    public InsertSensorToPairBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.title),
                root.findViewById(R.id.next_button),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable InsertSensorToPairViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((InsertSensorToPairViewModel) variable);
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
