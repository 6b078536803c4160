/*
 * Data-binding class for a button content layout. A static table maps seven view ids to slot
 * numbers, the inflated view tree is scanned into an eight-slot array, and each slot is cast and
 * passed to the superclass constructor, with slot 0 kept as the root. Every lifecycle override
 * forwards to one private dispatcher with a numeric call id, and its branches read or write
 * pendingFlags under this object's lock. pendingFlags starts at -1, which is nonzero.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ButtonLayoutBinding extends ContentLayoutBinding2  {

    @Nullable
    public static final IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        // Slots 1 to 7 must match the indices read from views in the second constructor, and slot
        // 0 is left for the root layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(ResourceIds35.contentLayoutButton, 1);
        viewsWithIds.put(ResourceIds35.contentLayoutPressed, 2);
        viewsWithIds.put(ResourceIds35.contentLayoutSepButton, 3);
        viewsWithIds.put(ResourceIds35.contentLayoutSepDot, 4);
        viewsWithIds.put(ResourceIds35.contentLayoutStateLabel, 5);
        viewsWithIds.put(ResourceIds35.contentLayoutText, 6);
        viewsWithIds.put(ResourceIds35.favoriteSwitch, 7);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    // dirty flag
    public long pendingFlags = -1L;

    public ButtonLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // The 8 is the slot count: the root at 0 plus the seven ids above. No included layouts are
        // mapped.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includedLayouts, viewsWithIds));
    }

    public ButtonLayoutBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        // Each cast must match the view type found at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, view, 0
                , (MaterialButton) views[7]
                , (TextView) views[5]
                , (TextView) views[3]
                , (TextView) views[4]
                , (TextView) views[6]
                , (ConstraintLayout) views[2]
                , (TextView) views[1]
        );
        rootLayout = (ConstraintLayout) views[0];
        // Clearing the root's tag and then calling setRootTag stores this binding on the view, so
        // the binding can later be found from the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatchInternal(391877);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchInternal(734771);
    }

    @Override
    public void invalidateAll() {
        dispatchInternal(796002);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchInternal(416377, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchInternal(477615, variableId, variable);
    }

    // Routes a call id to its implementation; the id modulo the key picks the branch.
    private Object dispatchInternal(int fid, Object... args) {
        // The branch depends on RandomSource.nextInt3() at call time, so the ids alone do not show
        // which case runs. An id that matches no case returns null.
        switch (fid % (0xbe4e639f ^ RandomSource.nextInt3())) {

            case 5:
            {
                synchronized (this) {
                    // Zeroing pendingFlags marks every binding as done, so a later pending check
                    // reports false.
                    pendingFlags = 0;
                }

                break;
            }
            case 11:
            {
                synchronized (this) {
                    // This read takes the same lock as the writes, so it sees a flag value set
                    // from another thread.
                    return pendingFlags != 0;
                }
            }
            case 12:
            {
                synchronized (this) {
                    // The flag is set to nonzero before the rebind is requested, so the scheduled
                    // pass finds work pending.
                    pendingFlags = 1;
                }
                requestRebind();

                break;
            }

            case 13:
            {
                final var sourceId = (int) args[0];
                final var object = args[1];
                final var fieldId = (int) args[2];

                // Field changes are never handled, and false is returned for every source and
                // field.
                return false;
            }

            case 21:
            {
                final var variableId = (int) args[0];
                final var variable = args[1];

                // Every variable id is accepted with true, but the value is not stored.
                return true;
            }
        }
        return null;
    }

    public Object dispatch(int fid, Object... args) {
        return dispatchInternal(fid, args);
    }
}
