/*
 * Binds a fragment layout of seven views. A static index maps six view ids to slots 1 to 6, and
 * the constructor takes the views from the slot array that mapBindings fills, with slot 0 as the
 * root. Each binding lifecycle method passes a code to handle, which picks a private
 * implementation by remainder. dirtyFlags, guarded by the instance lock, records whether a rebind
 * is pending: markAllDirty sets it and clearDirtyFlags zeroes it. No variable or field is bound,
 * so setVariable always reports acceptance and field changes report no change.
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

public class LayoutBinding extends FragmentLayoutBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewIdIndex = new SparseIntArray();
    /**
     * -1 is nonzero, so hasPendingBindings reads true until clearDirtyFlags runs.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    private Object handle(int op, Object... args) {
        // the divisor is computed at runtime; the remainder selects the member
        switch (op % (0xbe4e639f ^ RandomSource.nextInt())) {
            // hasPendingBindings
            case 11:
                return readPendingBindings();
            // setVariable
            case 21:
                return acceptVariable((int) (args[0]),
                    args[1]);
            // invalidateAll
            case 12:
                return markAllDirty();
            // onFieldChange
            case 13:
                return acceptFieldChange((int) (args[0]),
                    args[1],
                    (int) (args[2]));
            // executeBindings
            case 5:
                return clearDirtyFlags();
            default:
                return null;
        }
    }

    static {
        viewIdIndex.put(ResourceIds35.headerLayout, 1);
        viewIdIndex.put(ResourceIds35.headerImage, 2);
        viewIdIndex.put(ResourceIds35.contentLayout, 3);
        viewIdIndex.put(ResourceIds35.titleText, 4);
        viewIdIndex.put(ResourceIds35.subtitleText, 5);
        viewIdIndex.put(ResourceIds35.actionButton, 6);
    }

    public LayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root at 0 plus the six indexed views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdIndex));
    }

    public LayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the parent's parameter order (slots 4, 5, 6, 3, 1, 2), not in
        // slot order.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[5], (MaterialButton) bindings[6], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Invalidation comes last, after the views and root tag are in place, because it requests
        // a rebind of this instance.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        handle(600066);
    }

    /**
     * Sets the flag under the lock, then calls requestRebind outside it, so scheduling does not
     * hold the instance monitor.
     */
    private Object markAllDirty() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
        return null;
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handle(171455);
    }

    /**
     * Returns a boxed Boolean because handle returns Object; hasPendingBindings unboxes it.
     */
    private Object readPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) handle(21, variableId, variable);
    }

    /**
     * Ignores both arguments and reports every variable as accepted.
     */
    private static Object acceptVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) handle(318409, localFieldId, object, fieldId);
    }

    /**
     * Reports no change for any field, so a field change never marks this binding dirty.
     */
    private static Object acceptFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        handle(587813);
    }

    /**
     * Only clears the flags and writes no view values, so the views keep whatever they already
     * show.
     */
    private Object clearDirtyFlags() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        return null;
    }

    /**
     * Gives callers that hold an operation code the same remainder-based selection as the public
     * methods.
     */
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
