/*
 * Data-binding implementation for a layout whose root is a NestedScrollView holding a header, an
 * icon, a title, a detail text and a button. The constructor maps six views from the root, passes
 * five of them to the base binding, keeps the root itself and then marks everything dirty.
 * mDirtyFlags tracks pending work under the object's lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it. The view model is stored,
 * but no binding step reads it, so a rebind only resets the flags.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.LocationDisabledViewModel;

public class LocationDisabledBindingImpl extends LocationDisabledBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array; slot 0 is left for the root scroll view,
        // which has no id entry.
        sViewsWithIds.put(ActionIds.ACTION_HEADER, 1);
        sViewsWithIds.put(ActionIds.ACTION_ICON, 2);
        sViewsWithIds.put(ActionIds.ACTION_TITLE, 3);
        sViewsWithIds.put(ActionIds.ACTION_DETAIL, 4);
        sViewsWithIds.put(ActionIds.ACTION_BUTTON, 5);
    }

    @NonNull
    public final NestedScrollView scrollView;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll resets it.
     */
    public long mDirtyFlags = -1L;

    public LocationDisabledBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 6 is the size of the bindings array: the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LocationDisabledBindingImpl(final DataBindingComponent bindingComponent, final View root,
                                       final Object[] bindings) {
        // Array slots follow sViewsWithIds (1 header, 2 icon, 3 title, 5 button, 4 detail), and
        // these casts fail if the inflated layout uses other view types.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.widget.FrameLayout) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (android.widget.TextView) bindings[4]
        );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The write happens under the same lock that hasPendingBindings reads and
            // executeBindings clears, so the dirty state is consistent across threads.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only variable id 55 is accepted, as the view model; any other id returns false to tell
        // the caller nothing was set.
        if (55 == variableId) {
            setViewModel((LocationDisabledViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final LocationDisabledViewModel ViewModel) {
        // Only stores the reference: unlike invalidateAll, it neither sets dirty flags nor
        // requests a rebind.
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole update: no view is written from the view model here.
            mDirtyFlags = 0;
        }
    }

    // Routes an operation code to the matching member; unknown codes go to the base class.
    @Override
    public Object dispatch(int code, Object... params) {
        // Reduced codes 5 to 30 reach this class's members, and code 30 assigns viewModel
        // directly, like setViewModel; any other key goes to the superclass already reduced, not
        // as the original code.
        int key = code % (0xbe4e639f ^ DispatchKey.value());
        switch (key) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) params[0], params[1], (Integer) params[2]);
            case 21:
                return setVariable((Integer) params[0], params[1]);
            case 30:
                viewModel = (LocationDisabledViewModel) params[0];
                return null;
            default:
                return super.dispatch(key, params);
        }
    }
}
