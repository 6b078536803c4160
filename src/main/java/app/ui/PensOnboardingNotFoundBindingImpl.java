package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.G7PensOnBoardingNotFoundDialogViewModel;

/**
 * The concrete PensOnboardingNotFoundBinding over the layout pens_onboarding_not_found_dialog, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class PensOnboardingNotFoundBindingImpl extends PensOnboardingNotFoundBinding {
    public PensOnboardingNotFoundBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.frame_layout),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.button_container),
                root.findViewById(R.id.primary_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingNotFoundDialogViewModel g7PensOnBoardingNotFoundDialogViewModel) {
        this.viewModel = g7PensOnBoardingNotFoundDialogViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensOnBoardingNotFoundDialogViewModel) variable);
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
