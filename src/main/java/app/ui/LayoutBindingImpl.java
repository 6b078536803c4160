/*
 * Data-binding class for a scrolling screen with a collapsing toolbar. The static table maps six
 * view ids to binding slots. The constructors map the root view into seven slots and hand the
 * views to ScrollToolbarBinding. Every lifecycle override goes through handleMessage, whose
 * branches set dirtyFlags under the instance lock: one clears it, one reports whether it is
 * non-zero, and one sets it to 1 and requests a rebind. The remaining branches return fixed
 * booleans.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LayoutBindingImpl extends ScrollToolbarBinding {
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.appBar, 1);
        sViewsWithIds.put(R.id.collapsingToolbar, 2);
        sViewsWithIds.put(R.id.extendedFab, 3);
        sViewsWithIds.put(R.id.productivityList, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
        sViewsWithIds.put(R.id.spotlight, 6);
    }

    public long dirtyFlags;

    public LayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus the six mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public LayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast has to match the view type found at that slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0, (View) bindings[2], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6], (TextView) bindings[3], (NestedScrollView) bindings[0], (Toolbar) bindings[1]);
        // -1 sets every bit, so the binding counts as dirty until it is first executed.
        this.dirtyFlags = -1;
        this.rootBinding.setTag(null);
        // Links the root view to this binding before invalidateAll marks it for rebinding.
        setRootTag(root);
        invalidateAll();
    }

    private Object handleMessage(int i, Object... objArr) {
        switch (i % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                // dirtyFlags is read and written only under this lock, so the pending check and
                // the invalidation never see a half-updated value.
                synchronized (this) {
                    this.dirtyFlags = 0;
                }
                return null;
            case 11:
                boolean z = false;
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 1;
                }
                // The rebind is requested after the lock is released.
                requestRebind();
                return null;
            // These branches ignore their arguments and return a fixed false or true.
            case 13:
                return Boolean.valueOf(false);
            case 21:
                return Boolean.valueOf(true);
            default:
                return null;
        }
    }

    @Override
    public void executeBindings() {
        handleMessage(1065407);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) handleMessage(820493)).booleanValue();
    }

    @Override
    public void invalidateAll() {
        handleMessage(73488);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) handleMessage(355147, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) handleMessage(195957, Integer.valueOf(variableId), variable)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return handleMessage(i, objArr);
    }
}
