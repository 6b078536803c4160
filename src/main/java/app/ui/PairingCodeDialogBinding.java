/*
 * Data-binding class for the pairing code dialog layout. It maps the layout's views into the base
 * binding and records changed inputs as bits in mDirtyFlags. setViewModel registers the view model
 * and marks it dirty, and onFieldChange sets bits when the registered LiveData or view model
 * reports a change. invalidateAll and requestRebind schedule executeBindings. executeBindings
 * takes and clears the flags under the same lock, then writes the value of the view model's
 * pairingCode LiveData into pairingCodeText.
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
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel;
import com.google.android.material.button.MaterialButton;

public class PairingCodeDialogBinding extends EditPairingCodeDialogBinding2  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings puts each listed view id at the given index of the six-slot bindings array,
        // which the second constructor casts into the base binding's view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pairingCodeLabel, 2);
        sViewsWithIds.put(R.id.pairingCodeText, 3);
        sViewsWithIds.put(R.id.cancelButton, 4);
        sViewsWithIds.put(R.id.submitButton, 5);
    }

    public PairingCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, matching indices 0 to 5 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PairingCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of local observed fields, matching ids 0 and 1 handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[0]
            , (MaterialButton) bindings[5]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Tags that let mapBindings find bound views are cleared once the views are mapped.
        this.pairingCodeDialog.setTag(null);
        this.pairingCodeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; executeBindings masks with 0x7, so this bit alone
                // makes it refresh the text.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 57 is the binding variable id of viewModel
            if (57 == variableId) {
                setViewModel((EditPairingCodeDialogViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditPairingCodeDialogViewModel ViewModel) {
        // Local field id 1 observes the view model itself, so its change notices reach
        // onChangeViewModelPairingState.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Id 0 is the pairingCode LiveData registered in executeBindings, and id 1 is the
                // view model registered in setViewModel.
                return onChangeViewModelPairingCode((LiveData<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPairingState((EditPairingCodeDialogViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPairingCode(LiveData<String> ViewModelPairingCode, int fieldId) {
        // Only fieldId 0 sets the bit; any other property id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPairingState(EditPairingCodeDialogViewModel ViewModelPairingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<String> viewModelPairingCode = null;
        EditPairingCodeDialogViewModel viewModel = mViewModel;
        String viewModelPairingCodeString = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pairingCode
                    viewModelPairingCode = viewModel.getPairingCode();
                }
                // Registering on every pass moves the observer to the current LiveData, or drops
                // it when the view model or its pairingCode is null.
                updateLiveDataRegistration(0, viewModelPairingCode);
                if (viewModelPairingCode != null) {
                    // read viewModel.pairingCode.getValue()
                    viewModelPairingCodeString = viewModelPairingCode.getValue();
                }
        }
        // Example: after setViewModel only 0x2 is set, 0x2 & 0x7 is nonzero, so the text is
        // written; with a null view model the text is set to null.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.pairingCodeText, viewModelPairingCodeString);
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor narrows it to 0x4 at once.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pairingCode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
