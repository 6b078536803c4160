/*
 * Binds a view model's LiveData list of discovered devices into a RecyclerView through the data
 * binding framework. The view model is stored without being observed. The LiveData it returns is
 * registered as local field 0, so a change reported for field 0 marks bit 0 dirty through
 * onFieldChange. executeBindings copies and clears the dirty mask under the lock, fetches the
 * LiveData again, re-registers it and passes its current value to
 * RecyclerBindings.bindGlucoseReadings. Each overridden method routes through handleOp with its
 * own opcode.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingAvailableLillyTempoViewModel;

import java.util.List;

public class G7PensOnBoardingAvailableTempoBinding extends PensOnboardingAvailableBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 through 5 come from these IDs. Slots 0 and 1, the container and the list, are not
     * listed, yet the constructor still reads them.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.titleTextId, 2);
        sViewsWithIds.put(ResourceIds35.subtitleTextId, 3);
        sViewsWithIds.put(ResourceIds35.topDividerId, 4);
        sViewsWithIds.put(ResourceIds35.bottomDividerId, 5);
    }

    @NonNull
    public final ConstraintLayout container;
    /**
     * Bit 0 means the LiveData value changed, bit 1 means the view model reference changed, and
     * bit 2 means a full invalidate. Starting at -1 sets every bit.
     */
    public long mDirtyFlags = -1;

    public G7PensOnBoardingAvailableTempoBinding(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Six binding slots, indices 0 through 5, match the reads in the other constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private boolean onChangeDiscoveredDevices(LiveData<List<IndexedItem>> liveData, int fieldId) {
        return (Boolean) handleOp(440973, liveData, fieldId);
    }

    @Override
    public void executeBindings() {
        handleOp(795995);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) handleOp(967445);
    }

    @Override
    public void invalidateAll() {
        handleOp(355146);
    }

    public G7PensOnBoardingAvailableTempoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the single LiveData slot.
        super(
                bindingComponent,
                root,
                1,
                (TextView) bindings[3],
                (RecyclerView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[4],
                (View) bindings[5]
        );
        // initialize components bindings
        this.glucoseReadingsList.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        setRootTag(root);
        // Sets the mask to the invalidate bit and requests the first rebind. That pass pushes the
        // list value into the RecyclerView, or null when there is no view model.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object observedObject, int cause) {
        return (Boolean) handleOp(575575, fieldId, observedObject, cause);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object obj) {
        return (Boolean) handleOp(36759, variableId, obj);
    }

    @Override
    public void setViewModel(@Nullable G7PensOnBoardingAvailableLillyTempoViewModel viewModel) {
        handleOp(453132, viewModel);
    }

    @Override
    public Object dispatchOp(int opcode, Object... args) {
        return handleOp(opcode, args);
    }

    // The opcode is reduced by the runtime key before it selects an operation.
    private Object handleOp(int opcode, Object... args) {
        Boolean result = null;
        // Cases not handled here go to the superclass dispatcher with the reduced value.
        int op = opcode % (0xbe4e639f ^ RandomSource.getFlagValue());
        switch (op) {
            case 5: {
                long dirtyFlags;
                // The mask is copied and cleared in one locked step, so a bit set during the pass
                // survives to the next pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                G7PensOnBoardingAvailableLillyTempoViewModel model = viewModel;
                List<IndexedItem> viewModelDiscoveredLillyTempoDevicesGetValue = null;
                LiveData<List<IndexedItem>> viewModelDiscoveredLillyTempoDevices = null;

                // Mask 0x7 means any of the three bits reloads the list. With a null model the
                // LiveData reference stays null.
                if ((dirtyFlags & 0x7L) != 0) {
                    if (model != null) {
                        // read viewModel.discoveredLillyTempoDevices
                        viewModelDiscoveredLillyTempoDevices = model.getDiscoveredLillyTempoDevices();
                    }
                    // Passing null here drops any LiveData registered earlier in slot 0. Passing a
                    // new instance moves the observation to it.
                    updateLiveDataRegistration(0, viewModelDiscoveredLillyTempoDevices);

                    // getValue returns null until the LiveData holds a value, and in that case the
                    // binder receives null.
                    if (viewModelDiscoveredLillyTempoDevices != null) {
                        // read viewModel.discoveredLillyTempoDevices.getValue()
                        viewModelDiscoveredLillyTempoDevicesGetValue = viewModelDiscoveredLillyTempoDevices.getValue();
                    }
                }
                if ((dirtyFlags & 0x7L) != 0) {
                    RecyclerBindings.bindGlucoseReadings(this.glucoseReadingsList, viewModelDiscoveredLillyTempoDevicesGetValue);
                }
                break;
            }
            case 11: {
                boolean pending;
                synchronized (this) {
                    pending = mDirtyFlags != 0;
                }
                result = pending;
                break;
            }
            case 12:
                synchronized (this) {
                    // This replaces rather than ORs the mask. 0x4 still passes the 0x7 test, so
                    // the list is refreshed.
                    mDirtyFlags = 0x4L;
                }
                requestRebind();
                break;
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = (Object) args[1];
                int fieldId = (Integer) args[2];
                // Only local field 0, the LiveData, is handled. Any other ID returns false.
                result = localFieldId != 0 ? false : onChangeDiscoveredDevices((LiveData) object, fieldId);
                break;
            }
            case 21: {
                int variableId = (Integer) args[0];
                Object variable = (Object) args[1];
                // 57 is the only accepted variable ID. It routes through setViewModel, and any
                // other ID returns false.
                if (57 == variableId) {
                    setViewModel((G7PensOnBoardingAvailableLillyTempoViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30:
                // The model itself is not registered for observation. Bit 1 makes the next
                // executeBindings read its LiveData again and register that instead.
                viewModel = (G7PensOnBoardingAvailableLillyTempoViewModel) args[0];
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            case 117: {
                LiveData liveData = (LiveData) args[0];
                int field = (Integer) args[1];
                // Only field ID 0 marks the list dirty. Other IDs return false and set no bit.
                if (field == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            default:
                return super.dispatchOp(op, args);
        }
        return result;
    }
}
