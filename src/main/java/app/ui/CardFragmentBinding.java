/*
 * Data-binding class for a layout with a card view and a fragment container and no bound
 * variables. The two-argument constructor maps the root's view tree into a three-slot array: slot
 * 0 is the root ConstraintLayout, and slots 1 and 2 are found through sViewsWithIds. The typed
 * views are then passed to the superclass. dirtyFlags, read and written under this object's lock,
 * records whether a rebind is pending; invalidateAll sets it and executeBindings clears it.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public class CardFragmentBinding extends CardLayoutBinding2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slots in the bindings array; slot 0 is the root, hence the count of 3 passed
        // to mapBindings.
        sViewsWithIds.put(R.id.card_view, 1);
        sViewsWithIds.put(R.id.fragment_container, 2);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll narrows it to the single bit
     * 0x1.
     */
    public long dirtyFlags = -1;

    public CardFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CardFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[0]
                , (FragmentContainerView) bindings[2]
                , (CardView) bindings[1]
        );
        this.card.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind, so a rebind that runs afterwards
        // sees pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the only work done here; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
