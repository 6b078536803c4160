/*
 * Data-binding class for a layout of two MaterialButtons, three TextViews, two ImageViews and a
 * nested ConstraintLayout, with pending work tracked in the single dirtyFlags word. Both
 * constructors gather the views with ViewDataBinding.mapBindings into a nine-slot array indexed
 * through viewIdsToIndex, pass slots 1 to 8 to the parent and keep slot 0 as the root. Every
 * binding callback goes through dispatchInternal. Its branches clear, read or set dirtyFlags under
 * the object's lock, and the set branch also requests a rebind. Its variable and field-change
 * branches store nothing and return fixed results.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ClarityButtonsBinding extends PageItemBinding4 {

    @Nullable
    public static final IncludedLayouts includes = null;

    @Nullable
    public static final SparseIntArray viewIdsToIndex = new SparseIntArray();

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Starts at -1, so the binding counts as dirty until a branch clears it; any nonzero value
     * means bindings are pending.
     */
    public long dirtyFlags = -1;

    static {
        // Slot 0 is kept for the root view. These ids fill slots 1 to 8 of the array that
        // mapBindings builds, matching the casts in the three-argument constructor.
        viewIdsToIndex.put(ResourceIds35.viewId1, 1);
        viewIdsToIndex.put(ResourceIds35.viewId2, 2);
        viewIdsToIndex.put(ResourceIds35.viewId3, 3);
        viewIdsToIndex.put(ResourceIds35.viewId4, 4);
        viewIdsToIndex.put(ResourceIds35.viewId5, 5);
        viewIdsToIndex.put(ResourceIds35.viewId6, 6);
        viewIdsToIndex.put(ResourceIds35.viewId7, 7);
        viewIdsToIndex.put(ResourceIds35.viewId8, 8);
    }

    public ClarityButtonsBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // The 9 is the array size: the root plus the eight ids registered in the static block.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, includes, viewIdsToIndex));
    }

    public ClarityButtonsBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0, (MaterialButton) bindings[4], (MaterialButton) bindings[5], (TextView) bindings[3], (ConstraintLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[2], (ImageView) bindings[7], (ImageView) bindings[8]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag(view) registers this binding on the view.
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    public void invalidateAll() {
        this.dispatchInternal(159210);
    }

    public boolean hasPendingBindings() {
        return (Boolean) this.dispatchInternal(1028675);
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) this.dispatchInternal(514353, variableId, variable);
    }

    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) this.dispatchInternal(624559, localFieldId, object, fieldId);
    }

    public void executeBindings() {
        this.dispatchInternal(1028669);
    }

    public Object dispatch(int _instruction, Object... _args) {
        return this.dispatchInternal(_instruction, _args);
    }

    private Object dispatchInternal(int _instruction, Object... _args) {
        // The code is reduced modulo a value mixed with RandomSource.nextInt3(), and the result
        // picks the branch. A result with no case returns null.
        switch (_instruction % (0xBE4E639F ^ RandomSource.nextInt3())) {
        case 5:
            // Every access to dirtyFlags holds this binding's monitor, so reads and writes from
            // different threads see a consistent value.
            synchronized (this) {
                dirtyFlags = 0;
            }
            return null;
        case 11:
            synchronized (this) {
                return dirtyFlags != 0;
            }
        case 12:
            synchronized (this) {
                // The flag is set inside the lock, but requestRebind runs after the lock is
                // released, so the rebind request never holds this object's monitor.
                dirtyFlags = 1;
            }

            requestRebind();
            return null;
        case 13:
            int localFieldId = (Integer) _args[0];
            Object changedObject = _args[1];
            int fieldId = (Integer) _args[2];
            // Returns false whatever the arguments are, and leaves dirtyFlags untouched.
            return false;
        case 21:
            int variableId = (Integer) _args[0];
            Object variable = _args[1];
            // Returns true for any variable id without keeping the value.
            return true;
        default: break;
        }
        return null;
    }
}
