package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel;

/**
 * The concrete InviteFollowerNicknameBinding over the layout invite_follower_nickname, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class InviteFollowerNicknameBindingImpl extends InviteFollowerNicknameBinding {
    public InviteFollowerNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.helper_text),
                root.findViewById(R.id.nickname_input),
                root.findViewById(R.id.nickname_layout),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.submitButton),
                root.findViewById(R.id.progress_bar),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.divider));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareInviteFollowerNicknameViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareInviteFollowerNicknameViewModel) variable);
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
