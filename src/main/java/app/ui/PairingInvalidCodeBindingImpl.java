/*
 * Data-binding implementation for a layout bound to PairingInvalidCodeViewModel. It maps the
 * layout's seven binding slots into typed fields, tracks pending work in a dirty-flag word and
 * accepts one view-model variable. Every binding callback sends a fixed opcode to one dispatcher,
 * which reduces it by a runtime modulus to choose a case; values with no case here go to the
 * superclass's invokeDispatch. The constructor tags the root and then calls invalidateAll, so a
 * rebind is pending from the start.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingInvalidCodeViewModel;

public class PairingInvalidCodeBindingImpl extends PairingInvalidCodeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit word of pending rebind work; the dispatcher cases read and write it only while holding
     * this object's lock, and one case reports whether it is nonzero.
     */
    public long mDirtyFlags;
    @NonNull
    public final NestedScrollView scrollView;

    static {
        // Maps view ids to bindings-array slots 1 through 6; slot 0 holds the root scroll view,
        // which the second constructor reads directly.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds35.viewId1, 1);
        sViewsWithIds.put(ResourceIds35.viewId2, 2);
        sViewsWithIds.put(ResourceIds35.viewId3, 3);
        sViewsWithIds.put(ResourceIds35.viewId4, 4);
        sViewsWithIds.put(ResourceIds35.viewId5, 5);
        sViewsWithIds.put(ResourceIds35.viewId6, 6);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Boolean result = (Boolean) dispatchInternal(122473, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId));
        return result.booleanValue();
    }

    public PairingInvalidCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is the number of binding slots, indexes 0 through 6, that the second
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    public PairingInvalidCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the superclass constructor expects rather than index
        // order: 5, 3, 1, 2, 4, then 6.
        super(bindingComponent, root, 0, (Button) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[2], (Button) bindings[4], (View) bindings[6]);
        // All bits set marks everything dirty until a bindings pass clears the word.
        this.mDirtyFlags = -1L;
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatchInternal(int i, Object... objArr) {
        Boolean bool;
        int op = i % (RandomSource.nextInt3() ^ 0xbe4e639f);
        switch (op) {
            // Clears all dirty bits without touching any view.
            case 5:
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    bool = Boolean.valueOf(this.mDirtyFlags != 0);
                }
                return bool;
            // Assigns 2 rather than OR-ing it in, so any earlier bits are replaced; the rebind
            // request is made after the lock is released.
            case 12:
                synchronized (this) {
                    this.mDirtyFlags = 2L;
                }
                requestRebind();
                return null;
            // Reads and discards the field-change arguments and reports no change, so no observed
            // field triggers a rebind through this case.
            case 13:
                ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                ((Integer) objArr[2]).intValue();
                return false;
            case 21:
                int id = ((Integer) objArr[0]).intValue();
                Object obj2 = objArr[1];
                // Only variable id 55 is handled, by passing the value to setViewModel; any other
                // id returns false to tell the caller it was not set.
                if (55 != id) {
                    return false;
                }
                setViewModel((PairingInvalidCodeViewModel) obj2);
                return true;
            case 30:
                // Stores the view model without marking anything dirty or requesting a rebind.
                this.viewModel = (PairingInvalidCodeViewModel) objArr[0];
                return null;
            default:
                return super.invokeDispatch(op, objArr);
        }
    }

    @Override
    public Object invokeDispatch(int opcode, Object... args) {
        return dispatchInternal(opcode, args);
    }

    @Override
    public void executeBindings() {
        dispatchInternal(330647);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatchInternal(293915)).booleanValue();
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(1040922);
    }

    @Override
    public void setViewModel(@Nullable PairingInvalidCodeViewModel viewModel) {
        dispatchInternal(538854, viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        Boolean z = (Boolean) dispatchInternal(661305, Integer.valueOf(variableId), variable);
        return z.booleanValue();
    }
}
