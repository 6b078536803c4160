package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;

/**
 * The concrete OnboardingSensorInstructionsBinding over the layout onboarding_sensor_insertion_instructions, as the
 * data-binding compiler generates it: it finds the views by id. The layout's binding expressions are not in the
 * tree, so there is nothing to bind.
 */
public class OnboardingSensorInstructionsBindingImpl extends OnboardingSensorInstructionsBinding {
    public OnboardingSensorInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.title_text),
                null,
                null,
                root.findViewById(R.id.subtitle_text),
                null,
                null,
                root.findViewById(R.id.app_bar),
                root.findViewById(R.id.coordinator_layout),
                root.findViewById(R.id.imageOne),
                root.findViewById(R.id.imageTwo),
                root.findViewById(R.id.imageThree),
                root.findViewById(R.id.image_four),
                root.findViewById(R.id.image_five),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                root.findViewById(R.id.next_button),
                null,
                null,
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnboardingSensorInsertionInstructionsViewModel) variable);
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
