package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete ImageTextBinding over the layout image_text, as the data-binding compiler generates it: it finds the
 * views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class ImageTextBindingImpl extends ImageTextBinding {
    public ImageTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.image_view),
                new DialogLayoutBindingImpl(bindingComponent, root.findViewById(R.id.dialog_layout)),
                root.findViewById(R.id.text_view1),
                root.findViewById(R.id.text_view2));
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
