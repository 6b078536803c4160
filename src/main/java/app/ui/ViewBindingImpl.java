/*
 * Data-binding class for a layout of ten bound views: a root ConstraintLayout, a FrameLayout and
 * eight TextViews. One dirtyFlags word, guarded by synchronized(this), tracks pending work. One
 * case sets it to 1 and requests a rebind, one clears it, and one reports whether it is non-zero;
 * the rest return constant false or true. Each override passes a fixed code to handleEvent, which
 * picks its case by that code modulo a value from RandomSource.nextInt3().
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewBindingImpl extends EnableBluetoothPermissionsBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Any non-zero value means a rebind is pending; it starts at -1 and the cases below set it to
     * 1 or 0.
     */
    public long dirtyFlags = -1L;

    public ViewBindingImpl(@Nullable DataBindingComponent DataBindingComponent, @NonNull View view) {
        // mapBindings fills 10 slots from the view tree, placing views that have IDs through
        // sViewsWithIds; the other constructor reads those slots.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public ViewBindingImpl(DataBindingComponent DataBindingComponent, View view, Object[] bindings) {
        // Slot 0 is the root and slot 1 the FrameLayout; the TextViews come from slots 7, 8, 3, 4,
        // 5, 6, 9 and 2, in the order the superclass constructor takes them.
        super(DataBindingComponent, view, 0, (ConstraintLayout) bindings[0],
                (FrameLayout) bindings[1], (TextView) bindings[7], (TextView) bindings[8],
                (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5],
                (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[2]);
        // The root's tag is cleared before setRootTag stores this binding on the view;
        // invalidateAll runs only after every view field is assigned.
        rootLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    private Object handleEvent(int code, Object... args) {
        Boolean ret = null;
        switch ((code % (0xBE4E639F ^ RandomSource.nextInt3()))) {
            case 5 -> {
                synchronized (this) {
                    dirtyFlags = 0;
                }
            }
            case 11 -> {
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        ret = true;
                    } else {
                        ret = false;
                    }
                }
            }
            case 12 -> {
                synchronized (this) {
                    dirtyFlags = 1L;
                }
                // Called after the lock is released, so the rebind request does not hold this
                // binding's monitor.
                requestRebind();
            }
            case 13 -> {
                ret = false;
            }
            case 21 -> {ret = true;}
            default -> {return null;}
        }

        return ret;
    }

    @Override
    public void executeBindings() {
        this.handleEvent(342893);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) this.handleEvent(379637);
    }

    @Override
    public void invalidateAll() {
        this.handleEvent(489852);
    }

    @Override
    public boolean onFieldChange(int i, Object o, int i1) {
        return (boolean) this.handleEvent(808249, i, o, i1);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) this.handleEvent(893979, variableId, variable);
    }

    public Object dispatch(int i, Object... objects) {
        return this.handleEvent(i, objects);
    }

    static {
        sIncludes = null;
        // Maps each view resource ID to its slot in the bindings array; slot 0, the root, has no
        // entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.resourceId1, 1);
        sViewsWithIds.put(ResourceIds35.resourceId2, 2);
        sViewsWithIds.put(ResourceIds35.resourceId3, 3);
        sViewsWithIds.put(ResourceIds35.resourceId4, 4);
        sViewsWithIds.put(ResourceIds35.resourceId019, 5);
        sViewsWithIds.put(ResourceIds35.resourceId6, 6);
        sViewsWithIds.put(ResourceIds35.resourceId7, 7);
        sViewsWithIds.put(ResourceIds35.resourceId8, 8);
        sViewsWithIds.put(ResourceIds35.resourceId9, 9);
    }
}
