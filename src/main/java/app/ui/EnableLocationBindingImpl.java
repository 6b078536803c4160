package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.location.EnableLocationViewModel;

/**
 * The concrete EnableLocationBinding over the layout enable_location_layout, as the data-binding compiler generates
 * it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class EnableLocationBindingImpl extends EnableLocationBinding {
    public EnableLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.icon_image),
                root.findViewById(R.id.body_text),
                root.findViewById(R.id.enable_button));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable EnableLocationViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((EnableLocationViewModel) variable);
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
