package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.repairpairing.G7PensRepairPenOverviewViewModel;

/**
 * The concrete RepairPenOverviewBinding2 over the layout g7_pens_repair_pen_overview, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class RepairPenOverviewBinding2Impl extends RepairPenOverviewBinding2 {
    public RepairPenOverviewBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                null,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.action_button),
                root.findViewById(R.id.appBar),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.scrollView),
                null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensRepairPenOverviewViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensRepairPenOverviewViewModel) variable);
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
