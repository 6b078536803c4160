/*
 * Binds two formatted strings, a footer and a hint, from a prime-detection view model onto an
 * onboarding layout built on ViewDataBinding. Each string picks its inner argument from the trend
 * view feature flag that the model's ResourceProvider exposes. The constructor maps 22 view slots
 * and marks everything dirty. Every overridden binding method and invoke calls the private
 * dispatch. Its cases share mDirtyFlags under the object's lock: setting the model raises bit 1,
 * and the bind pass clears all bits before it writes the texts.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensOnboardingPrimeDetectionTextViewModel;
import com.fendaria.phoenix.ui.uiutils.ResourceProvider;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class PrimeDetectionBindingImpl extends G7PensPrimeDetectionBinding2 {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fills slots 3 to 21 of the bindings array from view resource ids; slots 0 to 2 are not
     * listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts with every bit set, so the first bind runs. Access happens under synchronized(this).
     */
    public long mDirtyFlags = -1;

    static {
        viewIdIndex.put(ResourceIds35.primeDetectionAppBar, 3);
        viewIdIndex.put(ResourceIds35.primeDetectionToolbar, 4);
        viewIdIndex.put(ResourceIds35.resourceId103, 5);
        viewIdIndex.put(ResourceIds35.resourceId104, 6);
        viewIdIndex.put(ResourceIds35.resourceId105, 7);
        viewIdIndex.put(ResourceIds35.resourceId106, 8);
        viewIdIndex.put(ResourceIds35.resourceId337, 9);
        viewIdIndex.put(ResourceIds35.resourceId107, 10);
        viewIdIndex.put(ResourceIds35.resourceId108, 11);
        viewIdIndex.put(ResourceIds35.resourceId109, 12);
        viewIdIndex.put(ResourceIds35.resourceId110, 13);
        viewIdIndex.put(ResourceIds35.resourceId111, 14);
        viewIdIndex.put(ResourceIds35.resourceId112, 15);
        viewIdIndex.put(ResourceIds35.resourceId113, 16);
        viewIdIndex.put(ResourceIds35.resourceId114, 17);
        viewIdIndex.put(ResourceIds35.resourceId115, 18);
        viewIdIndex.put(ResourceIds35.resourceId116, 19);
        viewIdIndex.put(ResourceIds35.resourceId117, 20);
        viewIdIndex.put(ResourceIds35.resourceId118, 21);
    }

    public PrimeDetectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array length, covering slots 0 to 21 as cast by the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, viewIdIndex));
    }

    public PrimeDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order must match the types mapped into each slot; local field count 0 means no
        // observable fields.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[3], (CardView) bindings[7], (CardView) bindings[11], (CardView) bindings[15], (CardView) bindings[18], (CoordinatorLayout) bindings[0], (TextView) bindings[10], (TextView) bindings[14], (ImageView) bindings[9], (ImageView) bindings[13], (ImageView) bindings[17], (ImageView) bindings[20], (ConstraintLayout) bindings[8], (ConstraintLayout) bindings[12], (ConstraintLayout) bindings[16], (ConstraintLayout) bindings[19], (MaterialButton) bindings[21], (NestedScrollView) bindings[5], (TextView) bindings[6], (Toolbar) bindings[4], (TextView) bindings[1], (TextView) bindings[2]);
        // Clears the tags on the three views whose texts or state this binding uses, after they
        // have been placed in the bindings array.
        this.cardView.setTag(null);
        this.footerText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The remainder of the op code selects a case. Unmatched remainders pass the reduced code to
     * super.invoke, and effect-only cases return null.
     */
    private Object dispatch(int opCode, Object... args) {
        Boolean result = null;
        int code = opCode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            case 5: {
                long dirtyFlags;
                // Takes and clears the flags in one locked step, so changes flagged during the
                // pass are kept for the next one.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                G7PensOnboardingPrimeDetectionTextViewModel model = this.viewModel;
                // Tests bits 1 and 2. For example, flags of 2 left by the invalidate case give 2,
                // so the texts are rewritten.
                long changed = dirtyFlags & 3;
                String footer = null;
                String hint = null;
                if (changed != 0 && model != null) {
                    ResourceProvider footerProvider = model.resourceProvider;
                    // The feature flag picks the argument for the format string resourceId201.
                    // When the flag is true the result is getString(201, getString(202)); when it
                    // is false, getString(201, getString(203)).
                    footer = ((Boolean) footerProvider.getGcsFeatureFlagRelay().isTrendViewFeatureEnabled().getValue()).booleanValue() ? footerProvider.getString(ResourceIds79.resourceId201, footerProvider.getString(ResourceIds79.resourceId202)) : footerProvider.getString(ResourceIds79.resourceId201, footerProvider.getString(ResourceIds79.resourceId203));
                    ResourceProvider hintProvider = model.resourceProvider;
                    // Same choice as for the footer, applied to the format string resourceId204;
                    // the flag is read again here rather than reused.
                    hint = ((Boolean) hintProvider.getGcsFeatureFlagRelay().isTrendViewFeatureEnabled().getValue()).booleanValue() ? hintProvider.getString(ResourceIds79.resourceId204, hintProvider.getString(ResourceIds79.resourceId202)) : hintProvider.getString(ResourceIds79.resourceId204, hintProvider.getString(ResourceIds79.resourceId203));
                }
                if (changed != 0) {
                    // When there is no view model, both texts are passed as null.
                    TextViewBindingAdapter.setText(this.footerText, footer);
                    TextViewBindingAdapter.setText(this.hintText, hint);
                }
                break;
            }
            // Any remaining dirty bit counts as pending work.
            case 11:
                synchronized (this) {
                    result = this.mDirtyFlags != 0;
                }
                break;
            // Sets only bit 2, then schedules a rebind that rewrites both texts.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                break;
            // No observable fields, so a field change never triggers a rebind.
            case 13:
                result = false;
                break;
            // Accepts only variable id 57; for any other id it returns false and does not touch
            // args[1].
            case 21:
                if (57 == ((Integer) args[0]).intValue()) {
                    setViewModel((G7PensOnboardingPrimeDetectionTextViewModel) args[1]);
                    result = true;
                } else {
                    result = false;
                }
                break;
            // Stores the model, raises bit 1, notifies listeners of property 57, and then
            // schedules the rebind, in that order.
            case 30:
                this.viewModel = (G7PensOnboardingPrimeDetectionTextViewModel) args[0];
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            default:
                return super.invoke(code, args);
        }
        return result;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatch(110219, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(367391, new Object[0])).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(832740, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(1053169, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(73497, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override // app.ui.G7PensPrimeDetectionBinding2
    public void setViewModel(@Nullable G7PensOnboardingPrimeDetectionTextViewModel viewModel2) {
        dispatch(979710, viewModel2);
    }

    @Override
    public Object invoke(int opCode, Object... args) {
        return dispatch(opCode, args);
    }
}
