package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppViewModel;

/**
 * The concrete PensOnBoardingPairToAppBinding over the layout pair_to_app_layout, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class PensOnBoardingPairToAppBindingImpl extends PensOnBoardingPairToAppBinding {
    public PensOnBoardingPairToAppBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.first_image_view),
                root.findViewById(R.id.first_text_view),
                root.findViewById(R.id.second_text_view),
                root.findViewById(R.id.second_image_view),
                root.findViewById(R.id.third_text_view),
                root.findViewById(R.id.fourth_text_view),
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.first_card_view),
                root.findViewById(R.id.first_constraint_layout),
                root.findViewById(R.id.second_card_view),
                root.findViewById(R.id.second_constraint_layout),
                root.findViewById(R.id.coordinator_layout),
                root.findViewById(R.id.first_button),
                root.findViewById(R.id.second_button),
                root.findViewById(R.id.nestedScrollView),
                root.findViewById(R.id.third_card_view),
                root.findViewById(R.id.fifth_text_view),
                root.findViewById(R.id.third_image_view),
                root.findViewById(R.id.third_constraint_layout),
                root.findViewById(R.id.sixth_text_view),
                root.findViewById(R.id.seventh_text_view),
                root.findViewById(R.id.eighth_text_view),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.ninth_text_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingPairToAppViewModel g7PensOnBoardingPairToAppViewModel) {
        this.viewModel = g7PensOnBoardingPairToAppViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensOnBoardingPairToAppViewModel) variable);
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
