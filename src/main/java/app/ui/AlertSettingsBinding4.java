/*
 * Binds a choice-dialog layout that has no bound variables and observes no model. The constructor
 * maps the inflated views into a bindings array, passes ten of them to the ChoiceDialogBinding
 * superclass and keeps the root layout for itself. Every lifecycle override goes through
 * dispatchLocal, which picks a branch from a selector computed from the code and
 * RandomSource.nextInt3(). The branches only clear, test or set mDirtyFlags under the object's
 * lock. No branch writes text or state into any view.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public class AlertSettingsBinding4 extends ChoiceDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Bit set of pending rebind work, where -1 means everything is dirty; it is read and written
     * only inside synchronized (this).
     */
    public long mDirtyFlags;

    public AlertSettingsBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 11 slots: slot 0 is the root view and slots 1 to 10 come from the ids
        // in sViewsWithIds, so the array size must stay in step with that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public AlertSettingsBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, none here; each bindings index must match
        // the slot number given to that view in sViewsWithIds.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[6], (TextView) bindings[1], (RadioButton) bindings[8], (RadioButton) bindings[9], (MaterialButton) bindings[10], (TextView) bindings[5], (TextView) bindings[3]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // Runs last so the first binding pass starts with every flag set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchLocal(1114398);
    }

    private Object dispatchLocal(int code, Object... args) {
        // The raw code is reduced modulo a value mixed from RandomSource.nextInt3(), and that
        // selector picks the branch; any selector without a case returns null.
        switch(code % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                // With no variables to copy into views, executing bindings only needs to reset the
                // flags.
                synchronized (this) {
                    this.mDirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    // Autoboxed to Boolean so that the (boolean) casts in the callers can unbox
                    // it.
                    return this.mDirtyFlags != 0;
                }
            case 12:
                synchronized (this) {
                    // Sets the single flag bit and then schedules a rebind outside the lock.
                    this.mDirtyFlags = 1;
                }
                requestRebind();
                return null;
            case 13:
                // Arguments arrive as local field id, observed object and field id; all are
                // ignored because nothing is observed, so the change is reported as not handled.
                int localizedfieldId = ((Integer) args[0]).intValue();
                {
                    Object localizedobj = (Object) args[1];
                    int fieldId = ((Integer) args[2]).intValue();
                    return false;
                }
            case 21:
                int varId = ((Integer) args[0]).intValue();
                {
                    Object variable = (Object) args[1];
                    // Any variable id and value is accepted and reported as handled without being
                    // stored.
                    return true;
                }
            default:
                return null;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchLocal(489851);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean) dispatchLocal(293925, variableId, variable);
    }

    @Override
    public void executeBindings() {
        dispatchLocal(636797);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (boolean) dispatchLocal(122473, localFieldId, object, fieldId);
    }

    /**
     * Public entry to the same routing; the selector is derived from the code exactly as in
     * dispatchLocal.
     */
    public Object dispatch(int code, Object... args) {
        return dispatchLocal(code, args);
    }

    static {
        sIncludes = null;
        // Maps view ids to binding slots 1 to 10, and sIncludes is null because the layout has no
        // included layouts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.viewId1, 1);
        sViewsWithIds.put(ResourceIds35.viewId2, 2);
        sViewsWithIds.put(ResourceIds35.viewId3, 3);
        sViewsWithIds.put(ResourceIds35.viewId4, 4);
        sViewsWithIds.put(ResourceIds35.viewId5, 5);
        sViewsWithIds.put(ResourceIds35.viewId6, 6);
        sViewsWithIds.put(ResourceIds35.viewId7, 7);
        sViewsWithIds.put(ResourceIds35.viewId8, 8);
        sViewsWithIds.put(ResourceIds35.viewId9, 9);
        sViewsWithIds.put(ResourceIds35.viewId10, 10);
    }
}
