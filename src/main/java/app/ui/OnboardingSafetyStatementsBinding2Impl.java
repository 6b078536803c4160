package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel;

/**
 * The concrete OnboardingSafetyStatementsBinding2 over the layout safety_statements_layout, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class OnboardingSafetyStatementsBinding2Impl extends OnboardingSafetyStatementsBinding2 {
    public OnboardingSafetyStatementsBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.app_bar),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.body_view),
                root.findViewById(R.id.next_button));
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
