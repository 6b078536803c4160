/*
 * Binds a PairingManualEntryViewModel to the manual pairing-code form: the code text and maximum
 * length of editText, and the enabled state and click handling of continueButton. Observers and
 * setters record what changed as bits in mDirtyFlags. The rebind pass later takes a snapshot of
 * those bits and updates only the views that each bit affects. The view model is observed local
 * field 0 and its isSubmitEnabled LiveData is local field 1. Every override forwards a fixed id to
 * dispatchImpl, which reduces it by a modulus computed at runtime and switches on the remainder.
 */
package app.ui;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendaria.phoenix.ui.screens.pairing.PairingManualEntryViewModel;

public class PairingManualEntryBindingImpl extends PairingManualEntryBinding implements ViewBinder {

    /**
     * Created once in the constructor with source id 1 and attached to continueButton during a
     * full rebind; clicks come back through onClickCallback.
     */
    @Nullable
    public final android.view.View.OnClickListener submitClickListener;

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views without binding expressions to slots 3 to 7 in the bindings array.
        // Slots 0 to 2 hold the root layout, editText and continueButton, which the constructor
        // reads by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds35.appBar, 3);
        sViewsWithIds.put(ResourceIds35.toolbar, 4);
        sViewsWithIds.put(ResourceIds35.scrollView, 5);
        sViewsWithIds.put(ResourceIds35.titleText, 6);
        sViewsWithIds.put(ResourceIds35.divider, 7);
    }
    // views

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    public androidx.databinding.InverseBindingListener inverseBindingListener = new ManualEntryCodeListener(this);
    // all bits set until the first rebind
    public long mDirtyFlags = -1L;

    public PairingManualEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover indices 0 through 7, matching the highest index used in sViewsWithIds
        // and in the constructor's casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private boolean onChangeViewModel(PairingManualEntryViewModel ViewModel, int fieldId) {
        return (boolean) dispatchImpl(355251, ViewModel, fieldId);
    }

    public PairingManualEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 tells the base class how many local fields it observes: the view model and its
        // isSubmitEnabled LiveData.
        super(bindingComponent, root, 2
                , (com.google.android.material.appbar.AppBarLayout) bindings[3]
                , (androidx.appcompat.widget.Toolbar) bindings[4]
                , (android.view.View) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ScrollView) bindings[5]
        );
        // mapBindings has already located these views, so their tags are cleared; setRootTag then
        // marks the root view as belonging to this binding.
        this.editText.setTag(null);
        this.continueButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        submitClickListener = new OnClickListener(this, 1);
        // The starting value of -1 already marks everything dirty; invalidateAll replaces it with
        // 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatchImpl(991938);
    }

    @Override
    public boolean hasPendingBindings() {
        return (boolean) dispatchImpl(906215);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return (boolean) dispatchImpl(563337, variableId, variable);

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return (boolean) dispatchImpl(832741, localFieldId, object, fieldId);

    }

    private boolean onChangeIsSubmitEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
            return (boolean) dispatchImpl(147070, ViewModelIsSubmitEnabled, fieldId);

    }

    @Override
    public void executeBindings() {
        dispatchImpl(171449);
    }

    @Override
    public void setViewModel(@Nullable PairingManualEntryViewModel viewModel) {
        dispatchImpl(85752, viewModel);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchImpl(methodId, args);
    }

    @Override
    public final void onClickCallback(int sourceId, View callbackArg) {
        dispatchImpl(60648, sourceId, callbackArg);
    }

    private Object dispatchImpl(int methodId, Object... args) {
        Object judge = null;

        int methodKey = methodId % (0xbe4e639f ^ InteractionCallback2.action47());
        switch (methodKey) {
            // Copies and clears the dirty bits under the lock, so a change that arrives while
            // views are being updated sets fresh bits for the next pass instead of being lost.
            case 5: {
                long dirtyFlags = 0;
                synchronized(this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                java.lang.String manualEntryCodeGet = null;
                boolean vmIsSubmitEnabledGet_vmSubmitEnabledValueUnboxed = false;
                int vmValidLengthGet = 0;
                PairingManualEntryViewModel viewModel = this.viewModel;
                androidx.lifecycle.LiveData<java.lang.Boolean> vmSubmitEnabled = null;
                java.lang.Boolean vmSubmitEnabledValue = null;

                // Each mask combines 0x10 (full invalidation) and 0x1 (new view model) with one
                // field bit: 0x8 for the code text (0x19), 0x4 for the valid length (0x15) and 0x2
                // for the submit LiveData (0x13). For example, flags of 0x8 re-read only the code,
                // because 0x8 & 0x15 and 0x8 & 0x13 are both zero.
                if ((dirtyFlags & 0x1fL) != 0) {

                    if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.code
                            manualEntryCodeGet = viewModel.getCode();
                        }
                    }
                    if ((dirtyFlags & 0x15L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.validator.manualEntryValidLength
                            vmValidLengthGet = viewModel.validator.getManualEntryValidLength();
                        }
                    }
                    if ((dirtyFlags & 0x13L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isSubmitEnabled
                            vmSubmitEnabled = viewModel.isSubmitEnabled;
                        }
                        // Runs even when vmSubmitEnabled is null, so replacing or clearing the
                        // view model drops the registration on the previous LiveData.
                        updateLiveDataRegistration(1, vmSubmitEnabled);

                        if (vmSubmitEnabled != null) {
                            // read viewModel.isSubmitEnabled.getValue()
                            vmSubmitEnabledValue = vmSubmitEnabled.getValue();
                        }

                        // A null or unset LiveData value unboxes to false, so the button stays
                        // disabled until the view model publishes true.
                        vmIsSubmitEnabledGet_vmSubmitEnabledValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(vmSubmitEnabledValue);
                    }
                }
                if ((dirtyFlags & 0x15L) != 0) {

                    // When viewModel is null, this applies the default length of 0.
                    androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.editText, vmValidLengthGet);
                }
                if ((dirtyFlags & 0x19L) != 0) {

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, manualEntryCodeGet);
                }
                // Only a full invalidation (0x10) attaches the text watcher and the click
                // listener, because neither depends on view model state; ordinary changes never
                // reattach them.
                if ((dirtyFlags & 0x10L) != 0) {

                    // Only the inverse listener is supplied, so text typed into editText is
                    // reported back through inverseBindingListener while the three plain callbacks
                    // stay null.
                    androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inverseBindingListener);
                    this.continueButton.setOnClickListener(submitClickListener);
                }

                if ((dirtyFlags & 0x13L) != 0) {

                    this.continueButton.setEnabled(vmIsSubmitEnabledGet_vmSubmitEnabledValueUnboxed);
                }
                break;
            }
            // Reports pending work whenever any dirty bit is set, including the all-ones starting
            // value.
            case 11: {
                boolean pending;
                synchronized(this) {
                    pending = mDirtyFlags != 0;
                }
                judge = pending;
                break;
            }
            // Assigns 0x10 rather than ORing it in, because that bit alone satisfies every mask in
            // the rebind and so refreshes all the views.
            case 12: {
                synchronized(this) {
                    mDirtyFlags = 0x10L;
                }
                requestRebind();
                break;
            }
            // Local field 0 is the view model and local field 1 is its isSubmitEnabled LiveData,
            // matching the indices given to updateRegistration and updateLiveDataRegistration. Any
            // other id reports no change.
            case 13: {
                final int localFieldId = (int) args[0];
                final Object object = (Object) args[1];
                final int fieldId = (int) args[2];

                if (localFieldId == 0) {
                    judge = onChangeViewModel((PairingManualEntryViewModel) object, fieldId);
                }
                else if (localFieldId == 1) {
                    judge = onChangeIsSubmitEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
                }
                else {
                    judge = false;
                }
                break;
            }
            // Returns true only for variable id 57; any other id is ignored and reported as not
            // set.
            case 21: {
                final int variableId = (int) args[0];
                final Object variable = (Object) args[1];

                boolean variableSet = true;
                // 57 is the variable id of the view model
                if (57 == variableId) {
                    setViewModel((PairingManualEntryViewModel) variable);
                }
                else {
                    variableSet = false;
                }
                judge = variableSet;

                break;
            }
            case 30: {
                final PairingManualEntryViewModel ViewModel = (PairingManualEntryViewModel) args[0];
                // Moves observation of local field 0 to the new model, removing the registration
                // on the previous one, before the field is replaced.
                updateRegistration(0, ViewModel);
                this.viewModel = ViewModel;
                synchronized(this) {
                    // Bit 0x1 is in every rebind mask, so a new view model refreshes the code, the
                    // length and the button state together.
                    mDirtyFlags |= 0x1L;
                }
                // Notifies observers of this binding under the same id 57 that setVariable
                // accepts.
                notifyPropertyChanged(57);

                super.requestRebind();
                judge = null;
                break;
            }
            // Turns a view model property notification into a dirty bit: field 0 sets 0x1, field
            // 22 sets 0x4 and field 5 sets 0x8. Any other field returns false, so no rebind
            // follows.
            case 117: {
                final PairingManualEntryViewModel viewModel = (PairingManualEntryViewModel) args[0];
                final int fieldId = (int) args[1];

                boolean result = true;
                if (fieldId == 0) {
                    // Locks the same monitor as synchronized(this) elsewhere, so these ORs cannot
                    // interleave with the copy-and-clear at the start of the rebind.
                    synchronized(PairingManualEntryBindingImpl.this) {
                        mDirtyFlags |= 0x1L;
                    }
                }
                else if (fieldId == 22) {
                    synchronized(PairingManualEntryBindingImpl.this) {
                        mDirtyFlags |= 0x4L;
                    }
                }
                else if (fieldId == 5) {
                    synchronized(PairingManualEntryBindingImpl.this) {
                        mDirtyFlags |= 0x8L;
                    }
                }
                else {
                    result = false;
                }
                judge = result;

                break;
            }
            // Only field 0 marks bit 0x2, after which the button's enabled state is recomputed
            // through the 0x13 group; other fields return false.
            case 118: {
                final androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsSubmitEnabled = (androidx.lifecycle.LiveData<java.lang.Boolean>) args[0];
                final int fieldId = (int) args[1];

                if (fieldId == 0) {
                    synchronized(PairingManualEntryBindingImpl.this) {
                        mDirtyFlags |= 0x2L;
                    }
                    judge = true;
                    break;
                }
                judge = false;

                break;
            }
            // Ignores the source id, which is 1 for the only listener created here, and forwards
            // the clicked view to onSubmitClicked; a click with no view model does nothing.
            case 11664: {
                final int sourceId = (int) args[0];
                final android.view.View callbackArg = (android.view.View) args[1];
                PairingManualEntryViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onSubmitClicked(
                            callbackArg
                    );
                }
                judge = null;
                break;
            }
            default:
                // Passes the already reduced key, not the original id, to the superclass
                // dispatcher.
                return super.dispatch(methodKey, args);
        }
        return judge;
    }
}
