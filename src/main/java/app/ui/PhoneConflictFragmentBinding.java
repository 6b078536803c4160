/*
 * Data-binding class for a layout whose root is a NestedScrollView, with twenty more views found
 * through a static id table. The convenience constructor gathers all 21 views into one array with
 * mapBindings, and the main constructor hands them to PhoneConflictBinding in the order its
 * constructor expects. The overridden binding callbacks each send an id to dispatchInternal, which
 * picks a branch from the id's remainder against a key-derived divisor and otherwise falls back to
 * the superclass dispatch. The branches share a long of dirty bits, mDirtyFlags, which starts with
 * every bit set and which they touch only under the object's lock.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PhoneConflictFragmentBinding extends PhoneConflictBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its slot in the bindings array; slots run from 1 to 20, leaving
        // slot 0 for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.viewId1, 1);
        sViewsWithIds.put(ResourceIds35.viewId2, 2);
        sViewsWithIds.put(ResourceIds35.viewId3, 3);
        sViewsWithIds.put(ResourceIds35.viewId4, 4);
        sViewsWithIds.put(ResourceIds35.viewId5, 5);
        sViewsWithIds.put(ResourceIds35.viewId6, 6);
        sViewsWithIds.put(ResourceIds35.viewId7, 7);
        sViewsWithIds.put(ResourceIds35.viewId8, 8);
        sViewsWithIds.put(ResourceIds35.viewId9, 9);
        sViewsWithIds.put(ResourceIds35.viewId10, 10);
        sViewsWithIds.put(ResourceIds35.viewId11, 11);
        sViewsWithIds.put(ResourceIds35.viewId12, 12);
        sViewsWithIds.put(ResourceIds35.viewId13, 13);
        sViewsWithIds.put(ResourceIds35.viewId14, 14);
        sViewsWithIds.put(ResourceIds35.viewId15, 15);
        // This entry follows a different naming pattern in ResourceIds35 but still fills slot 16.
        sViewsWithIds.put(ResourceIds35.resourceId012, 16);
        sViewsWithIds.put(ResourceIds35.viewId17, 17);
        sViewsWithIds.put(ResourceIds35.viewId18, 18);
        sViewsWithIds.put(ResourceIds35.viewId19, 19);
        sViewsWithIds.put(ResourceIds35.viewId20, 20);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public PhoneConflictFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size: the root plus the 20 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    public PhoneConflictFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 goes straight to the superclass; the views follow in the superclass parameter
        // order, not slot order, so bindings[20] comes first and bindings[3] last.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (com.google.android.material.button.MaterialButton) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[18]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[16]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.TextView) bindings[14]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root view's tag is cleared before setRootTag tags the root for this binding, and
        // invalidateAll is called last, once every view field is set.
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(771510);
    }

    private Object dispatchInternal(int sourceId, Object... args) {
        int switchingOn = sourceId % (0xbe4e639f ^ DispatchKey.value());
        switch(switchingOn) {
            case 5: {
                synchronized(this) {
                            // Clears every dirty bit without asking for a rebind.
                            mDirtyFlags = 0;
                }
                return null;
            }
            case 11: {
                synchronized(this) {
                        // Any set bit, including the initial all-ones value, counts as a pending
                        // binding.
                        return mDirtyFlags != 0;
                }
            }
            case 12: {
                synchronized(this) {
                            // Replaces the flags with bit 0x2 alone instead of adding it to the
                            // existing bits, then schedules a rebind outside the lock.
                            mDirtyFlags = 0x2L;
                }
                requestRebind();
                return null;
            }
            case 13: {
                int localFieldId = (java.lang.Integer) args[0];
                java.lang.Object observable = (java.lang.Object) args[1];
                int fieldId = (java.lang.Integer) args[2];
                // Field changes are not handled here: the arguments are read and ignored and false
                // is returned.
                return false;
            }
            case 21: {
                int variableId = (java.lang.Integer) args[0];
                java.lang.Object variable = (java.lang.Object) args[1];
                boolean variableSet = true;
                // 57 is the binding id of the view model variable
                if (57 == variableId) {
                    setViewModel((com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel) variable);
                }
                else {
                    // Any other variable id is refused, so the caller learns the variable was not
                    // set.
                    variableSet = false;
                }
                    return variableSet;
            }
            case 30: {
                // Only stores the view model; this branch neither changes the dirty flags nor
                // requests a rebind.
                viewModel = (com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel) args[0];
                return null;
            }
            default: {
                // The remainder, not the original id, is forwarded to the superclass dispatch.
                return super.dispatch(switchingOn, args);
            }
        }
    }

    @Override
    public Object dispatch(int sourceId, Object... args) {
        return dispatchInternal(sourceId, args);
    }

    @Override
    public boolean hasPendingBindings() {
        // Unlike the other callbacks, this passes 11 directly as the id.
        return (boolean) dispatchInternal(11);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchInternal(967455, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel ViewModel) {
        dispatchInternal(330672, ViewModel);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(906209);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return (boolean) dispatchInternal(820495, localFieldId, observable, fieldId);
    }
}
