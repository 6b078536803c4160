package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.dexcomone.ui.acm.AcmViewModel;

/**
 * The concrete AcmViewBinding over the layout acm_view, as the data-binding compiler generates it: it finds the
 * views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class AcmViewBindingImpl extends AcmViewBinding {
    public AcmViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                null,
                null,
                null,
                null);
        setRootTag(root);
    }

    @Override
    public void setGetAcmViewModel(@Nullable AcmViewModel acmViewModel) {
        this.getAcmViewModel = acmViewModel;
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
