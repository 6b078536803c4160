/*
 * Binds a setup layout that has no data-binding variables. The constructor maps nine view slots,
 * eight of them registered by id in sViewsWithIds, casts them into the base class's fields and
 * calls invalidateAll. In the dispatcher, a binding pass only clears the dirty flags because there
 * is nothing to write. Field changes report false, and variable sets report true. mDirtyFlags is
 * read and written only under the instance lock. A remainder matching no case returns null.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class G7PensSetupBinding extends BatteryOptimizationFragmentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds35.resourceId2, 1);
        sViewsWithIds.put(ResourceIds35.resourceId3, 2);
        sViewsWithIds.put(ResourceIds35.resourceId4, 3);
        sViewsWithIds.put(ResourceIds35.resourceId5, 4);
        sViewsWithIds.put(ResourceIds35.resourceId001, 5);
        sViewsWithIds.put(ResourceIds35.resourceId6, 6);
        sViewsWithIds.put(ResourceIds35.resourceId7, 7);
        sViewsWithIds.put(ResourceIds35.resourceId8, 8);
    }

    /**
     * Starts with all bits set, so the binding counts as pending until the first pass clears it.
     */
    public long mDirtyFlags = -1L;

    public G7PensSetupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in total. The casts below take them in the order the base constructor's
        // parameters expect, not in index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    public G7PensSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (androidx.constraintlayout.widget.Guideline) bindings[3],
                (android.widget.TextView) bindings[1],
                (android.widget.ImageView) bindings[2],
                (android.widget.TextView) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[0],
                (com.google.android.material.button.MaterialButton) bindings[8],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[4],
                (android.widget.TextView) bindings[5]);
        // Only the guideline's tag is cleared here before the root tag is set.
        this.leftGuideline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Runs the binding operation selected by the opcode; the divisor is only known at run time.
    private Boolean dispatch(int w, Object... args) {
        Boolean ret = null;

        switch (w % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                synchronized (this) {
                    // With no variables, running bindings consists only of clearing the dirty
                    // state.
                    mDirtyFlags = 0;
                }
                break;

            case 11:
                synchronized (this) {
                    ret = mDirtyFlags != 0;
                }
                break;

            case 12:
                synchronized (this) {
                    // 0x1 is the only flag this layout uses. Setting it and requesting a rebind
                    // schedules one more pass, which clears it again.
                    mDirtyFlags = 0x1L;
                }
                requestRebind();
                break;

            case 13:
                boolean wasRequestHandled = false;
                int localFieldId = (int) args[0];
                Object object = args[1];
                int fieldId = (int) args[2];
                // Every field change reports false because the constructor registers no observable
                // fields (local field count 0).
                ret = wasRequestHandled;
                break;

            case 21:
                // This layout has no variables, so every variable counts as set.
                boolean variableSet = true;
                int variableId = (int) args[0];
                Object variable = args[1];
                ret = variableSet;
                break;

            default:
                // Callers that return primitive boolean unbox this value, so a null here would
                // throw NullPointerException.
                ret = null;
                break;

        }
        return ret;
    }

    @Override
    public void executeBindings() {
        dispatch(661289);
    }

    @Override
    public boolean hasPendingBindings() {
        return dispatch(428621);
    }

    @Override
    public void invalidateAll() {
        dispatch(1077660);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return dispatch(893971, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int w, @Nullable Object variable) {
        return dispatch(355155, w, variable);
    }

    public Object dispatchCall(int w, Object... args) {
        return dispatch(w, args);
    }

}
