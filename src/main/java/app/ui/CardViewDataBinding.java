/*
 * Data-binding class for a card layout with two text views, whose only state is the mDirtyFlags
 * field, guarded by synchronizing on this. invalidateAll sets the flag and requests a rebind,
 * hasPendingBindings reports whether the flag is non-zero, and executeBindings clears it. The
 * constructor ends with invalidateAll, so the first bind is scheduled at creation. Public methods
 * reach these steps through handleCall opcodes.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardViewDataBinding extends TextPairBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1, with all bits set, so the binding counts as dirty even before the
     * constructor's invalidateAll runs.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CardView mboundView0;

    static {
        sViewsWithIds.put(ResourceIds35.resourceId027, 1);
        sViewsWithIds.put(ResourceIds35.resourceIdSecond, 2);
    }

    public CardViewDataBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views: the root plus the two ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardViewDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);
        this.mboundView0 = (CardView)bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        this.handleCall(342893);
    }

    // The operation is selected by the remainder of the opcode.
    private Object handleCall(final int n, final Object... array) {
        switch (n % (0xBE4E639F ^ RandomSource.nextInt3())) {
            default:
                return null;
            case 21:
                // These constant true and false results serve the boolean-returning calls; no
                // variable or observed field is handled in this class.
                return true;
            case 13:
                return false;
            case 12:
                synchronized (this) {
                    // The flag is set under the lock, but requestRebind is called after the lock
                    // is released.
                    this.mDirtyFlags = 1L;
                }
                this.requestRebind();
                return null;
            case 11:
                synchronized (this) {
                    final boolean b = this.mDirtyFlags != 0L;
                    return b;
                }
            case 5:
                synchronized (this) {
                    // Clearing the flags is all the work done when bindings execute; the two text
                    // views are given no values here.
                    this.mDirtyFlags = 0L;
                }
                return null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean)this.handleCall(1163381);
    }

    @Override
    public void invalidateAll() {
        this.handleCall(1077660);
    }

    @Override
    public boolean onFieldChange(final int n, final Object o, final int n2) {
        return (boolean)this.handleCall(318409, n, o, n2);
    }

    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return (boolean)this.handleCall(1151145, n, o);
    }

    public Object dispatch(final int n, final Object... array) {
        return this.handleCall(n, array);
    }
}
