package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpViewModel;

/**
 * The concrete CoarseLocationHelpBinding over the layout layout_res_id, as the data-binding compiler generates it:
 * it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class CoarseLocationHelpBindingImpl extends CoarseLocationHelpBinding {
    public CoarseLocationHelpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.first_text),
                root.findViewById(R.id.second_text),
                root.findViewById(R.id.third_text),
                root.findViewById(R.id.fourth_text),
                root.findViewById(R.id.fifth_text),
                root.findViewById(R.id.sixth_text),
                root.findViewById(R.id.seventh_text),
                root.findViewById(R.id.action_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable CoarseLocationOffHelpViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((CoarseLocationOffHelpViewModel) variable);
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
