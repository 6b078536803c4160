package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel;

/**
 * The concrete ShareInviteFollowerEditInvitationBinding over the layout share_invite_follower_edit_invitation, as
 * the data-binding compiler generates it: it finds the views by id. The layout's binding expressions are not in the
 * tree, so there is nothing to bind.
 */
public class ShareInviteFollowerEditInvitationBindingImpl2 extends ShareInviteFollowerEditInvitationBinding {
    public ShareInviteFollowerEditInvitationBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.email_input),
                root.findViewById(R.id.email_layout),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.send_button),
                root.findViewById(R.id.message_input),
                root.findViewById(R.id.message_layout),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.divider),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareInviteFollowerEditInvitationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareInviteFollowerEditInvitationViewModel) variable);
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
