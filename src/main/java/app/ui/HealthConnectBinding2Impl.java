package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.connections.health.HealthConnectViewModel;

/**
 * The concrete HealthConnectBinding2 over the layout health_connect, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class HealthConnectBinding2Impl extends HealthConnectBinding2 {
    public HealthConnectBinding2Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.app_bar),
                null,
                null,
                null,
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.content_layout),
                root.findViewById(R.id.root_layout),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.summary_text),
                root.findViewById(R.id.first_cell),
                root.findViewById(R.id.connect_button),
                root.findViewById(R.id.icon),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.second_cell),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.footerLayout),
                root.findViewById(R.id.buttonLayout));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable HealthConnectViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((HealthConnectViewModel) variable);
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
