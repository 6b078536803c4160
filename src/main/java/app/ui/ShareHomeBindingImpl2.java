package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.share.ShareHomeViewModel;

/**
 * The concrete ShareHomeBinding over the layout share_home, as the data-binding compiler generates it: it finds the
 * views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class ShareHomeBindingImpl2 extends ShareHomeBinding {
    public ShareHomeBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.divider1),
                root.findViewById(R.id.divider2),
                root.findViewById(R.id.divider3),
                root.findViewById(R.id.divider4),
                root.findViewById(R.id.follower_list),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.add_button),
                root.findViewById(R.id.empty_text),
                root.findViewById(R.id.invite_list),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.status_text),
                root.findViewById(R.id.sharing_switch),
                root.findViewById(R.id.hint_text),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.note_text),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.action_text),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable ShareHomeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((ShareHomeViewModel) variable);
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
