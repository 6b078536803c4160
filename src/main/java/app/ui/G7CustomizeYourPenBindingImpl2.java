package app.ui;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnBoardingCustomizeYourPenViewModel;

/**
 * The concrete G7CustomizeYourPenBinding over the layout g7_customize_your_pen, as the data-binding compiler
 * generates it: it finds the views by id. The layout's binding expressions are not in the tree, so there is nothing
 * to bind.
 */
public class G7CustomizeYourPenBindingImpl2 extends G7CustomizeYourPenBinding {
    public G7CustomizeYourPenBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0,
                root.findViewById(R.id.appBarLayout),
                root.findViewById(R.id.subtitle_text),
                root.findViewById(R.id.description_text),
                root.findViewById(R.id.cardView),
                root.findViewById(R.id.caption_text),
                root.findViewById(R.id.label_text),
                root.findViewById(R.id.pen_image),
                root.findViewById(R.id.save_button),
                root.findViewById(R.id.cancel_button),
                root.findViewById(R.id.scrollView),
                root.findViewById(R.id.footer_text),
                root.findViewById(R.id.toolbar));
        setRootTag(root);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingCustomizeYourPenViewModel g7PensOnBoardingCustomizeYourPenViewModel) {
        this.viewModel = g7PensOnBoardingCustomizeYourPenViewModel;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((G7PensOnBoardingCustomizeYourPenViewModel) variable);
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
