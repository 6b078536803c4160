package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.clarity.ClarityInfoViewModel;

/**
 * The concrete ClarityInfoBinding over the layout clarity_info_sheet, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class ClarityInfoBindingImpl extends ClarityInfoBinding {
    public ClarityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                null,
                root.findViewById(R.id.title_text),
                null,
                null,
                null,
                null,
                (ConstraintLayout) root,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ClarityInfoViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ClarityInfoViewModel) variable);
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
