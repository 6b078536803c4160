package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.batteryoptimization.BatteryOptimizationViewModel;

/**
 * The concrete BatteryOptimizationBinding2 over the layout battery_optimization, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class BatteryOptimizationBinding2Impl extends BatteryOptimizationBinding2 {
    public BatteryOptimizationBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.top_guideline),
                root.findViewById(R.id.primary_button),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.bottom_guideline));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable BatteryOptimizationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((BatteryOptimizationViewModel) variable);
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
