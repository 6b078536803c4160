package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * The concrete ButtonLayoutBinding2 over the layout button_layout, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class ButtonLayoutBinding2Impl extends ButtonLayoutBinding2 {
    public ButtonLayoutBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.button),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.icon_image));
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
