package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel;

/**
 * The concrete OnboardingSafetyStatementsBinding over the layout onboarding_safety_statements, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class OnboardingSafetyStatementsBindingImpl extends OnboardingSafetyStatementsBinding {
    public OnboardingSafetyStatementsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.web_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSafetyStatementsViewModel onboardingSafetyStatementsViewModel) {
        this.viewModel = onboardingSafetyStatementsViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingSafetyStatementsViewModel) variable);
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
