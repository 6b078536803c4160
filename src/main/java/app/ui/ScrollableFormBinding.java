/*
 * Data binding for a scrollable form layout that declares no variables. It locates six views,
 * passes five of them to the parent binding and keeps the scroll-view root. A dirty flag records
 * pending work, and executeBindings only clears that flag.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ScrollableFormBinding extends ItemViewBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;
    @NonNull
    public final NestedScrollView rootScrollView;

    static {
        // Maps five view ids to slots 1 to 5 of the views array. Slot 0 is the root, which makes
        // the 6 slots requested from mapBindings.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds35.viewId1, 1);
        sparseIntArray.put(ResourceIds35.viewId2, 2);
        sparseIntArray.put(ResourceIds35.viewId3, 3);
        sparseIntArray.put(ResourceIds35.viewId4, 4);
        sparseIntArray.put(ResourceIds35.viewId5, 5);
    }

    public ScrollableFormBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewsWithIds));
    }

    public ScrollableFormBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots are passed to the parent in the order 1, 2, 5, 4, 3, so a view's array index does
        // not match its argument position.
        super(dataBindingComponent, view, 0, (ImageView) objArr[1], (TextView) objArr[2], (MaterialButton) objArr[5], (TextView) objArr[4], (TextView) objArr[3]);
        // The flag is nonzero from the start, so hasPendingBindings is true even before
        // invalidateAll sets it to 1 and requests a rebind.
        this.dirtyFlags = -1L;
        this.rootScrollView = (NestedScrollView) objArr[0];
        this.rootScrollView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is updated here; running the bindings only clears the flag, so
            // hasPendingBindings turns false.
            this.dirtyFlags = 0L;
        }
    }
}
