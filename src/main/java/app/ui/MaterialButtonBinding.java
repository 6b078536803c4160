/*
 * Binds a layout whose ConstraintLayout root holds a container, a label, a button and an icon. The
 * static id table tells mapBindings which views to collect into a five-slot array, and the second
 * constructor hands those slots to the superclass. The binding lifecycle calls all go through
 * dispatchLocal, which reads and writes pendingFlags while holding the object's own monitor.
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

public class MaterialButtonBinding extends ButtonLayoutBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with every bit set; a non-zero value means a rebind is pending, and clearing
     * it to 0 marks the bindings as executed.
     */
    public long pendingFlags = -1L;

    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        // These put the four view ids into array slots 1 to 4; slot 0 is left for the root view.
        sViewsWithIds.put(ResourceIds35.container, 1);
        sViewsWithIds.put(ResourceIds35.label, 2);
        sViewsWithIds.put(ResourceIds35.button, 3);
        sViewsWithIds.put(ResourceIds35.icon, 4);
    }

    public MaterialButtonBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Five slots: the root plus the four ids registered in the static block.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, includedLayouts, sViewsWithIds));
    }

    public MaterialButtonBinding(DataBindingComponent dataBindingComponent, final View view, final Object[] objArr) {
        // The slot order must match the static table: 3 is the button, 2 the label, 1 the
        // container and 4 the icon. A view of any other type fails its cast.
        super(dataBindingComponent, view, 0, (MaterialButton) objArr[3], (TextView) objArr[2], (ConstraintLayout) objArr[1], (ImageView) objArr[4]);
        this.rootLayout = (ConstraintLayout) objArr[0];
        // setRootTag links the view to this binding, and invalidateAll then marks the flags
        // pending so the first bind is scheduled.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private Object dispatchLocal(int i, final Object... objArr) {
        boolean z;
        int d2 = i % (0xbe4e639f ^ DispatchKeys.nextInt3());
        // No view is updated here; the only effect is clearing the flags, under the same lock the
        // other cases use.
        if (d2 == 5) {
            synchronized (this) {
                this.pendingFlags = 0;
            }
            return null;
        } else if (d2 == 11) {
            synchronized (this) {
                z = this.pendingFlags != 0;
            }
            return Boolean.valueOf(z);
        } else if (d2 == 12) {
            // The flags are set before the rebind request, so the pending check sees a non-zero
            // value until they are cleared again.
            synchronized (this) {
                this.pendingFlags = 1;
            }
            requestRebind();
            return null;
        } else if (d2 == 13) {
            ((Integer) objArr[0]).intValue();
            Object obj = objArr[1];
            ((Integer) objArr[2]).intValue();
            return false;
        } else if (d2 != 21) {
            return null;
        } else {
            ((Integer) objArr[0]).intValue();
            Object obj2 = objArr[1];
            return true;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchLocal(i, objArr);
    }

    @Override
    public void executeBindings() {
        dispatchLocal(759257);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchLocal(11)).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchLocal(526590);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return ((Boolean) dispatchLocal(1151137, Integer.valueOf(i), obj, Integer.valueOf(i2))).booleanValue();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return ((Boolean) dispatchLocal(391893, Integer.valueOf(i), obj)).booleanValue();
    }
}
