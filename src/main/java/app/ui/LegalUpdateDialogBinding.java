/*
 * Data binding that shows the text from a LegalUpdateDialogViewModel's legalStrings LiveData in a
 * TextView inside a ConstraintLayout root. The framework's callbacks (executeBindings,
 * hasPendingBindings, invalidateAll, onFieldChange, setVariable) each forward to dispatch, and
 * codes not handled there go to the parent's dispatchOp. mDirtyFlags is the shared state: value 1
 * marks a LiveData change, 2 a new view model and 4 a full invalidation. The update arm reads and
 * clears these flags under the lock before refreshing the text. The constructor ends with
 * invalidateAll, so a first full pass is requested.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.legal.LegalUpdateDialogViewModel;

public class LegalUpdateDialogBinding extends LegalUpdateDialogBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Root ConstraintLayout taken from bindings slot 0; the constructor clears its tag.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // dirty flag
    public  long mDirtyFlags = -1L;
    private Object dispatch(int _codes_, Object... args) {
        int code = _codes_ % (RandomSource.nextInt3()^0xbe4e639f);
        switch(code) {
            case 5: {
                long dirtyFlags;
                // Snapshot and clear the flags in one locked step, so changes arriving during the
                // update are kept for the next pass and not lost.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0L;
                }
                
                androidx.lifecycle.LiveData<EventLabel2> foLegalStrings = null;
                java.lang.String foLegalStringsText = null;
                LegalUpdateDialogViewModel legalUpdateDialogViewModel = viewModel;
                EventLabel2 foLegalStringsInfo = null;
                
                // Mask 7 is 1 + 2 + 4, so a LiveData change, a new view model or a full
                // invalidation each cause the text to be read again.
                if ((dirtyFlags & 7L) != 0) {
                
                
                    // read legalUpdateDialogViewModel.legalStrings
                    if (legalUpdateDialogViewModel != null) {
                        // read legalUpdateDialogViewModel.getLegalStrings()
                        foLegalStrings = legalUpdateDialogViewModel.getLegalStrings();
                    }
                    // Ties observation of the LiveData to local field id 0, the same id that the
                    // field-change arm maps to onLegalStringsChanged.
                    updateLiveDataRegistration(0, foLegalStrings);
                
                
                    // read legalUpdateDialogViewModel.legalStrings.getValue()
                    foLegalStringsInfo = (foLegalStrings != null) ? foLegalStrings.getValue() : null;
                
                    if (foLegalStringsInfo != null) {
                        // read legalUpdateDialogViewModel.legalStrings.getValue().text
                        foLegalStringsText = foLegalStringsInfo.text;
                    }
                }
                // batch finished
                if ((dirtyFlags & 7L) != 0) {
                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, foLegalStringsText);
                }
                break;
            }
            // Reports pending work while any flag bit remains set, reading under the same lock the
            // writers use.
            case 11: {
                boolean _ret_ = false;
                synchronized (this) {
                    if (mDirtyFlags != 0) {
                        _ret_ = true;
                    }
                }
                return _ret_;
            }
            // Assigns 4 rather than or-ing it, which alone passes the mask 7 check and forces the
            // text to be read again on the next pass.
            case 12: {
                synchronized(this) {
                    mDirtyFlags = 0x4L;
                }
                this.requestRebind();
                break;
            }
            // Only local field 0, the legalStrings LiveData, is observed; any other id reports no
            // change.
            case 13: {
                int localFieldId = (int) args[0];
                Object object = (Object) args[1];
                int fieldId = (int) args[2];
                switch (localFieldId) {
                    case 0 : {
                        return onLegalStringsChanged((androidx.lifecycle.LiveData<EventLabel2>) object, fieldId);
                    }
                }
                boolean _return_ = false;
                return _return_;
            }
            case 21: {
                // 55 is the id of the viewModel variable
                if (55 == (int) args[0]) {
                    // Returning true tells the caller the variable was taken; any other id returns
                    // false.
                    this.setViewModel((LegalUpdateDialogViewModel) args[1]);
                    return true;
                }
                return false;
            }
            case 30: {
                // variable: viewModel
                this.viewModel = (LegalUpdateDialogViewModel) args[0];
                // Bit 2 marks the view model as changed; notifyPropertyChanged(55) informs
                // listeners of the viewModel variable, and requestRebind schedules the update
                // pass.
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(55);
                super.requestRebind();
                break;
            }
            // Only field id 0 sets bit 1 and returns true; other field ids leave the flags alone
            // and return false.
            case 117: {
                int fieldId = (int) args[1];
                boolean _return_var_ = false;
                switch (fieldId) {
                    case 0: {
                        synchronized(this) {
                            mDirtyFlags |= 1L;
                        }
                        _return_var_ = true;
                        break;
                    }
                }
                boolean _return_ = _return_var_;
                return _return_;
            }
            // Codes this binding does not handle are passed on to the parent binding.
            default:
                return super.dispatchOp(code, args);
        }
        return null;
    }
    /**
     * mapBindings collects 2 views: the ConstraintLayout at index 0 and the TextView at index 1.
     */
    public LegalUpdateDialogBinding(@Nullable androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 2, sIncludes, sViewsWithIds));
    }
    public LegalUpdateDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, matching the single legalStrings registration.
        super(bindingComponent, root, 1
            ,(android.widget.TextView) bindings[1]
            );
        this.legalText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every bit dirty so the first rebind fills in the text.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        dispatch(747011);
    }
    @Override
    public boolean hasPendingBindings() {
        boolean _ret_ = (boolean) dispatch(930707);
        return _ret_;
    }
    @Override
    public void invalidateAll() {
        dispatch(881724);
    }
    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean _ret_ = (boolean) dispatch(195949, localFieldId, object, fieldId);
        return _ret_;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean _ret_ = (boolean) dispatch(391893, variableId, variable);
        return _ret_;
    }
    @Override
    public Object dispatchOp(int _codes_, Object... args) {
        return dispatch(_codes_, args);
    }
    @Override
    public void setViewModel(@Nullable LegalUpdateDialogViewModel viewModel) {
            dispatch(110244, viewModel);
    }
    /**
     * Reached from onFieldChange when local field 0 reports a change.
     */
    private boolean onLegalStringsChanged(androidx.lifecycle.LiveData<EventLabel2> LegalStrings, int fieldId) {
        return (Boolean) dispatch(796107, LegalStrings, fieldId);
    }

}
