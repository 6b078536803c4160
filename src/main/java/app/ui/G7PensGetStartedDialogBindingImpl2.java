package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensGetStartedDialogViewModel;

/**
 * The concrete G7PensGetStartedDialogBinding over the layout g7_pens_get_started_dialog, as the data-binding
 * compiler generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there
 * is nothing to bind.
 */
public class G7PensGetStartedDialogBindingImpl2 extends G7PensGetStartedDialogBinding {
    public G7PensGetStartedDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.button),
                root.findViewById(R.id.title),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.content),
                root.findViewById(R.id.message),
                root.findViewById(R.id.container),
                root.findViewById(R.id.root));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensGetStartedDialogViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensGetStartedDialogViewModel) variable);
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
