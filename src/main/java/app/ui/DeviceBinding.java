/*
 * Data binding for a layout whose root is a ConstraintLayout and whose one mapped child is a
 * TextView handed to ContentBinding2. Construction maps the views, clears the root's tag, sets the
 * root tag and calls invalidateAll. Each lifecycle override forwards a code to one switch, and
 * that switch guards mDirtyFlags with the instance lock. No variables or observed fields are
 * bound: executeBindings only clears the flags, onFieldChange answers false and setVariable
 * answers true for any id.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("ALL")
public class DeviceBinding extends ContentBinding2 {

    @Nullable
    public static final IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Maps resourceId1 to bindings index 1, which the second constructor casts to TextView.
        viewsWithIds.put(ResourceIds35.resourceId1, 1);
    }

    /**
     * Bit set of pending rebinds: starting at -1 marks every bit dirty until the first clear, and
     * 0 means nothing is pending.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;


    private Object dispatchInternal(int internalType, Object... args) {
        switch (internalType % (0xbe4e639f ^ RandomSource.key())) {
            case 5 :
                // Clears under the same lock as the read in case 11 and the write in case 12, so a
                // check never sees a half-done update.
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                return null;
            case 11 :
                synchronized (this) {
                    return mDirtyFlags != 0;
                }
            case 12 :
                synchronized (this) {
                    // Sets bit 0 before requestRebind, so the rebind this schedules finds pending
                    // work.
                    this.mDirtyFlags = 0x1L;
                }
                requestRebind();
                return null;
            case 13 :
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                return false;
            case 21 :
                int variableId = (int) args[0];
                Object variable = args[1];
                return true;
            default:
                return null;
        }
    }

    @Override
    public void executeBindings() {
        dispatchInternal(575567);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)  dispatchInternal(881723);
    }

    public DeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans root for 2 views: index 0 receives the root and index 1 receives the
        // view registered in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    public DeviceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(195948);
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return  (boolean)  dispatchInternal(747019, localFieldId,  object,  fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
         return (boolean)  dispatchInternal(134727, variableId,  variable);
    }

    public Object dispatch(int internalType, Object... args) {
        return dispatchInternal( internalType,  args );
    }
}
