/*
 * Binds a pairing-error dialog layout to its view model. The constructors map six views from the
 * inflated root into the parent's fields and schedule a first pass. setViewModel and
 * property-change callbacks then set bits in mDirtyFlags. executeBindings takes and clears those
 * bits under the object lock, reads a title, a description and a button-text resource id from the
 * view model, and writes them to the three text views. callDispatch routes integer keys to these
 * methods and hands unmatched keys to the parent's dispatchPublic.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel;

public class G7PensPairingErrorsDialogBinding3 extends G7PensPairingErrorsDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by resource id rather than by binding tag; the stored 4 and 5 are
     * their slots in the bindings array, matching the casts in the second constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds35.frameLayout, 4);
        sViewsWithIds.put(ResourceIds35.linearLayout, 5);
    }

    /**
     * Bit 0x1 marks a new or changed view model and bit 0x2 a full invalidation; -1 keeps every
     * bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    public long mDirtyFlags = -1;

    public G7PensPairingErrorsDialogBinding3(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // mapBindings fills a six-slot array, one slot per bound view, which the second
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public G7PensPairingErrorsDialogBinding3(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 1 tells the parent there is one observable local field, the view model that
        // setViewModel registers as field 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        // The views carry no tag once they are mapped, and setRootTag then attaches this binding
        // to the root view.
        this.tryAgainButton.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.linearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which changes nothing
                // because executeBindings tests both bits through the same 0x3 mask.
                mDirtyFlags = 0x2L;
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
        // 57 is the binding id of the viewModel variable
        if (57 == variableId) {
            setViewModel((G7PensPairingErrorsDialogViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable G7PensPairingErrorsDialogViewModel ViewModel) {
        // Registering the view model as local field 0 replaces any earlier registration for that
        // field, and its property changes come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // The bit is set under the lock so executeBindings on another thread sees it; if the
            // first pass has not run yet, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only field 0 is registered, so any other localFieldId returns false and no
                // rebind is requested.
                return onChangeViewModelField((G7PensPairingErrorsDialogViewModel) object, fieldId);
        }
        return false;
        }
    private boolean onChangeViewModelField(G7PensPairingErrorsDialogViewModel ViewModel, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the parent schedule a rebind; a non-zero fieldId, meaning one
            // named property, returns false, so such a change does not refresh the texts.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked block keeps a bit that is set while the views are
            // being updated, so it is handled by the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These zero defaults are what the views receive when viewModel is null.
        int buttonTryAgainText = 0;
        // The local copy keeps all three reads on the same view model even if setViewModel
        // replaces the field in the meantime.
        com.fendaria.phoenix.ui.screens.insulinpen.G7PensPairingErrorsDialogViewModel viewModel = this.viewModel;
        int viewModelSearchWasCanceledDesc = 0;
        int viewModelSearchWasCanceledTitle = 0;

        // Either bit leads to the same reads, so a new view model and a full invalidation refresh
        // all three texts alike.
        if ((dirtyFlags & 0x3L) != 0) {


            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchWasCanceledDesc
                        viewModelSearchWasCanceledDesc = viewModel.searchWasCanceledDesc;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getButtonTryAgainText()
                        buttonTryAgainText = viewModel.getButtonTryAgainText();
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchWasCanceledTitle
                        viewModelSearchWasCanceledTitle = viewModel.searchWasCanceledTitle;
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The values are resource ids, so setText(int) looks up the strings in the app's
            // resources.
            this.tryAgainButton.setText(buttonTryAgainText);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.descriptionText.setText(viewModelSearchWasCanceledDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setText(viewModelSearchWasCanceledTitle);
        }
        }

    // Maps dispatch keys to the binding methods; unknown keys go to the parent's dispatchPublic.
    public Object callDispatch(int i, Object... objArr) {
        // Unmatched keys reach the parent already reduced; reducing again leaves them unchanged.
        int key = i % (0xbe4e639f ^ RandomSource.nextInt3());
        // The key is the remainder of i divided by a constant XORed with RandomSource.nextInt3(),
        // so the case that runs depends on that value as well as on i.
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
                return onFieldChange((Integer) objArr[0], objArr[1], (Integer) objArr[2]);
            case 21:
                return setVariable((Integer) objArr[0], objArr[1]);
            case 30:
                setViewModel((G7PensPairingErrorsDialogViewModel) objArr[0]);
                return null;
            // This case reaches the private handler directly and skips the localFieldId check in
            // onFieldChange.
            case 117:
                return onChangeViewModelField((G7PensPairingErrorsDialogViewModel) objArr[0], (Integer) objArr[1]);
            default:
                return super.dispatchPublic(key, objArr);
        }
    }
}
