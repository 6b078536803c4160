/*
 * Data binding for a screen layout with a scroll view root and five identified child views. It
 * stores no variables, and its only state is a dirty flag that invalidation sets and
 * executeBindings clears. Every overridden binding method enters dispatch with a fixed opcode.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class ScreenLayoutBinding extends ScreenLayoutBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root scroll view, so
        // the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.resourceId002, 1);
        sViewsWithIds.put(ResourceIds35.resourceId003, 2);
        sViewsWithIds.put(ResourceIds35.resourceId004, 3);
        sViewsWithIds.put(ResourceIds35.resourceId005, 4);
        sViewsWithIds.put(ResourceIds35.resourceId006, 5);
    }

    @NonNull
    public final NestedScrollView nestedScrollView;
    /**
     * Starts as -1 with every bit set; any nonzero value counts as a pending binding.
     */
    public long dirtyFlags = -1L;

    public ScreenLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root plus the five ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, sViewsWithIds));
    }

    public ScreenLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the parent in the order 1, 2, 4, 3, 5, so slots 3 and 4 are passed in
        // reverse of their numbering.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (MaterialButton) bindings[5]);
        this.nestedScrollView = (NestedScrollView) bindings[0];
        // Clears the tag on the root view; setRootTag then tags the root with this binding.
        this.nestedScrollView.setTag(null);
        setRootTag(root);
        // This runs after the field initializer, so dirtyFlags goes from -1 to 1 before the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(1040922);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(183701);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(1126653, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(502099, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(636797);
    }

    // The opcode is reduced by a runtime key before it selects the operation.
    private Object dispatch(int op, Object... args) {
        Boolean result = null;
        switch (op % (0xbe4e639f ^ DispatchKey.value())) {
            case 5:
                // Every read and write of dirtyFlags holds the same lock, so calls from different
                // threads see a consistent value.
                synchronized (this) {
                    dirtyFlags = 0L;
                }
                break;
            case 11:
                synchronized (this) {
                    if (dirtyFlags != 0L) result = true;
                    else {
                        result = false;
                    }
                }
                break;
            case 12:
                synchronized (this) {
                    // The flag is set inside the lock, but requestRebind runs outside it.
                    dirtyFlags = 1L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];

                // No observable fields are tracked, so a field change never marks the binding
                // dirty.
                result = false;
                break;
            }
            case 21: {
                int varId = (Integer) args[0];
                Object variable = args[1];
                // Any variable id is accepted and the value is discarded, so the caller always
                // sees success.
                result = true;

                break;
            }
            default:
                return null;
        }
        return result;
    }

    public Object callDispatch(int op, Object... args) {
        return dispatch(op, args);
    }
}
