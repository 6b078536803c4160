package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.dexcomone.ui.acm.AcmViewModel;

/**
 * The concrete AcmBinding over the layout acm, as the data-binding compiler generates it: it finds the views by id.
 * The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class AcmBindingImpl extends AcmBinding {
    public AcmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.acm_content),
                new AcmViewBindingImpl(bindingComponent, root.findViewById(R.id.acm_view_binding)),
                root.findViewById(R.id.action_button),
                root.findViewById(R.id.acm_title),
                root.findViewById(R.id.acm_description),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.closeButton),
                root.findViewById(R.id.acm_image),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.title));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable AcmViewModel acmViewModel) {
        this.viewModel = acmViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((AcmViewModel) variable);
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
