package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete ScrollToolbarBinding over the layout scroll_toolbar, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class ScrollToolbarBindingImpl extends ScrollToolbarBinding {
    public ScrollToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                (View) root,
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.subtitle_view),
                root.findViewById(R.id.icon_view),
                root.findViewById(R.id.detail_view),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
