/*
 * Binds the button-card layout to typed view fields and tracks whether a rebind is pending. The
 * first constructor flattens the inflated hierarchy into an array through sViewsWithIds. The
 * second casts its slots into the ButtonBinding superclass and marks everything dirty. All five
 * framework overrides (invalidateAll, executeBindings, hasPendingBindings, onFieldChange,
 * setVariable) forward to dispatchImpl with an opcode. mDirtyFlags, read and written under this
 * object's monitor, is the only state their branches share.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonLayoutDataBinding extends ButtonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bit mask: -1 right after construction (all dirty), 0 when nothing is pending, 1 after
     * an invalidate branch runs.
     */
    public long mDirtyFlags;

    @NonNull
    public final ConstraintLayout rootLayout;

    public ButtonLayoutDataBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 6 is the slot count: the root at index 0 plus the five child ids registered in the
        // static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    static {
        // Gives each child view id its slot in the array that mapBindings fills. The constructor
        // below casts slots 1 to 5 by these numbers, so renumbering here needs the matching cast
        // changed, or inflation fails with ClassCastException.
        sViewsWithIds.put(ResourceIds35.buttonCardIcon, 1);
        sViewsWithIds.put(ResourceIds35.buttonCardContent, 2);
        sViewsWithIds.put(ResourceIds35.buttonCardTitle, 3);
        sViewsWithIds.put(ResourceIds35.buttonCardMessage, 4);
        sViewsWithIds.put(ResourceIds35.buttonCardAction, 5);
    }

    public ButtonLayoutDataBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots reach the superclass as action (5), message (4), content (2), title (3), icon (1);
        // slot 0 is the root and is kept here.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[5], (TextView) objArr[4], (ConstraintLayout) objArr[2], (TextView) objArr[3], (ImageView) objArr[1]);
        this.mDirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears any tag on the root layout, then setRootTag ties this binding to the inflated
        // view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Runs last, so every field is assigned before a rebind is requested.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchImpl(955200, new Object[0]);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        Boolean bool = null;
        // Unmatched remainders fall through to return null. A caller that unboxes that result to
        // boolean, such as hasPendingBindings, would then throw NullPointerException.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Clears every dirty bit and requests nothing else.
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                return null;
            // True when any dirty bit is still set.
            case 11:
                synchronized (this) {
                    bool = Boolean.valueOf(this.mDirtyFlags != 0);
                }
                return bool;
            // The flag is written under the lock before requestRebind, so the scheduled rebind
            // already sees the binding as dirty.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                requestRebind();
                return null;
            // Takes the onFieldChange argument triple, unboxes both ints and reports false, so no
            // observed field change marks the binding dirty.
            case 13:
                ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                ((Integer) objArr[2]).intValue();
                bool = false;
                break;
            // Takes the setVariable pair and reports true whatever the id or value.
            case 21:
                ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                bool = true;
                break;
        }
        return bool;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatchImpl(257171, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // XOR with false leaves the dispatched Boolean unchanged.
        return false ^ ((Boolean) dispatchImpl(134717, new Object[0])).booleanValue();
    }

    public Object dispatch(int op, Object... args) {
        return dispatchImpl(op, args);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        return ((Boolean) dispatchImpl(906217, objArr)).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {Integer.valueOf(variableId), variable};
        return ((Boolean) dispatchImpl(244941, objArr)).booleanValue();
    }
}
