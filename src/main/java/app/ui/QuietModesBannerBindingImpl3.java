package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.settings.alerts.quietmodes.QuietModesBannerViewModel;

/**
 * The concrete QuietModesBannerBinding over the layout quiet_modes_banner, as the data-binding compiler generates
 * it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class QuietModesBannerBindingImpl3 extends QuietModesBannerBinding {
    public QuietModesBannerBindingImpl3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.guideline),
                root.findViewById(R.id.button),
                root.findViewById(R.id.image_view),
                root.findViewById(R.id.text_view));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable QuietModesBannerViewModel quietModesBannerViewModel) {
        this.viewModel = quietModesBannerViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((QuietModesBannerViewModel) variable);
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
