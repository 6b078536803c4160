/*
 * Data binding for a layout with a NestedScrollView root and ten further views found by resource
 * id, including a subtitle text. The id map below fixes each view's slot, mapBindings fills an
 * eleven-slot array, and the long constructor casts those slots into the base-class fields before
 * tagging the root and invalidating. Dirty state lives in mDirtyFlags, which invalidateAll sets,
 * hasPendingBindings reads and executeBindings clears, each of them under the instance lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.DisplayDevicesViewModel;

public class DisplayDevicesContentBinding extends DisplayDevicesBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 10 come from these ids; slot 0 is reserved for the root.
        sViewsWithIds.put(ResourceIds35.constraintLayout, 1);
        sViewsWithIds.put(ResourceIds35.titleText, 2);
        sViewsWithIds.put(ResourceIds35.imageView, 3);
        sViewsWithIds.put(ResourceIds35.guideline, 4);
        sViewsWithIds.put(ResourceIds35.textView5, 5);
        sViewsWithIds.put(ResourceIds35.subtitleText, 6);
        sViewsWithIds.put(ResourceIds35.descriptionText, 7);
        sViewsWithIds.put(ResourceIds35.rowText, 8);
        sViewsWithIds.put(ResourceIds35.actionButton, 9);
        sViewsWithIds.put(ResourceIds35.divider, 10);
    }

    /**
     * -1 sets every bit, so the binding counts as pending from the moment it is created.
     */
    public long mDirtyFlags = -1L;

    public DisplayDevicesContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DisplayDevicesContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers above, so slot 6 (subtitleText) is passed as a
        // TextView; if the view in a slot has a different type, a ClassCastException is thrown
        // here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.Button) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (androidx.core.widget.NestedScrollView) bindings[0]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[10]
        );
        this.disconnectPhoneTitleText.setTag(null);
        setRootTag(root);
        
        // Assigns 2 to the flags and requests a rebind, so the binding starts out pending.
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
            // Returns true for any nonzero flags, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 55 is the only one handled; it must carry a DisplayDevicesViewModel or the
        // cast fails, and other ids report false.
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
        // Only stores the reference; no dirty bit is set here.
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resets the flags to 0 and updates no views.
            mDirtyFlags = 0;
        }
    }
}
