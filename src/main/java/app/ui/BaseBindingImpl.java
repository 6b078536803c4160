package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensNotFlashingGreenLillyTempoDialogViewModel;

/**
 * The concrete BaseBinding over the layout message_dialog_ph2_layout, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class BaseBindingImpl extends BaseBinding {
    public BaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.title_view),
                root.findViewById(R.id.content_frame),
                root.findViewById(R.id.subtitle_view),
                root.findViewById(R.id.icon_view),
                root.findViewById(R.id.body_view),
                root.findViewById(R.id.footer_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensNotFlashingGreenLillyTempoDialogViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensNotFlashingGreenLillyTempoDialogViewModel) variable);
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
