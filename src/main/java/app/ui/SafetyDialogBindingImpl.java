/*
 * Data-binding implementation for a safety dialog layout. It maps the inflated views into the
 * superclass fields and keeps a dirty-bit mask guarded by synchronized(this). It shows or hides
 * helpText and fourthCell from the view model's privateSpacesVisibleLiveData. Every binding
 * callback forwards to one private dispatch. Its cases set dirty bits on field changes, swap in a
 * new view model and request a rebind, or take and clear the mask before applying visibility.
 * Opcodes it does not handle go to the superclass.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.settings.phonesettings.G7AndroidSafetyDialogViewModel;

public class SafetyDialogBindingImpl extends G7AndroidSafetyDialogBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each entry gives a view id the slot in the bindings array that mapBindings fills. The
        // second constructor reads slots 3 to 16 by these indices.
        sViewsWithIds.put(ViewIds.firstLayout, 3);
        sViewsWithIds.put(ViewIds.secondLayout, 4);
        sViewsWithIds.put(ViewIds.image, 5);
        sViewsWithIds.put(ViewIds.firstText, 6);
        sViewsWithIds.put(ViewIds.secondText, 7);
        sViewsWithIds.put(ViewIds.firstCell, 8);
        sViewsWithIds.put(ViewIds.secondCell, 9);
        sViewsWithIds.put(ViewIds.thirdCell, 10);
        sViewsWithIds.put(ViewIds.divider, 11);
        sViewsWithIds.put(ViewIds.thirdText, 12);
        sViewsWithIds.put(ViewIds.fourthText, 13);
        sViewsWithIds.put(ViewIds.fifthText, 14);
        sViewsWithIds.put(ViewIds.sixthText, 15);
        sViewsWithIds.put(ViewIds.seventhText, 16);
    }

    /**
     * Starts with every bit set, then the constructor's invalidateAll resets it. Bit 1 marks the
     * view model, bit 2 the LiveData and bit 4 a full invalidation. Bits 8 and 16 record the false
     * and true branch of the visibility value.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    public SafetyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array and matches indices 0 to 16 used below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public SafetyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields match the two observed slots: 0 for the view model and 1 for its
        // LiveData.
        super(bindingComponent, root, 2, (androidx.constraintlayout.widget.ConstraintLayout) bindings[4], (android.widget.TextView) bindings[13], (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[8], (android.widget.TextView) bindings[15], (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[10], (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[16], (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[14], (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[9], (android.view.View) bindings[11], (android.widget.TextView) bindings[2], (com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView) bindings[1], (android.widget.TextView) bindings[12]);
        this.helpText.setTag(null);
        this.fourthCell.setTag(null);
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies the current view model
        // state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(881724);
    }

    // Routes each call by its opcode to the matching case; unknown opcodes go to the superclass.
    private Object dispatch(int sc, Object... args) {
        Boolean result = null;
        final int opcode = sc % (0xbe4e639f ^ RandomSource.nextKey());
        switch (opcode) {
            case 5: {
                long dirtyFlags = 0;
                // The mask is read and cleared under the lock. Bits set after this point then
                // survive for the next pass instead of being lost.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                final G7AndroidSafetyDialogViewModel currentViewModel = viewModel;
                int visibilityState = 0;

                // 7 covers bits 1, 2 and 4, so a change to the view model, to the LiveData or a
                // full invalidation makes the pass recompute visibility.
                if ((dirtyFlags & 7) != 0) {
                    LiveData<Boolean> PrivateSpacesVisibleLiveData = null;
                    Boolean PrivateSpacesVisibleGetValue = null;
                    boolean PrivateSpacesVisibleGetValueSafeUnbox;

                    if (currentViewModel != null) {
                        PrivateSpacesVisibleLiveData = currentViewModel.privateSpacesVisibleLiveData;
                    }
                    // Re-registering slot 1 on each pass keeps observation on the current model's
                    // LiveData. Its changes reach onFieldChange with localFieldId 1.
                    updateLiveDataRegistration(1, PrivateSpacesVisibleLiveData);

                    if (PrivateSpacesVisibleLiveData != null) {
                        PrivateSpacesVisibleGetValue = PrivateSpacesVisibleLiveData.getValue();
                    }
                    // safeUnbox turns null into false, so a missing view model or an unset value
                    // hides both views.
                    PrivateSpacesVisibleGetValueSafeUnbox = ViewDataBinding.safeUnbox(PrivateSpacesVisibleGetValue);
                    if ((dirtyFlags & 7) != 0) {
                        if (PrivateSpacesVisibleGetValueSafeUnbox) {
                            // Bits 8 and 16 only record the branch taken; nothing later in this
                            // pass reads them.
                            dirtyFlags |= 16;
                        } else {
                            dirtyFlags |= 8;
                        }
                    }
                    // Example: true gives VISIBLE, while false or null gives GONE.
                    visibilityState = (PrivateSpacesVisibleGetValueSafeUnbox) ? View.VISIBLE : View.GONE;
                }

                if ((dirtyFlags & 7) != 0) {
                    // Both views take the one computed state, so they always show or hide
                    // together.
                    this.helpText.setVisibility(visibilityState);

                    this.fourthCell.setVisibility(visibilityState);
                }
                break;
            }
            case 11: {
                synchronized (this) {
                    // Reports pending work while any dirty bit remains set.
                    result = mDirtyFlags != 0L;
                }
                break;
            }
            case 12: {
                synchronized (this) {
                    // Replaces the whole mask with bit 4, which still falls inside mask 7.
                    // requestRebind then schedules the binding pass.
                    mDirtyFlags = 0x4L;
                }
                requestRebind();
                break;
            }
            case 13: {
                final int localFieldId = (Integer) args[0];
                final Object object = args[1];
                final int fieldId = (Integer) args[2];
                // localFieldId matches the registration slots: 0 for the view model and 1 for the
                // LiveData. Any other id reports no change.
                switch (localFieldId) {
                    case 0: {
                        result = onViewModelChanged((G7AndroidSafetyDialogViewModel) object, fieldId);
                        break;
                    }
                    case 1: {
                        result = onPrivateSpacesVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
                        break;
                    }
                    default: {
                        result = false;
                        break;
                    }
                }
                break;
            }
            case 21: {
                final int variableId = (Integer) args[0];
                final Object variable = args[1];
                // Only variable id 57 is accepted, the same id announced by notifyPropertyChanged
                // when the model is set. Other ids return false and change nothing.
                if (57 == variableId) {
                    setViewModel((G7AndroidSafetyDialogViewModel) variable);
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 30: {
                final G7AndroidSafetyDialogViewModel newViewModel = (G7AndroidSafetyDialogViewModel) args[0];
                // Slot 0 now observes the new model. Bit 1 then marks it dirty so the next pass
                // reads its LiveData afresh.
                updateRegistration(0, newViewModel);
                viewModel = newViewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                break;
            }
            case 117: {
                // args[1] is the fieldId. Only fieldId 0 marks the view model dirty and returns
                // true; other ids return false and leave the mask alone.
                if (((Integer) args[1]) == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            case 118: {
                // Same rule for the LiveData, except it sets bit 2.
                if (((Integer) args[1]) == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    result = true;
                } else {
                    result = false;
                }
                break;
            }
            default: {
                // The superclass receives the reduced opcode, not the original one.
                return super.invokeDispatch(opcode, args);
            }
        }
        return result;
    }

    @Override
    public void setViewModel(@Nullable G7AndroidSafetyDialogViewModel viewModel) {
        dispatch(49014, viewModel);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean) dispatch(489861, variableId, variable);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return (Boolean) dispatch(1028677, localFieldId, object, fieldId);
    }

    private boolean onViewModelChanged(G7AndroidSafetyDialogViewModel changedViewModel, int fieldId) {
        return (Boolean) dispatch(881829, changedViewModel, fieldId);
    }

    private boolean onPrivateSpacesVisibleChanged(MutableLiveData<Boolean> PrivateSpacesVisibleChanged, int fieldId) {
        return (Boolean) dispatch(24610, PrivateSpacesVisibleChanged, fieldId);
    }

    @Override
    public void executeBindings() {
        dispatch(61235);
    }

    @Override
    public boolean hasPendingBindings() {
        return (Boolean) dispatch(1163381);
    }

    @Override
    public Object invokeDispatch(int sc, Object... args) {
        return dispatch(sc, args);
    }
}
