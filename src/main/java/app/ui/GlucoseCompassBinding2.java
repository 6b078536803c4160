/*
 * Binds a layout whose only mapped view, the compass at index 0, takes no values from any
 * variable, so the binding keeps just a dirty-flag word. Construction and invalidateAll set that
 * word, and executeBindings clears it. Each binding callback passes a fixed selector to
 * dispatchBinding. The dispatcher picks its case from the remainder of that selector divided by a
 * divisor built from RandomSource.nextInt(), so the case reached depends on that runtime value.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GlucoseCompassBinding2 extends GlucoseCompassBinding
{

    @Nullable
    public static final SparseIntArray viewIdToIndex = null;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Starts with every bit set, so the object counts as having pending bindings before its first
     * pass; every dispatcher case that reads or writes it holds this object's monitor.
     */
    public long mDirtyFlags = -1L;

    public GlucoseCompassBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map and no includes, mapBindings fills its single slot only from a view
        // carrying a binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIdToIndex));
    }
    public GlucoseCompassBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendaria.glucose.ext.compass.GlucoseCompass) bindings[0]
            );
        // Clears the captured view's tag, tags the root with this binding, then invalidates so a
        // first rebind is requested.
        this.compass.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    // Runs the member selected by flagParam modulo the runtime key.
    private Object dispatchBinding(int flagParam, Object... params) {
        Boolean result = null;
        // With no variables or observed fields, the cases only maintain the dirty word: case 12
        // sets bit 0 and requests a rebind, case 5 clears it without touching any view, and an
        // unmatched remainder returns null.
        switch (flagParam % (0xbe4e639f ^ RandomSource.nextInt())) {
            case 5: // execute bindings
                synchronized (this) {
                    mDirtyFlags = 0L;
                    break;
                }
            case 11: // pending bindings
                {
                    boolean pending;
                    synchronized (this) {
                        pending = mDirtyFlags != 0L;
                    }
                    result = pending;
                    break;
                }
            case 12: // invalidate all
                synchronized (this) {
                    mDirtyFlags = 0x1L;
                }
                requestRebind();
                break;
            case 13: // field change
                {
                    ((Integer) params[0]).intValue();
                    Object object = params[1];
                    ((Integer) params[2]).intValue();
                    result = false;
                    break;
                }
            case 21: // set variable
                {
                    ((Integer) params[0]).intValue();
                    Object variable = params[1];
                    // Any variable ID is accepted and the value is discarded, since no case stores
                    // it.
                    result = true;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void executeBindings() {
        dispatchBinding(85727);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatchBinding(857231);
    }

    @Override
    public void invalidateAll() {
        dispatchBinding(293916);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatchBinding(698035, localFieldId, object, fieldId);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatchBinding(734781, variableId, variable);
    }
    /**
     * Public route into the private dispatcher for callers that hold only a selector.
     */
    public Object dispatchChange(int flagParam, Object... params) {
        return dispatchBinding(flagParam, params);
    }
}
