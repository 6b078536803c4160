/*
 * Data binding for a scrolling layout that has no variables and no observed fields. It locates ten
 * views and the root NestedScrollView and passes the ten views to ConstraintLayoutBinding. Every
 * override routes through dispatchOp, whose cases only clear or set mDirtyFlags and return fixed
 * answers, so a binding pass writes nothing to the views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ScrollContentBinding extends ConstraintLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so a pending-bindings check reports work until the first pass clears the
     * flags.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView rootScrollView;

    static {
        sIncludes = null;

        // The ten ids map to slots 1 through 10. mapBindings is sized 11 so that slot 0 can hold
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.idView1, 1);
        sViewsWithIds.put(ResourceIds35.idView2, 2);
        sViewsWithIds.put(ResourceIds35.idView3, 3);
        sViewsWithIds.put(ResourceIds35.idView4, 4);
        sViewsWithIds.put(ResourceIds35.idView5, 5);
        sViewsWithIds.put(ResourceIds35.idView6, 6);
        sViewsWithIds.put(ResourceIds35.idView7, 7);
        sViewsWithIds.put(ResourceIds35.idView8, 8);
        sViewsWithIds.put(ResourceIds35.idView9, 9);
        sViewsWithIds.put(ResourceIds35.idView10, 10);
    }

    public ScrollContentBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    public ScrollContentBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 is the local observable field count. The slots are not passed in sequence, so each
        // cast must match the view type found at that index.
        super(
                bindingComponent,
                root,
                0,
                (View) bindings[4],
                (ConstraintLayout) bindings[1],
                (MaterialButton) bindings[2],
                (TextView) bindings[6],
                (TextView) bindings[3],
                (ImageView) bindings[7],
                (TextView) bindings[10],
                (TextView) bindings[9],
                (TextView) bindings[8],
                (TextView) bindings[5]
        );
        rootScrollView = (NestedScrollView) bindings[0];
        // Clears the root's tag once the bindings array is built, as the other views were handled
        // by the superclass.
        rootScrollView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchOp(857231);
    }

    @Override
    public void executeBindings() {
        dispatchOp(244925);
    }

    @Override
    public void invalidateAll() {
        dispatchOp(710280);
    }

    @Override
    public boolean onFieldChange(int indexLocal, Object objLocal, int fieldId) {
        return (Boolean) dispatchOp(698035, indexLocal, objLocal, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        return (Boolean) dispatchOp(61251, variableId, variableValue);
    }

    public Object handleOp(int op, Object... args) {
        return dispatchOp(op, args);
    }

    private Object dispatchOp(int op, Object... args) {
        Object objLocal;
        int fieldId;
        int indexLocal;
        int variableId;

        // The reduced op picks a case. A case that breaks, and any value with no case, returns
        // null.
        switch (op % (0xbe4e639f ^ RandomSource.nextInt3())) {
            // The binding pass only clears the flags, because no view here is bound to data.
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = 0;
                }
                break;
            case 11:
                // Pending work means any bit set. That holds from construction until the clearing
                // case runs.
                synchronized (this) {
                    return (mDirtyFlags != 0L);
                }
            case 12:
                synchronized (this) {
                    // Full invalidation sets bit 0 (value 1) and requests a rebind.
                    mDirtyFlags = 1L;
                }
                requestRebind();
                break;
            case 13:
                // A field change always reports false, because no fields are registered for
                // observation.
                indexLocal = (Integer) args[0];
                objLocal = (Object) args[1];
                fieldId = (Integer) args[2];
                return false;
            case 21:
                // Returns true for any variable id and stores nothing.
                variableId = (Integer) args[0];
                objLocal = (Object) args[1];
                return true;
        }

        return null;
    }
}
