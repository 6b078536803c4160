package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersViewModel;

/**
 * The concrete ShareNoFollowersBinding over the layout share_no_followers, as the data-binding compiler generates
 * it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class ShareNoFollowersBindingImpl extends ShareNoFollowersBinding {
    public ShareNoFollowersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.action_button),
                root.findViewById(R.id.button),
                root.findViewById(R.id.icon_image),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.bodyLayout),
                root.findViewById(R.id.descriptionText),
                root.findViewById(R.id.container),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareNoFollowersViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareNoFollowersViewModel) variable);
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
