package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete OnboardingLayoutBinding over the layout onboarding_layout_id, as the data-binding compiler generates
 * it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class OnboardingLayoutBindingImpl extends OnboardingLayoutBinding {
    public OnboardingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.top_layout),
                root.findViewById(R.id.top_divider),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.bottom_divider),
                root.findViewById(R.id.primary_button),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.secondary_button),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.option_group),
                root.findViewById(R.id.icon_view),
                root.findViewById(R.id.first_text),
                root.findViewById(R.id.second_text),
                root.findViewById(R.id.third_text),
                root.findViewById(R.id.footerLayout));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AlertThresholdBaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AlertThresholdBaseViewModel) variable);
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
