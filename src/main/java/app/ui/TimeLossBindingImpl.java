package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.glucose.screenstates.TimeLossViewModel;

/**
 * The concrete TimeLossBinding over the layout time_loss, as the data-binding compiler generates it: it finds the
 * views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class TimeLossBindingImpl extends TimeLossBinding {
    public TimeLossBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.header_layout),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.start_text),
                root.findViewById(R.id.end_text),
                root.findViewById(R.id.left_text),
                root.findViewById(R.id.right_text),
                root.findViewById(R.id.label_text),
                root.findViewById(R.id.duration_text),
                root.findViewById(R.id.detail_text),
                root.findViewById(R.id.summary_layout),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.description_text),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.scroll_container));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable TimeLossViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((TimeLossViewModel) variable);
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
