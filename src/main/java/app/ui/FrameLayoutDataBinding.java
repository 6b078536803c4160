/*
 * Binds the panel layout to the typed view fields declared by PanelBinding and tracks pending
 * rebinds in mDirtyFlags. Construction runs in two steps. mapBindings flattens the inflated
 * hierarchy into a 13-slot array keyed by sViewsWithIds. The second constructor casts each slot
 * into the superclass and marks everything dirty. Every framework override forwards to
 * dispatchImpl with an opcode, and the branches there share only mDirtyFlags, guarded by
 * synchronized(this).
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FrameLayoutDataBinding extends PanelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bit mask: -1 after construction, 0 once cleared, 1 after an invalidate branch; only
     * touched inside synchronized(this).
     */
    public long mDirtyFlags;

    public FrameLayoutDataBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 13 slots: the root ConstraintLayout at index 0 plus the twelve child ids from the static
        // block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    static {
        // Slot numbers must match the casts in the next constructor. For example, panelFrame is
        // slot 2 and is cast to FrameLayout, and panelRow is slot 5 and is cast to LinearLayout.
        sViewsWithIds.put(ResourceIds35.panelContent, 1);
        sViewsWithIds.put(ResourceIds35.panelFrame, 2);
        sViewsWithIds.put(ResourceIds35.panelTitle, 3);
        sViewsWithIds.put(ResourceIds35.panelSubtitle, 4);
        sViewsWithIds.put(ResourceIds35.panelRow, 5);
        sViewsWithIds.put(ResourceIds35.panelIcon, 6);
        sViewsWithIds.put(ResourceIds35.panelLabel, 7);
        sViewsWithIds.put(ResourceIds35.panelValue, 8);
        sViewsWithIds.put(ResourceIds35.panelFooter, 9);
        sViewsWithIds.put(ResourceIds35.panelFooterIcon, 10);
        sViewsWithIds.put(ResourceIds35.panelFooterText, 11);
        sViewsWithIds.put(ResourceIds35.panelNote, 12);
    }

    public FrameLayoutDataBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Argument order follows the superclass, not the slot order: frame 2, subtitle 4, footer
        // 9, footer icon 10, footer text 11, title 3, row 5, value 8, icon 6, label 7, root 0,
        // content 1, note 12.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[2], (TextView) objArr[4], (LinearLayout) objArr[9], (ImageView) objArr[10], (TextView) objArr[11], (TextView) objArr[3], (LinearLayout) objArr[5], (TextView) objArr[8], (ImageView) objArr[6], (TextView) objArr[7], (ConstraintLayout) objArr[0], (ConstraintLayout) objArr[1], (TextView) objArr[12]);
        this.mDirtyFlags = -1L;
        // controlLayout is a field inherited from PanelBinding, assigned by the super call above,
        // so this line must follow it.
        this.controlLayout.setTag(null);
        setRootTag(view);
        // Called after all fields are set so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatchImpl(551082, new Object[0]);
    }

    private Object dispatchImpl(int i, Object... objArr) {
        Boolean bool = null;
        // A remainder that matches no case returns null, and the Boolean-returning overrides below
        // would fail when unboxing it.
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // Resets all dirty bits.
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                return null;
            // Reports whether any dirty bit remains set.
            case 11:
                synchronized (this) {
                    bool = Boolean.valueOf(this.mDirtyFlags != 0);
                }
                return bool;
            // Marks the binding dirty under the lock, then asks the framework to schedule a
            // rebind.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 1L;
                }
                requestRebind();
                return null;
            // Unboxes the onFieldChange arguments and answers false, so no field change marks this
            // binding dirty.
            case 13:
                ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                ((Integer) objArr[2]).intValue();
                bool = false;
                break;
            // Accepts any setVariable id and value and answers true.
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
        dispatchImpl(942947, new Object[0]);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        Object[] objArr = new Object[0];
        // Unboxes straight from the dispatched Boolean.
        return ((Boolean) dispatchImpl(195947, objArr)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)};
        return ((Boolean) dispatchImpl(673543, objArr)).booleanValue();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Object[] objArr = {Integer.valueOf(variableId), variable};
        return ((Boolean) dispatchImpl(24513, objArr)).booleanValue();
    }
}
