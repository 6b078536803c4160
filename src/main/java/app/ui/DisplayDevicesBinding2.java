/*
 * Data binding for a layout whose root is a NestedScrollView holding nine more views found by
 * resource id. The short constructor asks mapBindings to fill a ten-slot array, and the long one
 * casts each slot into the base-class fields, tags the root and marks everything dirty.
 * mDirtyFlags carries state between invalidateAll, hasPendingBindings and executeBindings, and
 * every access to it is guarded by the instance lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.DisplayDevicesViewModel;

public class DisplayDevicesBinding2 extends DisplayDevicesBaseBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps each view resource id to its slot in the bindings array, using slots 1 to 9; slot 0
        // is the root view.
        sViewsWithIds.put(ResourceIds35.constraintLayout, 1);
        sViewsWithIds.put(ResourceIds35.titleText, 2);
        sViewsWithIds.put(ResourceIds35.imageView, 3);
        sViewsWithIds.put(ResourceIds35.guideline, 4);
        sViewsWithIds.put(ResourceIds35.textView5, 5);
        sViewsWithIds.put(ResourceIds35.descriptionText, 6);
        sViewsWithIds.put(ResourceIds35.rowText, 7);
        sViewsWithIds.put(ResourceIds35.actionButton, 8);
        sViewsWithIds.put(ResourceIds35.divider, 9);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 2.
     */
    public long mDirtyFlags = -1L;

    public DisplayDevicesBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public DisplayDevicesBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type sitting in that slot, so slot 4 must hold a
        // Guideline; a slot holding another type would throw ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[9]
        );
        this.disconnectPhoneTitleText.setTag(null);
        setRootTag(root);
        
        // Sets bit 2 and schedules a rebind, so executeBindings runs on a later pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, whether the initial -1 or the 2 from invalidateAll, means a
            // rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted, and a value that is not a DisplayDevicesViewModel
        // throws ClassCastException; any other id returns false.
        if (55 == variableId) {
            setModel((DisplayDevicesViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable DisplayDevicesViewModel Model) {
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears all flags without writing to any view, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
