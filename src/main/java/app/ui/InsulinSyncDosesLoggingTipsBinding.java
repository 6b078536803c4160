/*
 * Data binding for the insulin dose logging tips screen. It maps nineteen view ids, plus the root,
 * into a twenty-slot array, hands those views to the parent binding, and tracks pending work in a
 * dirty-flag bitmask guarded by this object's lock. Every override sends a fixed action code to
 * one dispatcher, and the remainder against a key-derived divisor picks the case. The cases clear
 * the mask, report whether it is non-zero, reset it with a rebind request, set a bit on a
 * view-model change, store the view model, or accept variable 57. Unknown remainders fall through
 * to the parent's dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.events.addevent.insulin.InsulinSyncDosesLoggingTipsViewModel;
import com.google.android.material.appbar.AppBarLayout;

public class InsulinSyncDosesLoggingTipsBinding
        extends InsulinSyncDosesLoggingTipsBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 is the root
        // CoordinatorLayout and has no entry, and the ids fill slots 1 to 19, matching the size of
        // 20 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.resId1, 1);
        sViewsWithIds.put(ResourceIds35.resId2, 2);
        sViewsWithIds.put(ResourceIds35.resId3, 3);
        sViewsWithIds.put(ResourceIds35.resId4, 4);
        sViewsWithIds.put(ResourceIds35.resId5, 5);
        sViewsWithIds.put(ResourceIds35.resId6, 6);
        sViewsWithIds.put(ResourceIds35.resId7, 7);
        sViewsWithIds.put(ResourceIds35.resId8, 8);
        sViewsWithIds.put(ResourceIds35.resId9, 9);
        sViewsWithIds.put(ResourceIds35.resId10, 10);
        sViewsWithIds.put(ResourceIds35.resId11, 11);
        sViewsWithIds.put(ResourceIds35.resId12, 12);
        sViewsWithIds.put(ResourceIds35.resId13, 13);
        sViewsWithIds.put(ResourceIds35.resId14, 14);
        sViewsWithIds.put(ResourceIds35.resId15, 15);
        sViewsWithIds.put(ResourceIds35.resId16, 16);
        sViewsWithIds.put(ResourceIds35.resId17, 17);
        sViewsWithIds.put(ResourceIds35.resId18, 18);
        sViewsWithIds.put(ResourceIds35.resId19, 19);
    }

    /**
     * The initial -1 sets every bit, so a new binding reports pending work until the mask is
     * cleared. After that, the cases below set only bits 0 and 1.
     */
    public long mDirtyFlags = -1L;

    private Object dispatchBindings(int action, Object... args) {
        // The reduced id, not the raw action code, is what the default branch passes to the parent
        // dispatcher.
        int id = action % (0xbe4e639f ^ DispatchKey.value());
        switch (id) {
            case 5:
                synchronized (this) {
                    mDirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    // Pending work is reported whenever any bit is set. The read happens under the
                    // same lock as the writes.
                    return mDirtyFlags != 0L;
                }
            case 12:
                synchronized (this) {
                    // Assigning 2 replaces the whole mask and drops bit 0. The rebind is requested
                    // after the lock is released.
                    mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                // The parent was given one observable local field, so only id 0 is handled. Any
                // other id returns false.
                return localFieldId != 0 ? false
                        : onFieldChangeViewModel((InsulinSyncDosesLoggingTipsViewModel) object, fieldId);
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object value = args[1];
                // Variable id 57 is the only one accepted. A value of the wrong type throws
                // ClassCastException in setViewModel.
                if (57 == variableId) {
                    setViewModel((InsulinSyncDosesLoggingTipsViewModel) value);
                    return true;
                }
                return false;
            }
            case 30:
                // The view model is stored without touching the dirty flags and without requesting
                // a rebind.
                this.mViewModel = (InsulinSyncDosesLoggingTipsViewModel) args[0];
                return null;
            case 117: {
                InsulinSyncDosesLoggingTipsViewModel viewModel = (InsulinSyncDosesLoggingTipsViewModel) args[0];
                // Only field id 0 counts as a change: it sets bit 0 and reports true. Any other
                // field id reports no change.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                return super.dispatch(id, args);
        }
    }

    public InsulinSyncDosesLoggingTipsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots cover the root at index 0 plus the nineteen ids registered in the static
        // block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public InsulinSyncDosesLoggingTipsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields. The views follow the parent
        // constructor's parameter order, not slot order, so indexes such as 5, 9 and 6 must match
        // the ids registered in the static block.
        super(bindingComponent, root, 1
                , (CardView) bindings[5]
                , (ImageView) bindings[9]
                , (ConstraintLayout) bindings[6]
                , (TextView) bindings[7]
                , (TextView) bindings[8]
                , (CardView) bindings[10]
                , (ImageView) bindings[14]
                , (ConstraintLayout) bindings[11]
                , (TextView) bindings[12]
                , (TextView) bindings[13]
                , (CardView) bindings[15]
                , (ImageView) bindings[19]
                , (ConstraintLayout) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[4]
                , (AppBarLayout) bindings[1]
                , (CoordinatorLayout) bindings[0]
                , (NestedScrollView) bindings[3]
                , (Toolbar) bindings[2]
        );
        // The root layout's tag is cleared, then the root view is tagged with this binding.
        // Everything is then marked dirty so the binding starts with pending work.
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable InsulinSyncDosesLoggingTipsViewModel viewModel) {
        dispatchBindings(134736, viewModel);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The dispatcher's result is unboxed, so a remainder that lands on a case returning null
        // would throw NullPointerException.
        return (boolean) dispatchBindings(416377, localFieldId, object, fieldId);
    }

    private boolean onFieldChangeViewModel(InsulinSyncDosesLoggingTipsViewModel viewModel, int fieldId) {
        return (boolean) dispatchBindings(85839, viewModel, fieldId);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchBindings(379637);
    }

    @Override
    public void executeBindings() {
        // The dispatcher's return value is ignored here.
        dispatchBindings(1053161);
    }

    @Override
    public void invalidateAll() {
        dispatchBindings(330654);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (boolean) dispatchBindings(636813, variableId, value);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchBindings(id, args);
    }
}
