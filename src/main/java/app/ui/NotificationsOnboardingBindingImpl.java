package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingNotificationsViewModel;

/**
 * The concrete NotificationsOnboardingBinding over the layout share_onboarding_notifications, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class NotificationsOnboardingBindingImpl extends NotificationsOnboardingBinding {
    public NotificationsOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.continue_button),
                root.findViewById(R.id.image_view),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.divider));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareOnboardingNotificationsViewModel shareOnboardingNotificationsViewModel) {
        this.viewModel = shareOnboardingNotificationsViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareOnboardingNotificationsViewModel) variable);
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
