package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsViewModel;

/**
 * The concrete OnboardingBasicsBinding over the layout onboarding_basics, as the data-binding compiler generates
 * it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class OnboardingBasicsBindingImpl extends OnboardingBasicsBinding {
    public OnboardingBasicsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                null,
                null,
                null,
                root.findViewById(R.id.title_text),
                null,
                null,
                root.findViewById(R.id.app_bar_layout),
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.action_button),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.toolbar),
                null,
                null,
                null,
                null,
                null,
                null);
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable OnboardingBasicsViewModel onboardingBasicsViewModel) {
        this.viewModel = onboardingBasicsViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingBasicsViewModel) variable);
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
