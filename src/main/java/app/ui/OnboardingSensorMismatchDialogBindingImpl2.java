/*
 * Binding for the sensor mismatch dialog that tracks one view model and a dirty bit mask. Every
 * override sends its call into mutateProperties, which reduces the call id and runs the matching
 * case: clearing or testing the flags, invalidating, routing field changes, setting the view model
 * variable, or marking the view model dirty. Ids that match none of these go to the superclass
 * dispatch. The static map gives four child view ids their slots in the bindings array, and the
 * constructor reads them from those slots.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.startsensor.OnboardingSensorMismatchDialogViewModel;

public class OnboardingSensorMismatchDialogBindingImpl2 extends OnboardingSensorMismatchDialogBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseIds;
    /**
     * Starts at -1 with every bit set, so the flag test reports pending work until a clear runs.
     */
    public long dirtyFlags = -1L;

    private Object mutateProperties(int fid, Object... params) {
        int id = fid % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (id) {
            case 5:
                // Clearing the flags is all this case does; no view property is written from the
                // view model.
                synchronized (this) {
                    dirtyFlags = 0;
                }
                break;
            case 11:
                synchronized (this) {
                    if (dirtyFlags != 0) {
                        return true;
                    } else {
                        return false;
                    }
                }
            case 12:
                synchronized(this) {
                    // The lock covers only the write, so requestRebind runs without holding this
                    // object's monitor.
                    dirtyFlags = 0x2L;
                }
                requestRebind();
                break;
            case 13:
                int fieldId = (Integer) params[0];
                Object object = (Object) params[1];
                int localFieldId = (Integer) params[2];
                // Only local field 0, the view model, is observed; changes reported for any other
                // field are ignored.
                if (fieldId == 0 ) {
                    return onChangeViewModel((OnboardingSensorMismatchDialogViewModel) object, localFieldId);
                } else {
                    return false;
                }
            case 21:
                int variableId = (Integer) params[0];
                Object variable = (Object) params[1];
                boolean variableSet = true;

                // Variable id 55 is the only one accepted. For any other id nothing is stored, and
                // false tells the caller the variable is unknown.
                if (55 == variableId) {
                    setViewModel((OnboardingSensorMismatchDialogViewModel) variable);
                } else {
                    variableSet = false;
                }

                return variableSet;
            case 30:
                // Stores the model without touching the dirty flags or requesting a rebind, so
                // setting a new view model does not by itself update the views.
                viewModel = (OnboardingSensorMismatchDialogViewModel) params[0];
                break;
            case 117:
                int changedFieldId = (Integer) params[1];
                OnboardingSensorMismatchDialogViewModel changedModel = (OnboardingSensorMismatchDialogViewModel) params[0];
                boolean handled = false;
                if (changedFieldId == 0) {
                    synchronized (this) {
                        // Sets bit 0 and leaves the other bits alone: dirtyFlags = 2 becomes 3,
                        // and 3 stays 3.
                        dirtyFlags = dirtyFlags + 1L - (dirtyFlags & 1L);
                    }
                    handled = true;
                }
                return handled;
            default:
                return super.dispatch(id, params);
        }
        return null;
    }

    static {
        includedLayouts = null;
        sparseIds = new SparseIntArray();
        // The values 1 to 4 are the slots in the bindings array that the constructor reads; slot 0
        // is read as the CoordinatorLayout.
        sparseIds.put(ResourceIds35.contentLayoutId, 1);
        sparseIds.put(ResourceIds35.frameLayoutId, 2);
        sparseIds.put(ResourceIds35.sensorImageId, 3);
        sparseIds.put(ResourceIds35.titleTextId, 4);
    }

    public OnboardingSensorMismatchDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four mapped children.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includedLayouts, sparseIds));
    }
    public OnboardingSensorMismatchDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (FrameLayout) bindings[2]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[4]
                , (CoordinatorLayout) bindings[0]
        );
        this.constraintLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private boolean onChangeViewModel(OnboardingSensorMismatchDialogViewModel model, int fieldId) {
        return (Boolean) mutateProperties(318513, model, fieldId);
    }

    @Override
    public void executeBindings() {
        mutateProperties(159203);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) mutateProperties(1040921);
    }

    @Override
    public void invalidateAll() {
        mutateProperties(538836);
    }

    @Override
    public boolean onFieldChange(int fieldId, Object object, int localFieldId) {
        return (Boolean) mutateProperties(318409, fieldId, object, localFieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) mutateProperties(526599, variableId, variable);
    }

    @Override
    public Object dispatch(int fid, Object... params) {
        return mutateProperties(fid, params);
    }

    @Override
    public void setViewModel(@Nullable OnboardingSensorMismatchDialogViewModel model) {
        mutateProperties(1028694, model);
    }
}
