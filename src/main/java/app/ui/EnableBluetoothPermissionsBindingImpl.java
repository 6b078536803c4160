/*
 * Concrete data binding for the Bluetooth permissions layout. It finds the layout's views,
 * observes an EnableBluetoothPermissionsViewModel and writes that view model's
 * nearbyDeviceInstructions into the nearbyDevices text view. Setters and change callbacks set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits and
 * updates the text only when a relevant bit was set. invokeDispatch routes numbered calls to these
 * members and passes unmatched ones to the superclass.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel;

public class EnableBluetoothPermissionsBindingImpl extends EnableBluetoothPermissionsBinding3  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array, slots 2 to 7. No slot comes from an
        // included layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.rootLayoutId, 2);
        sViewsWithIds.put(ResourceIds35.titleId, 3);
        sViewsWithIds.put(ResourceIds35.statusId, 4);
        sViewsWithIds.put(ResourceIds35.instructionId, 5);
        sViewsWithIds.put(ResourceIds35.actionId, 6);
        sViewsWithIds.put(ResourceIds35.buttonId, 7);
    }
    
    /**
     * Bit 0x1 marks a view-model change and bit 0x2 marks a full invalidation. The constructor's
     * invalidateAll replaces the initial -1.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;

    public EnableBluetoothPermissionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 8 sizes the bindings array to slots 0 through 7. Slots 0 and 1 are not listed
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public EnableBluetoothPermissionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model registers, as field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            );
        this.nearbyDevices.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        
        // Sets the invalidation bit so the first executeBindings writes the text even if no view
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this drops a pending 0x1 bit. The 0x3 test in
                // executeBindings still fires because 0x2 is set.
                mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether 0x1, 0x2 or both.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted. Any other id returns false without changing state.
        if (55 == variableId) {
            setViewModel((com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel ViewModel) {
        // Registers the view model as local field 0, so its change events return through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: after construction the flags are 2. This OR makes them 3, and the next
            // executeBindings sees a non-zero 3 & 0x3 and rewrites the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes that arrive during the update
            // set fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        int viewModelNearbyDeviceInstructions = 0;
        com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.nearbydevices.EnableBluetoothPermissionsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model the instruction id stays 0.
                if (viewModel != null) {
                    viewModelNearbyDeviceInstructions = viewModel.nearbyDeviceInstructions;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText with an int treats the value as a string resource id.
            this.nearbyDevices.setText(viewModelNearbyDeviceInstructions);
        }
    }

    // Routes a call by its code, reduced modulo a runtime key, to the matching member.
    @Override
    public Object invokeDispatch(int code, Object... args) {
        // The reduced key, not the raw code, is what goes to super.invokeDispatch for unmatched
        // cases.
        int key = code % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (key) {
            case 5:
                executeBindings();
                return null;
            case 11:
                return hasPendingBindings();
            case 12:
                invalidateAll();
                return null;
            case 13:
                return onFieldChange((Integer) args[0], args[1], (Integer) args[2]);
            case 21:
                return setVariable((Integer) args[0], args[1]);
            case 30:
                setViewModel((EnableBluetoothPermissionsViewModel) args[0]);
                return null;
            case 117:
                return onChangeViewModel((EnableBluetoothPermissionsViewModel) args[0], (Integer) args[1]);
            default:
                return super.invokeDispatch(key, args);
        }
    }
}
