/*
 * Binds a setup-complete screen's views to fields of a view model, tracking pending work in a
 * two-bit dirty mask. The constructor pulls ten views out of the root through mapBindings, clears
 * their tags and calls invalidateAll to schedule the first bind. setViewModel stores the model,
 * sets bit 0x1 and asks for a rebind. executeBindings then takes and clears the mask under a lock,
 * reads the model's fields once and pushes text, image, title and toolbar color into the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class G7PensSetupCompleteBindingImpl extends SetupCompleteBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public G7PensSetupCompleteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has ten slots; indices 7, 8 and 9 are the ids registered in the
        // static block, and slot 0 is taken below as the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public G7PensSetupCompleteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (com.google.android.material.appbar.AppBarLayout) bindings[7],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5],
                (androidx.cardview.widget.CardView) bindings[9],
                (com.google.android.material.button.MaterialButton) bindings[6],
                (android.widget.ImageView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[8],
                (android.widget.TextView) bindings[3],
                (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        // Each mapped view's tag is reset to null once the view has been captured into its field.
        this.descriptionPrimary.setTag(null);
        this.descriptionSecondary.setTag(null);
        this.buttonView.setTag(null);
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.toolbar.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        // Attaches this binding to the root view so it can be found from the root later.
        setRootTag(root);
        // Schedules the first bind, so the views are filled even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                    // Assigns rather than ORs, replacing any pending bits with 0x2;
                    // executeBindings tests the 0x3 mask, so this alone forces a full pass.
                    mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, whether from invalidateAll or setViewModel, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is accepted, the same id setViewModel announces; any other id
        // returns false so the caller knows it was not handled.
        if (57 == variableId) {
            setViewModel((com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // ORs in bit 0x1 so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so every field-change callback reports false and triggers no
        // rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask under the lock means a setViewModel arriving during the
        // pass sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelG7PenSetupCompleteTitleToolbar = null;
        int viewModelG7PenSetupCompleteTitleToolbarColor = 0;
        android.text.SpannableString viewModelG7PenSetupCompleteDescriptionPrimary = null;
        android.text.SpannableString viewModelG7PenSetupCompleteDescriptionSecondary = null;
        java.lang.String viewModelButtonDescriptionOnBoardingSetupComplete = null;
        int viewModelG7PenSetupCompleteTitle = 0;
        com.fendaria.phoenix.ui.screens.insulinpen.onboarding.afterpairing.G7PensOnboardingSetupCompleteViewModel viewModel = this.viewModel;
        int viewModelG7PenSetupCompleteImage = 0;

        // Mask 0x3 covers both bits; e.g. right after construction the mask is 0x2 and after
        // setViewModel it holds 0x1, and either one passes this test.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model the locals keep their defaults (null strings, zero ints), and
            // those defaults are still written to the views below.
            if (viewModel != null) {
                // read viewModel.g7PenSetupCompleteTitleToolbar
                viewModelG7PenSetupCompleteTitleToolbar = viewModel.g7PenSetupCompleteTitleToolbar;
                // read viewModel.g7PenSetupCompleteDescriptionPrimary
                viewModelG7PenSetupCompleteDescriptionPrimary = viewModel.g7PenSetupCompleteDescriptionPrimary;
                // read viewModel.g7PenSetupCompleteDescriptionSecondary
                viewModelG7PenSetupCompleteDescriptionSecondary = viewModel.g7PenSetupCompleteDescriptionSecondary;
                // read viewModel.g7PenSetupCompleteTitle
                viewModelG7PenSetupCompleteTitle = viewModel.g7PenSetupCompleteTitle;
                // read viewModel.buttonDescriptionOnBoardingSetupComplete
                viewModelButtonDescriptionOnBoardingSetupComplete = viewModel.buttonDescriptionOnBoardingSetupComplete;
                // read viewModel.g7PenSetupCompleteImage
                viewModelG7PenSetupCompleteImage = viewModel.g7PenSetupCompleteImage;
                // read viewModel.g7PenSetupCompleteTitleToolbarColor
                viewModelG7PenSetupCompleteTitleToolbarColor = viewModel.g7PenSetupCompleteTitleToolbarColor;

            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.descriptionPrimary, viewModelG7PenSetupCompleteDescriptionPrimary);
            TextViewBindingAdapter.setText(this.descriptionSecondary, viewModelG7PenSetupCompleteDescriptionSecondary);
            TextViewBindingAdapter.setText(this.buttonView, viewModelButtonDescriptionOnBoardingSetupComplete);
            TextView9.setImage(this.imageView, viewModelG7PenSetupCompleteImage);
            // The title is an int, so TextView's resource-id overload of setText is the one
            // called.
            this.titleView.setText(viewModelG7PenSetupCompleteTitle);
            // The toolbar color int is wrapped in a color drawable and set as the toolbar
            // background.
            ViewBindingAdapter.setBackground(this.toolbar, Converters.convertColorToDrawable(viewModelG7PenSetupCompleteTitleToolbarColor));
            this.toolbar.setTitle(viewModelG7PenSetupCompleteTitleToolbar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/

    static {
        sIncludes = null;
        // Maps the ids of the three views that carry no binding tag to their slots, 7 through 9,
        // in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds35.appBar, 7);
        sViewsWithIds.put(ResourceIds35.scrollView, 8);
        sViewsWithIds.put(ResourceIds35.cardView, 9);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

}
