/*
 * Binds an activity layout whose views are a ConstraintLayout root, a MaterialButton and a
 * TextView, and tracks rebinding state in a dirty-flag field. The constructors map the root's
 * views into a three-slot array and pass slots 1, 2 and 0 to the base class. Each ViewDataBinding
 * override forwards to dispatch with a numeric selector. dispatch reduces that selector modulo a
 * value mixed from RandomSource.nextInt3() and runs the matching case; a case that breaks, or a
 * remainder with no case, returns null.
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

public class ActivityLayoutBinding extends ActivityLayoutBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 sets every bit, so a binding counts as pending until a case resets the flags;
     * each dispatch access to it synchronizes on this.
     */
    public long mDirtyFlags = -1;

    static {
        // Maps resource ids to slots in the bindings array: the button goes to slot 1 and the text
        // view to slot 2, while slot 0 is the root itself.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ResourceIds35.buttonId, 1);
        sparseIntArray.put(ResourceIds35.textId, 2);
    }

    public ActivityLayoutBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 sizes the array for the root plus the two id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,  sIncludes, sViewsWithIds));
    }

    public ActivityLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MaterialButton) bindings[1], (TextView) bindings[2], (ConstraintLayout) bindings[0]);
        // The root's tag is cleared before setRootTag(root) attaches this binding to the view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Ending the constructor with invalidateAll marks everything dirty, so the first rebind
        // can run once construction is complete.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        dispatch(48996);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        return (boolean)dispatch(367391);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (boolean)dispatch(367401, variableId, variable);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        dispatch(257171);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int mLocalFieldId, Object object, int fieldId) {
        return (boolean)dispatch(306163, mLocalFieldId, object, fieldId);
    }

    public Object dispatch(int a, Object... p) {
        // The modulus is computed on every call, so which case runs depends on
        // RandomSource.nextInt3() as well as on the selector.
        switch (a % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 12:
                // Sets the flags under the lock, then calls requestRebind outside it, so the
                // rebind it schedules does not run while this monitor is held.
                synchronized (this) {
                    mDirtyFlags = 1;
                }
                requestRebind();
                break;
            case 11:
                // Reports a pending binding when any flag bit is still set.
                synchronized (this) {
                    return mDirtyFlags != 0;
                }
            case 5:
                // Clears the flags without touching any view, so a later pending check reports
                // false.
                synchronized (this) {
                    mDirtyFlags = 0;
                }
                break;
            case 13:
                int localFieldId = (int) p[0];
                Object object = p[1];
                int fieldId = (int) p[2];
                // The arguments are read but ignored, and false means no observed field change
                // triggers a rebind.
                return false;
            case 21:
                int variableId = (int) p[0];
                Object variable = p[1];
                // Accepts any variable id and reports true without storing the value.
                return true;
        }
        return null;
    }
}
