package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingDataSharingViewModel;

/**
 * The concrete ShareOnboardingDataSharingBinding over the layout share_onboarding_data_sharing, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class ShareOnboardingDataSharingBindingImpl extends ShareOnboardingDataSharingBinding {
    public ShareOnboardingDataSharingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.save_button),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.title),
                root.findViewById(R.id.content),
                root.findViewById(R.id.subtitle),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.divider));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareOnboardingDataSharingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareOnboardingDataSharingViewModel) variable);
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
