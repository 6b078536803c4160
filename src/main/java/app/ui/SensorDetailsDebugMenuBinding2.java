/*
 * Data binding for the sensor details debug menu layout. It ties a SensorDetailsDebugMenuViewModel
 * to the seek bar, whose maximum follows the view model's slider max. Changes are recorded as bits
 * in dirtyFlags under the object's lock. requestRebind then schedules a later pass that reads and
 * clears those bits and applies them to the views. Each public override calls invoke with a fixed
 * id, and keys invoke does not handle go to the superclass's dispatch.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.connections.SensorDetailsDebugMenuViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

public class SensorDetailsDebugMenuBinding2 extends SensorDetailsDebugMenuBinding {
    /**
     * No included layouts are mapped.
     */
    @Nullable

    public static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array filled by mapBindings.
     */
    @Nullable

    public static final SparseIntArray sViewsWithIds;

    
    /**
     * Bit 1 marks a replaced view model or a whole-object change, bit 2 a change to one view model
     * property, and bit 4 a full invalidation. The constructor's invalidateAll call replaces the
     * initial -1.
     */
    public long dirtyFlags = -1;

    
    @NonNull

    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.debug_menu_button_1, 2);
        sViewsWithIds.put(R.id.debug_menu_button_2, 3);
        sViewsWithIds.put(R.id.debug_menu_button_3, 4);
        sViewsWithIds.put(R.id.debug_menu_button_4, 5);
        sViewsWithIds.put(R.id.debug_menu_button_5, 6);
        sViewsWithIds.put(R.id.debug_menu_button_6, 7);
        sViewsWithIds.put(R.id.debug_menu_slider_label, 8);
        sViewsWithIds.put(R.id.debug_menu_slider_value, 9);
    }

    public SensorDetailsDebugMenuBinding2(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // Ten slots: the root, the seek bar, and the eight ids listed in sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    public SensorDetailsDebugMenuBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 is the number of observed local fields. Only one is used here: the view model,
        // registered at index 0.
        super(dataBindingComponent, view, 1, (MaterialButton) bindings[7], (MaterialButton) bindings[8], (MaterialButton) bindings[4], (MaterialButton) bindings[5], (MaterialButton) bindings[6], (TextView) bindings[9], (SeekBar) bindings[1], (TextView) bindings[2], (MaterialButtonToggleGroup) bindings[3]);
        this.seekBar.setTag((Object) null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        // Links the root view back to this binding.
        setRootTag(view);
        // Marks everything dirty and requests the first binding pass.
        invalidateAll();
    }

    // Selects the member by the id modulo the dispatch key.
    private Object invoke(int id, Object... args) {
        int key = id % (0xbe4e639f ^ DispatchKey.get());
        while (true) {
            switch (key) {
                // Binding pass. The flags are read and cleared under the lock, so changes that
                // arrive during the pass stay set for the next one.
                case 5:
                    long flags;
                    int sliderMax = 0;
                    synchronized (this) {
                        flags = this.dirtyFlags;
                        this.dirtyFlags = 0;
                    }
                    long changedFlags = flags;
                    SensorDetailsDebugMenuViewModel currentViewModel = this.viewModel;
                    // Any of bits 1, 2 or 4 triggers the update. sliderMax stays 0 when no view
                    // model is set, so the seek bar maximum becomes 0.
                    if ((changedFlags & 7) != 0) {
                        if (currentViewModel != null) {
                            sliderMax = currentViewModel.getSliderMax();
                        }
                    }
                    if ((changedFlags & 7) != 0) {
                        this.seekBar.setMax(sliderMax);
                    }
                    return null;
                // Returns true while any dirty bit is set.
                case 11:
                    synchronized (this) {
                        boolean pending = false;
                        if (this.dirtyFlags != 0) {
                            pending = true;
                        }
                        return pending;
                    }
                // Full invalidation. It sets only bit 4, which drops the other bits but still
                // triggers the seek bar update, then asks for a rebind.
                case 12:
                    synchronized (this) {
                        this.dirtyFlags = 4;
                    }
                    requestRebind();
                    return null;
                // Field change callback. Local field 0 is the view model registered through
                // updateRegistration, so it goes to onChangeViewModel; any other id reports no
                // change.
                case 13:
                    int localFieldId = (Integer) args[0];
                    Object object = (Object) args[1];
                    int fieldId = (Integer) args[2];
                    boolean handledChange = false;
                    switch (localFieldId) {
                        case 0:
                            return Boolean.valueOf(onChangeViewModel((SensorDetailsDebugMenuViewModel) object, fieldId));
                        default:
                            return handledChange;
                    }
                // Only variable id 57 is accepted, as the view model. Other ids return false and
                // change nothing, and a value of the wrong type fails the cast.
                case 21:
                    int variableId = (Integer) args[0];
                    Object variable = (Object) args[1];
                    boolean handled = false;
                    if (57 == variableId) {
                        handled = true;
                        setViewModel((SensorDetailsDebugMenuViewModel) variable);
                    }
                    return Boolean.valueOf(handled);
                // Replaces the view model. It re-registers observation at local field 0, stores
                // the model, sets bit 1, notifies listeners of id 57 and schedules a rebind.
                case 30:
                    SensorDetailsDebugMenuViewModel newViewModel = (SensorDetailsDebugMenuViewModel) args[0];
                    int localFieldIndex = 0;
                    updateRegistration(localFieldIndex, newViewModel);
                    this.viewModel = newViewModel;
                    synchronized (this) {
                        long current = this.dirtyFlags;
                        // current + 1 - (current & 1) sets bit 1 with no carry into higher bits.
                        // For example, 4 becomes 5 and 5 stays 5.
                        this.dirtyFlags = current + 1 - (current & 1);
                    }
                    notifyPropertyChanged(57);
                    super.requestRebind();
                    return null;
                // View model property change. Id 0 sets bit 1 and id 41 sets bit 2; any other id
                // returns false and sets nothing.
                case 117:
                    SensorDetailsDebugMenuViewModel changedViewModel = (SensorDetailsDebugMenuViewModel) args[0];
                    int propertyId = (Integer) args[1];
                    boolean changed = false;
                    synchronized (this) {
                        if (propertyId == 0) {
                            this.dirtyFlags = 1 | this.dirtyFlags;
                            changed = true;
                        } else if (propertyId == 41) {
                            this.dirtyFlags |= 2;
                            changed = true;
                        }
                    }
                    return Boolean.valueOf(changed);
                default:
                    // Unhandled keys go to the superclass with the reduced key.
                    return super.dispatch(key, args);
            }
        }
    }

    /**
     * Returns whether the change marked the binding dirty.
     */
    private boolean onChangeViewModel(SensorDetailsDebugMenuViewModel sensorDetailsDebugMenuViewModel, int fieldId) {
        return ((Boolean) invoke(379743, sensorDetailsDebugMenuViewModel, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public void executeBindings() {
        invoke(661289, new Object[0]);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) invoke(869477, new Object[0])).booleanValue();
    }

    @Override
    public void invalidateAll() {
        invoke(1175628, new Object[0]);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) invoke(1077661, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) invoke(1077669, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return invoke(id, args);
    }

    @Override
    public void setViewModel(@Nullable SensorDetailsDebugMenuViewModel sensorDetailsDebugMenuViewModel) {
        invoke(906234, sensorDetailsDebugMenuViewModel);
    }
}
