package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenViewModel;

/**
 * The concrete G7AttachPenBinding over the layout g7_pens_attach_pen, as the data-binding compiler generates it: it
 * finds the views by id. The layout's binding expressions are not in the tree, so there is nothing to bind.
 */
public class G7AttachPenBindingImpl extends G7AttachPenBinding {
    public G7AttachPenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.image),
                root.findViewById(R.id.toolbar),
                root.findViewById(R.id.title_text),
                root.findViewById(R.id.app_bar_layout),
                root.findViewById(R.id.header_card),
                root.findViewById(R.id.constraint_layout),
                root.findViewById(R.id.detail_card),
                (CoordinatorLayout) root,
                root.findViewById(R.id.button),
                root.findViewById(R.id.scroll_view),
                root.findViewById(R.id.description_text),
                root.findViewById(R.id.footer_text));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingAttachPenViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensOnBoardingAttachPenViewModel) variable);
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
