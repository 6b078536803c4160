/*
 * Data-binding class for a layout with a ConstraintLayout root and two TextViews, carrying one
 * AddNewProfileViewModel variable. Every public binding method forwards a numeric code to the
 * private dispatch method. dispatch reduces that code modulo a value mixed from RandomSource,
 * switches on the result, and passes codes it does not handle to the superclass dispatchCall. A
 * dirtyFlags bitmask, changed only inside synchronized(this), records pending work between
 * invalidation, view-model change notices and binding execution.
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

import com.fendaria.phoenix.ui.screens.settings.alerts.profile.AddNewProfileViewModel;

public class AddNewProfileBinding3 extends AddNewProfileBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Puts the two view ids into slots 1 and 2 of the array that mapBindings fills; the
        // constructor reads slot 0 as the root layout.
        viewIds.put(ResourceIds35.resourceIdA, 1);
        viewIds.put(ResourceIds35.resourceIdB, 2);
    }

    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    // control flags
    public long dirtyFlags = -1L;

    public AddNewProfileBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings walks the view tree into a three-element array, one slot per root or mapped
        // view.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewIds));

    }
    public AddNewProfileBinding3(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 1 is the count of observable local fields, and the TextViews are handed over as slot
        // 2 then slot 1.
        super(bindingComponent, view, 1
                , (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root tag is cleared before setRootTag attaches this binding to the view, and
        // invalidateAll runs last so the first rebind sees all views assigned.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();

    }

    private boolean onChangeViewModel(AddNewProfileViewModel model, int fieldId) {
        return (Boolean) dispatch(1102257, model, fieldId);
    }

    @Override
    public void invalidateAll() {
        dispatch(146964);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(722525);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(575583, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable AddNewProfileViewModel Variable) {
        dispatch(832758, Variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(526591, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(134711);
    }

    @Override
    public Object dispatchCall(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * The switch value is _dispatch % (0xBE4E639F ^ RandomSource.nextInt3()), so the case a public
     * method reaches depends on that runtime value; Java's % keeps the sign of _dispatch.
     */
    private Object dispatch(int _dispatch, Object... objArray) {
        int index = _dispatch % (0xBE4E639F ^ RandomSource.nextInt3());
        switch (index) {
            case 5:
                synchronized (this) {
                    // Clearing the mask to zero marks every pending binding as done, without
                    // writing to any view.
                    dirtyFlags = 0L;
                }
                return null;
            case 11:
                synchronized (this) {
                    // Reports pending bindings whenever any bit of the mask is still set.
                    if (dirtyFlags != 0L) {
                        return true;
                    }
                }
                return false;
            case 12:
                synchronized (this) {
                    // Replaces the whole mask with 2 rather than OR-ing, then schedules a rebind
                    // outside the lock.
                    dirtyFlags = 2L;
                }
                requestRebind();
                return null;
            case 13: {
                int localFieldId = (Integer) objArray[0];
                Object object = objArray[1];
                int fieldId = (Integer) objArray[2];
                // Local field 0 is the view model; change notices for any other local field report
                // no change.
                if (localFieldId == 0) {
                    return onChangeViewModel((AddNewProfileViewModel) object, fieldId);
                }
                return false;
            }
            case 21: {
                int variableId = (Integer) objArray[0];
                Object variable = objArray[1];
                // Only variable id 57 is accepted; any other id returns false so the caller knows
                // the variable was not taken.
                if (57 == variableId) {
                    setViewModel((AddNewProfileViewModel) variable);
                    return true;
                }
                return false;
            }
            case 30:
                // Stores the model in the inherited viewModel field without touching dirtyFlags or
                // calling requestRebind.
                viewModel = (AddNewProfileViewModel) objArray[0];
                return null;
            case 117: {
                AddNewProfileViewModel model = (AddNewProfileViewModel) objArray[0];
                // Only field id 0 sets bit 1 of the mask and returns true; other field ids leave
                // the flags untouched.
                if ((Integer) objArray[1] == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
            }
            default:
                // The reduced index, not the original code, is what the superclass receives.
                return super.dispatchCall(index, objArray);
        }
    }

}
