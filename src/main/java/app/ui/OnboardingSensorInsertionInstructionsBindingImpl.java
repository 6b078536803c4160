package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorInsertionInstructionsViewModel;

/**
 * The concrete OnboardingSensorInsertionInstructionsBinding over onboarding_sensor_insertion_instructions.xml, as the data-binding compiler generates it: it finds
 * the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class OnboardingSensorInsertionInstructionsBindingImpl extends OnboardingSensorInsertionInstructionsBinding {
    public OnboardingSensorInsertionInstructionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.step_one_card),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.next_button),
                root.findViewById(R.id.app_bar),
                root.findViewById(R.id.coordinator_layout),
                root.findViewById(R.id.imageOne),
                root.findViewById(R.id.imageTwo),
                root.findViewById(R.id.imageThree),
                root.findViewById(R.id.image_four),
                root.findViewById(R.id.image_five),
                root.findViewById(R.id.card_footer),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.step_one_text),
                root.findViewById(R.id.step_two_text),
                root.findViewById(R.id.step_three_text),
                root.findViewById(R.id.step_four_text),
                root.findViewById(R.id.step_five_text),
                root.findViewById(R.id.step_six_text),
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.cancelButton),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorInsertionInstructionsViewModel onboardingSensorInsertionInstructionsViewModel) {
        this.viewModel = onboardingSensorInsertionInstructionsViewModel;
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
