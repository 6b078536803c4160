/*
 * Data binding for a trends layout whose root is a NestedScrollView, with four more views found by
 * id. No variables are bound. The dirty flags only record whether a rebind is pending. Each
 * binding callback passes an opcode to dispatchImpl, which reduces it to pick a case. The
 * constructor marks the binding invalid, so a first rebind is requested.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TrendsScreenBinding extends PageItemBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final NestedScrollView mboundView0;

    /**
     * Starts at -1, with every bit set, so the binding counts as pending until the flags are
     * cleared.
     */
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, which is why five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.label, 4);
    }

    public TrendsScreenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public TrendsScreenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[1]
                , (FrameLayout) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the initial rebind through the invalidateAll path.
        invalidateAll();
    }

    private Object dispatchImpl(int opcode, Object... args) {
        switch (opcode % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                // mDirtyFlags is read and written only while holding this object's lock, so
                // invalidation and binding on different threads see a consistent value.
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    // Any nonzero value counts as pending, including the initial -1.
                    if (this.mDirtyFlags != 0L) {
                        return true;
                    }
                }
                return false;
            case 12:
                synchronized (this) {
                    // Sets one dirty bit inside the lock, and requestRebind is then called after
                    // the lock is released.
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                return null;
            // Reports the field change as not handled.
            case 13:
                return false;
            case 21:
                return true;
        }
        return null;
    }

    @Override
    public void executeBindings() {
        dispatchImpl(624551);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchImpl(844985);
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(1212366);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchImpl(367393, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchImpl(1065423, variableId, variable);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchImpl(opcode, args);
    }
}
