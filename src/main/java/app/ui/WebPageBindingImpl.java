/*
 * Concrete data binding for a layout with a WebView and no bound variables: the constructor maps
 * six views from the root, passes them to WebScreenBinding and marks the binding dirty. dirtyFlags
 * is its only state, guarded by this object's monitor: one dispatch case sets it to 1 and requests
 * a rebind, one reports whether it is nonzero, and one clears it. The remaining cases return
 * constants, so no field change triggers a rebind and every variable is reported as accepted.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;

public class WebPageBindingImpl extends WebScreenBinding {

    @Override
    public void executeBindings() {
        dispatch(355139);
    }

    // Selects the binding operation from the call id
    private Object dispatch(int index, Object... args) {
        Boolean z;

        switch ((index % (0xbe4e639f ^ RandomSource.nextInt3()))) {
            default: {
                return null;
            }
            case 5: {
                synchronized(this) {
                    // Clearing the flags is the whole of this binding pass; no view is written.
                    this.dirtyFlags = 0;
                }
                return null;
            }
            case 11: {
                synchronized(this) {
                    z = this.dirtyFlags != 0 ? true : false;
                }
                return z;
            }
            case 12: {
                synchronized(this) {
                    // Assigning 1 keeps dirtyFlags a single flag; requestRebind then schedules the
                    // pass that clears it.
                    this.dirtyFlags = 1;
                }
                this.requestRebind();
                return null;
            }
            case 13: {
                // Returning false tells data binding that no observed field change needs a rebind.
                return false;
            }
            case 21: {
                // This case returns true without storing anything.
                return true;
            }
        }
    }

    @Override
    public void invalidateAll() {
        dispatch(820494);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean)dispatch(857231)).booleanValue();
    }

    public Object invokeDispatch(int index, Object... args) {
        return this.dispatch(index, args);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean)dispatch(881725, new Object[]{Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId)})).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean)dispatch(649059, new Object[]{Integer.valueOf(variableId), variable})).booleanValue();
    }

    public WebPageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views, using sViewsWithIds to place views by id, and returns
        // them as an array for the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public WebPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, ((ConstraintLayout) bindings[0]), ((ConstraintLayout) bindings[2]), ((AppBarLayout) bindings[1]), ((MaterialButton) bindings[3]), ((MaterialButton) bindings[4]), ((WebView) bindings[5]));
        // Clearing the root's tag before setRootTag marks the root as belonging to this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty so the first executeBindings after construction performs a pass.
        this.invalidateAll();
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;

    /**
     * Starts at -1, so a binding is already pending before invalidateAll runs.
     */
    public long dirtyFlags = -1;

    static {
        // Each key is a view id and each value is that view's slot in the array mapBindings
        // returns.
        sViewsWithIds.put(ResourceIds35.appBarId, 1);
        sViewsWithIds.put(ResourceIds35.webViewId, 2);
        sViewsWithIds.put(ResourceIds35.firstButtonId, 3);
        sViewsWithIds.put(ResourceIds35.secondButtonId, 4);
        sViewsWithIds.put(ResourceIds35.contentLayoutId, 5);
    }
}
