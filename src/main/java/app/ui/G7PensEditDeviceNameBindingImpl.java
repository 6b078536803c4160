/*
 * Concrete data binding for the edit-device-name layout. It maps four view ids plus the root into
 * a five-slot array, hands those views to FragmentEditDeviceNameBinding, and tracks pending work
 * in the dirtyFlags bitmask. The constructor marks everything dirty through invalidateAll.
 * setVariable and setModel bring the model in, and a whole-object change on the observed model
 * sets bit 0x1. Every override calls the private dispatcher, which passes unmatched ids to the
 * superclass dispatcher.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.editdevicename.G7PensEditDeviceNameViewModel;

public class G7PensEditDeviceNameBindingImpl extends FragmentEditDeviceNameBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is not listed here and is later
     * cast to the root ConstraintLayout.
     */
    @Nullable
    public static final SparseIntArray viewIdsByResource;

    /**
     * -1 sets every bit, so until invalidateAll runs, any check for pending work sees every
     * binding as dirty.
     */
    public long dirtyFlags = -1;

    static {
        viewIdsByResource = new SparseIntArray();
        viewIdsByResource.put(ResourceIds35.firstViewId, 1);
        viewIdsByResource.put(ResourceIds35.secondViewId, 2);
        viewIdsByResource.put(ResourceIds35.thirdViewId, 3);
        viewIdsByResource.put(ResourceIds35.fourthViewId, 4);
    }

    public G7PensEditDeviceNameBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // 5 is the size of the bindings array: the root in slot 0 plus slots 1 to 4 from
        // viewIdsByResource.
        this(component, root, mapBindings(component, root, 5, includedLayouts, viewIdsByResource));
    }

    public G7PensEditDeviceNameBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order 3, 2, 4, 0, 1. The 1 is the number of
        // observed local fields.
        super(component, root, 1,
                (Button) bindings[3],
                (LinearLayout) bindings[2],
                (Button) bindings[4],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        // Clears the layout tag on the root view. setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private Object dispatch(int methodId, Object... args) {
        switch (methodId % (0xbe4e639f ^ RandomSource.nextInt3())) {
            case 5:
                synchronized (this) {
                    // The mask is cleared under the instance lock, so hasPendingBindings never
                    // reads a half-updated value.
                    this.dirtyFlags = 0;
                }
                return null;
            case 11:
                synchronized (this) {
                    return (this.dirtyFlags != 0);
                }
            case 12:
                synchronized (this) {
                    // Assigns 0x2 instead of ORing it in, which replaces the -1 set at
                    // construction. requestRebind then schedules executeBindings.
                    this.dirtyFlags = 0x2;
                }
                requestRebind();
                return null;
            case 13:
                // Only local field 0 (the view model) is observed
                return ((Integer) args[0]).intValue() != 0 ? false : this.onModelChanged(
                        (G7PensEditDeviceNameViewModel) args[1],
                        ((Integer) args[2]).intValue());
            // Variable id 57 is the only one accepted. Other ids return false, which tells callers
            // the variable is not part of this layout.
            case 21:
                if (57 == ((Integer) args[0]).intValue()) {
                    setModel((G7PensEditDeviceNameViewModel) args[1]);
                    return true;
                }
                return false;
            case 30:
                // Stores the model without changing dirtyFlags or requesting a rebind.
                this.model = (G7PensEditDeviceNameViewModel) args[0];
                return null;
            case 117:
                // Only fieldId 0, a change to the whole object, sets bit 0x1. Other field ids
                // return false and leave the mask unchanged.
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1;
                    }
                    return true;
                }
                return false;
        }
        return super.dispatchInternal(methodId, args);
    }

    @Override
    public void executeBindings() {
        dispatch(844979);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(1114397);
    }

    @Override
    public void invalidateAll() {
        dispatch(355146);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(110227, localFieldId, object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        return (Boolean) dispatch(379647, variableId, value);
    }

    @Override
    public void setModel(@Nullable G7PensEditDeviceNameViewModel model) {
        dispatch(502116, model);
    }

    private boolean onModelChanged(G7PensEditDeviceNameViewModel model, int fieldId) {
        // Reached from the onFieldChange path, only for local field 0.
        return (Boolean) dispatch(796107, model, fieldId);
    }

    @Override
    public Object dispatchInternal(int methodId, Object... args) {
        return dispatch(methodId, args);
    }
}
