/*
 * Binds four resource ids from an attach-pen onboarding view model (title, description, image and
 * button label) onto a layout, on top of the data binding library's ViewDataBinding. The first
 * constructor maps the inflated view tree into a 12-slot array, and the second hands each slot to
 * the superclass's view fields and marks every binding dirty. Every overridden binding method,
 * setViewModel and the generic invoke call the one private dispatch, which picks a case from the
 * remainder of its op code. The cases share mDirtyFlags under the object's lock: setting a view
 * model raises bit 1, and the bind pass clears all bits before it updates the views.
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

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAttachPenViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class AttachPenOnboardingBindingImpl extends G7AttachPenBinding {
    /**
     * Handed to mapBindings as null, so no included layouts are mapped into the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to their slot in the bindings array; it fills slots 5 to 11. The
     * constructor also casts slots 0 to 4, which are not listed here.
     */
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * Starts at -1, with every bit set, so bindings are pending before any call; reads and writes
     * happen inside synchronized(this).
     */
    public long mDirtyFlags = -1;

    static {
        viewIdIndex.put(ResourceIds35.resourceId010, 5);
        viewIdIndex.put(ResourceIds35.resourceId011, 6);
        viewIdIndex.put(ResourceIds35.resourceId012, 7);
        viewIdIndex.put(ResourceIds35.resourceId013, 8);
        viewIdIndex.put(ResourceIds35.resourceId014, 9);
        viewIdIndex.put(ResourceIds35.resourceId015, 10);
        viewIdIndex.put(ResourceIds35.resourceId016, 11);
    }

    public AttachPenOnboardingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the length of the bindings array, one more than the highest slot (11) that the
        // other constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, viewIdIndex));
    }

    public AttachPenOnboardingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each cast must match the
        // view type mapped into that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (Toolbar) bindings[6], (TextView) bindings[2], (AppBarLayout) bindings[5], (CardView) bindings[10], (ConstraintLayout) bindings[11], (CardView) bindings[9], (CoordinatorLayout) bindings[0], (MaterialButton) bindings[4], (NestedScrollView) bindings[7], (TextView) bindings[1], (TextView) bindings[8]);
        // These five views fill slots 0 to 4, the ones not found through viewIdIndex; their tags
        // are cleared once the bindings array holds them.
        this.attachImage.setTag(null);
        this.attachDescription.setTag(null);
        this.coordinatorLayout.setTag(null);
        this.nextButton.setTag(null);
        this.attachPenTitle.setTag(null);
        setRootTag(root);
        // Every flag is already set, so this only asks for the first bind to be scheduled.
        invalidateAll();
    }

    /**
     * The op code is reduced modulo a value computed at call time, and the remainder picks the
     * case. Unmatched remainders go to super.invoke with the reduced code, not the original. Cases
     * that only have an effect leave result null.
     */
    private Object dispatch(int opCode, Object... args) {
        Boolean result = null;
        int code = opCode % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (code) {
            // Copying and zeroing the flags in one locked step means a change flagged during this
            // pass stays pending for the next one.
            case 5: {
                long dirtyFlags;
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0;
                }
                // Read once into a local so that the whole pass uses one view model instance.
                G7PensOnBoardingAttachPenViewModel model = this.viewModel;
                // same as dirtyFlags & 3
                long changed = (dirtyFlags + 3) - (dirtyFlags | 3);
                // These stay 0 when there is no view model.
                int descRes = 0;
                int titleRes = 0;
                int imageRes = 0;
                int buttonTextRes = 0;
                if (changed != 0 && model != null) {
                    descRes = model.attachDesc;
                    titleRes = model.attachPenTitle;
                    imageRes = model.attachImg;
                    buttonTextRes = model.nextBtnText;
                }
                // Views are written whenever a tracked bit changed, even if the view model is
                // null.
                if (changed != 0) {
                    ViewBindings2.setViewBackgroundResource(this.attachImage, imageRes);
                    this.attachDescription.setText(descRes);
                    this.nextButton.setText(buttonTextRes);
                    this.attachPenTitle.setText(titleRes);
                }
                break;
            }
            // Reports pending work whenever any bit remains set, including bits outside the mask
            // the bind pass tests.
            case 11:
                synchronized (this) {
                    result = this.mDirtyFlags != 0;
                }
                break;
            // Replaces the flags with just bit 2, which is inside the bind pass's mask of 3, so
            // the next pass rewrites all four views.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2;
                }
                requestRebind();
                break;
            // No observable fields are tracked, so a field change never asks for a rebind.
            case 13:
                result = false;
                break;
            // Only variable id 57 belongs to this binding. Any other id returns false without
            // reading args[1].
            case 21:
                if (57 == ((Integer) args[0]).intValue()) {
                    setViewModel((G7PensOnBoardingAttachPenViewModel) args[1]);
                    result = true;
                } else {
                    result = false;
                }
                break;
            // Stores the model first, then raises bit 1 so the next bind pass sees it, then
            // notifies listeners of property 57 and schedules the rebind.
            case 30:
                this.viewModel = (G7PensOnBoardingAttachPenViewModel) args[0];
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
        dispatch(514337, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(514343, new Object[0])).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(195948, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(1200121, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(110235, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public Object invoke(int opCode, Object... args) {
        return dispatch(opCode, args);
    }

    @Override // app.ui.G7AttachPenBinding
    public void setViewModel(@Nullable G7PensOnBoardingAttachPenViewModel viewModel2) {
        dispatch(477624, viewModel2);
    }
}
