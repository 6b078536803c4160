package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel;

/**
 * The concrete G7PensPrimeDetectionBinding over the layout g7_pens_prime_detection_layout, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class G7PensPrimeDetectionBindingImpl extends G7PensPrimeDetectionBinding {
    public G7PensPrimeDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.primary_button),
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.container),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.steps_layout),
                root.findViewById(R.id.body_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnboardingPrimeDetectionTextViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensOnboardingPrimeDetectionTextViewModel) variable);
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
