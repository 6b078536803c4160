package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel;

/**
 * The concrete ShareFollowerDetailsEditNicknameBinding over the layout share_follower_details_edit_nickname, as the
 * data-binding compiler generates it: it finds the views by id. The layout's binding expressions are not in the
 * tree, so there is nothing to bind.
 */
public class ShareFollowerDetailsEditNicknameBindingImpl extends ShareFollowerDetailsEditNicknameBinding {
    public ShareFollowerDetailsEditNicknameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.bottom_divider),
                root.findViewById(R.id.top_divider),
                root.findViewById(R.id.nickname_input),
                root.findViewById(R.id.nickname_layout),
                root.findViewById(R.id.helper_text),
                root.findViewById(R.id.root_container),
                root.findViewById(R.id.saveButton),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareFollowerDetailsEditNicknameViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareFollowerDetailsEditNicknameViewModel) variable);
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
