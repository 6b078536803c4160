package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel;

/**
 * The concrete ShareInviteFollowerEmailBinding over the layout share_invite_follower_email, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class ShareInviteFollowerEmailBindingImpl extends ShareInviteFollowerEmailBinding {
    public ShareInviteFollowerEmailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.email_input),
                root.findViewById(R.id.email_layout),
                root.findViewById(R.id.constraint_layout),
                root.findViewById(R.id.button),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.text_view),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.divider));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareInviteFollowerEmailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareInviteFollowerEmailViewModel) variable);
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
