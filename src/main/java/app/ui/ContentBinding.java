/*
 * Data-binding class for a layout whose views are located once by mapBindings and handed to the
 * base class as typed fields. It declares no variables, so a binding pass only resets a dirty-flag
 * word. Construction marks everything dirty and requests a rebind, executeBindings clears the
 * flags, and hasPendingBindings reports whether they are non-zero.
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

public class ContentBinding extends ContentBindingBase {
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // Maps nine view ids to slots 1 to 9 of the bindings array; slot 0 has no id entry in this
        // table.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds35.resourceId002, 1);
        sViewsWithIds.put(ResourceIds35.resourceId003, 2);
        sViewsWithIds.put(ResourceIds35.resourceId004, 3);
        sViewsWithIds.put(ResourceIds35.resourceId005, 4);
        sViewsWithIds.put(ResourceIds35.resourceId006, 5);
        sViewsWithIds.put(ResourceIds35.resourceId007, 6);
        sViewsWithIds.put(ResourceIds35.resourceId008, 7);
        sViewsWithIds.put(ResourceIds35.resourceId009, 8);
        sViewsWithIds.put(ResourceIds35.resourceId010, 9);
    }

    public void invalidateAll() {
        synchronized (this) {
            // Setting the flags to 1 keeps hasPendingBindings true until executeBindings runs and
            // clears them.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public ContentBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots are requested to cover slot 0 plus the nine id entries.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, INCLUDES, sViewsWithIds));
    }

    public ContentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed in the order 1, 2, 0, 5, 4, 3, 9, 8, 7, 6 to match the base
        // constructor's parameters, so any change to the id table needs this call and its casts
        // updated too.
        super(dataBindingComponent, view, 0, (ConstraintLayout) objArr[1], (FrameLayout) objArr[2], (FrameLayout) objArr[0], (TextView) objArr[5], (TextView) objArr[4], (TextView) objArr[3], (TextView) objArr[9], (TextView) objArr[8], (TextView) objArr[7], (TextView) objArr[6]);
        // -1 sets every bit, then invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    /**
     * Returns true for any variable id even though nothing is stored, so callers see every
     * variable as accepted.
     */
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
