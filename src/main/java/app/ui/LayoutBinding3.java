/*
 * Data-binding class for a layout whose root is a ConstraintLayout holding one TextView with the
 * itemLabelId id. It has no variables or observed fields, so mDirtyFlags only records whether a
 * rebind is pending. The public overrides forward to bindingAction, which reads and writes the
 * flags under the instance lock.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class LayoutBinding3 extends SettingsItemBinding {
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1L, with all bits set, so the binding counts as pending before its first pass.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    public LayoutBinding3(@Nullable
    androidx.databinding.DataBindingComponent bindingComponent,
    @NonNull
    android.view.View root) {
        // mapBindings fills two slots: the root view at index 0 and the view mapped in
        // sViewsWithIds at index 1.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
        
    }

    public LayoutBinding3(androidx.databinding.DataBindingComponent bindingComponent,
    android.view.View root, Object[] bindings) {
        // Passes 0 as the local field count because nothing in this layout is observed; slot 1
        // must be a TextView or the cast fails.
        super(bindingComponent, root, 0, ((android.widget.TextView) bindings[1]));
        this.rootLayout = ((ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
        // invalidateAll runs last, once rootLayout is assigned and the root tag is set.
        setRootTag(root);
        invalidateAll();
    }

    private Object bindingAction(int code, Object... param) {
        switch (code % (0xbe4e639f ^ RandomSource.nextInt3())) {
        case 5: {
                        synchronized (this) {
                            // Clears every flag; this layout has no expressions, so no other work
                            // is done.
                            mDirtyFlags = 0;
                        }
            
            break;
        }

        case 11: {
                        synchronized (this) {
                            // Any set bit means a bind is still pending.
                            if (mDirtyFlags != 0) {
                                return true;
                            }
                        }
            return false;
        }

        case 12: {
                        synchronized (this) {
                            // Sets the single flag bit before requestRebind, so the scheduled pass
                            // finds work pending.
                            mDirtyFlags = 0x1;
                        }
            requestRebind();
            
            break;
        }

        case 13: {
            int localFieldId = (int) param[0];
            Object object = (Object) param[1];
            int fieldId = (int) param[2];

                        // Nothing is observed, so this branch reports no change for any field.
                        return false;
        }

        case 21: {
            int variableId = (int) param[0];
            Object value = (Object) param[1];

                        // Returns true for any variable id without storing the value.
                        return true;
        }}
        return null;
    }

    @Override
    public void invalidateAll() {
        bindingAction(171456);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) (bindingAction(832739));
    }

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the label view's id to slot 1 of the bindings array the constructor reads.
        sViewsWithIds.put(ResourceIds35.itemLabelId, 1);
    }

    @Override
    public void executeBindings() {
        bindingAction(306155);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) (bindingAction(97981, 
        localFieldId, 
        object, 
        fieldId));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable
    Object value) {
        return (boolean) (bindingAction(1028685, 
        variableId, 
        value));
    }

    public Object dispatch(int code, Object... param) {
        return bindingAction(code, param);
    }

}
