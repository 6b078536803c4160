/*
 * Data binding for the follower nickname edit screen. It ties a
 * ShareFollowerDetailsEditNicknameViewModel to the nickname input's max length and text, the input
 * layout's error and the save button's enabled state. Every public override goes through one
 * dispatch method, where observers of the view model and its three LiveData fields set bits in
 * dirtyFlags, and the binding pass later applies only the view updates those bits select. Setting
 * the view model or invalidating all marks flags and requests a rebind, so the views change on the
 * next binding pass rather than at once.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsEditNicknameViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class ShareNicknameEditBinding extends ShareFollowerDetailsEditNicknameBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit set of pending updates: 1 view model, 2 validation-error LiveData, 4 save-enabled
     * LiveData, 8 nickname LiveData and 16 full rebind. It starts with every bit set, and the
     * constructor's invalidateAll replaces it with 16.
     */
    public long dirtyFlags = -1;
    /**
     * Inverse-binding listener handed to the nickname input during a full rebind, so it is told
     * when the input's text changes.
     */
    public InverseBindingListener nicknameWatcher = new NicknameInverseListener(this);

    public ShareNicknameEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Locates the layout's eight views: tagged views fill indexes 0 to 3, the ids in
        // sViewsWithIds fill 4 to 7, and there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, sViewsWithIds));
    }

    public ShareNicknameEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed fields, matching registration slots 0 to 3 used for the
        // view model and its three LiveData fields; each array index is cast to the view type the
        // parent constructor expects.
        super(bindingComponent, root, 4, (View) bindings[5], (View) bindings[7], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextView) bindings[6], (ConstraintLayout) bindings[0], (MaterialButton) bindings[3], (Toolbar) bindings[4]);
        // Clears the binding tags that mapBindings used to find these views.
        this.nicknameInput.setTag(null);
        this.nicknameLayout.setTag(null);
        this.textView.setTag(null);
        this.saveButton.setTag(null);
        setRootTag(root);
        // Sets the full-rebind flag and requests a pass, so the views get their first values even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        dispatch(404130);
    }

    @Override
    public boolean hasPendingBindings() {
        return ((Boolean) dispatch(624557)).booleanValue();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return ((Boolean) dispatch(85743, Integer.valueOf(variableId), variable)).booleanValue();
    }

    @Override
    public void executeBindings() {
        dispatch(502091);
    }

    private Object dispatch(int i, Object... args) {
        // Each caller's constant is reduced by a modulus computed at call time, and the remainder
        // picks the case below.
        int selector = i % (0xbe4e639f ^ RandomSource.nextInt3());
        ShareFollowerDetailsEditNicknameViewModel shareFollowerDetailsEditNicknameViewModel;
        switch (selector) {
            // Binding pass: copies the pending flags, reads from the view model whatever those
            // flags require, then pushes the values into the views.
            case 5:
                LiveData<String> liveData;
                long j;
                String nicknameAndroidXDatabindingAdaptersTextViewBindingAdapterGetTextString1 = null;
                int i2 = 0;
                boolean liveDataAndroidXLifecycleLiveDataGetValue = false;
                String shareFollowerDetailsEditNicknameViewModelNicknameValidationError = null;
                // Reading the flags and zeroing them under the lock means a change signalled while
                // the views are being updated sets fresh bits for another pass instead of being
                // lost.
                synchronized (this) {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }
                shareFollowerDetailsEditNicknameViewModel = this.viewModel;
                // 31 covers all five bits, and each sub-mask is 16 plus the bit of one source plus
                // 1 for a new view model. Example: only the nickname LiveData changed, so j is 8;
                // only the (25 & j) blocks run, reading the nickname and calling setText, while
                // max length, error and save state stay as they are.
                if ((31 & j) != 0) {
                    // With a null view model the limit stays 0, and that 0 is what setMaxLength
                    // receives.
                    if ((17 & j) != 0 && shareFollowerDetailsEditNicknameViewModel != null) {
                        i2 = shareFollowerDetailsEditNicknameViewModel.nicknameLimit;
                    }
                    if ((19 & j) != 0) {
                        LiveData<String> shareFollowerDetailsEditNicknameViewModelNicknameValidationError2;
                        if (shareFollowerDetailsEditNicknameViewModel != null) {
                            shareFollowerDetailsEditNicknameViewModelNicknameValidationError2 = shareFollowerDetailsEditNicknameViewModel.nicknameValidationError;
                        } else {
                            shareFollowerDetailsEditNicknameViewModelNicknameValidationError2 = null;
                        }
                        // Moves the slot 1 observer onto the current LiveData, unregistering the
                        // previous one when the view model changed; a null argument leaves nothing
                        // observed in that slot.
                        updateLiveDataRegistration(1, shareFollowerDetailsEditNicknameViewModelNicknameValidationError2);
                        if (shareFollowerDetailsEditNicknameViewModelNicknameValidationError2 != null) {
                            shareFollowerDetailsEditNicknameViewModelNicknameValidationError = (String) shareFollowerDetailsEditNicknameViewModelNicknameValidationError2.getValue();
                        } else {
                            shareFollowerDetailsEditNicknameViewModelNicknameValidationError = null;
                        }
                    }
                    if ((21 & j) != 0) {
                        LiveData<Boolean> saveEnabledLiveData;
                        if (shareFollowerDetailsEditNicknameViewModel != null) {
                            saveEnabledLiveData = shareFollowerDetailsEditNicknameViewModel.isSaveEnabled;
                        } else {
                            saveEnabledLiveData = null;
                        }
                        updateLiveDataRegistration(2, saveEnabledLiveData);
                        // safeUnbox turns a null LiveData or a null value into false, so the save
                        // button stays disabled until the LiveData holds true.
                        liveDataAndroidXLifecycleLiveDataGetValue = safeUnbox(saveEnabledLiveData != null
                                ? (Boolean) saveEnabledLiveData.getValue() : null);
                    }
                    if ((25 & j) != 0) {
                        if (shareFollowerDetailsEditNicknameViewModel != null) {
                            liveData = shareFollowerDetailsEditNicknameViewModel.getNickname();
                        } else {
                            liveData = null;
                        }
                        updateLiveDataRegistration(3, liveData);
                        if (liveData != null) {
                            nicknameAndroidXDatabindingAdaptersTextViewBindingAdapterGetTextString1 = (String) liveData.getValue();
                        }
                    }
                } else {
                    // No bit in 31 is set, so none of the view updates below run.
                    shareFollowerDetailsEditNicknameViewModelNicknameValidationError = null;
                }
                if ((17 & j) != 0) {
                    TextViewBindingAdapter.setMaxLength(this.nicknameInput, i2);
                }
                if ((25 & j) != 0) {
                    TextViewBindingAdapter.setText(this.nicknameInput, nicknameAndroidXDatabindingAdaptersTextViewBindingAdapterGetTextString1);
                }
                if ((16 & j) != 0) {
                    // Attached only on a full rebind because the listener object never changes;
                    // partial passes keep the one already installed.
                    TextViewBindingAdapter.setTextWatcher(this.nicknameInput, null, null, null, this.nicknameWatcher);
                }
                if ((19 & j) != 0) {
                    this.nicknameLayout.setError(shareFollowerDetailsEditNicknameViewModelNicknameValidationError);
                }
                if ((j & 21) != 0) {
                    this.saveButton.setEnabled(liveDataAndroidXLifecycleLiveDataGetValue);
                    return null;
                }
                return null;
            // hasPendingBindings: true while any dirty bit still waits for a pass.
            case 11:
                synchronized (this) {
                    if (this.dirtyFlags != 0) {
                        return true;
                    }
                    return false;
                }
            // invalidateAll assigns 16 rather than OR-ing it in, which is enough because every
            // view-update mask includes 16, so all views refresh.
            case 12:
                synchronized (this) {
                    this.dirtyFlags = 16;
                }
                requestRebind();
                return null;
            // onFieldChange: the local field id is the registration slot, 0 for the view model and
            // 1 to 3 for the error, save-enabled and nickname LiveData; an unknown slot reports no
            // change.
            case 13:
                int i3 = ((Integer) args[0]).intValue();
                Object obj = args[1];
                int i4 = ((Integer) args[2]).intValue();
                switch (i3) {
                    case 0:
                        return Boolean.valueOf(onModelChanged((ShareFollowerDetailsEditNicknameViewModel) obj, i4));
                    case 1:
                        return Boolean.valueOf(onErrorChanged((MutableLiveData) obj, i4));
                    case 2:
                        return Boolean.valueOf(onSaveEnabledChanged((MutableLiveData) obj, i4));
                    case 3:
                        return Boolean.valueOf(onNicknameChanged((MutableLiveData) obj, i4));
                    default:
                        return false;
                }
            // setVariable accepts only variable id 57, the same id announced by
            // notifyPropertyChanged when the view model is set; any other id returns false to show
            // it was not handled.
            case 21:
                int variableId = ((Integer) args[0]).intValue();
                Object variable = args[1];
                if (57 != variableId) {
                    return false;
                }
                setViewModel((ShareFollowerDetailsEditNicknameViewModel) variable);
                return true;
            // setViewModel re-registers slot 0 on the new object before storing it. It then marks
            // bit 1 so every view block reruns with the new model, notifies listeners of id 57 and
            // schedules a pass.
            case 30:
                shareFollowerDetailsEditNicknameViewModel = (ShareFollowerDetailsEditNicknameViewModel) args[0];
                updateRegistration(0, shareFollowerDetailsEditNicknameViewModel);
                this.viewModel = shareFollowerDetailsEditNicknameViewModel;
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            // Field-change handlers: field id 0 marks one dirty bit and returns true so a rebind
            // follows, and other field ids are ignored. Cases 117 to 120 set bits 1, 4, 8 and 2,
            // which the binding pass reads as the view model, save-enabled, nickname and
            // validation-error sources.
            case 117:
                shareFollowerDetailsEditNicknameViewModel = (ShareFollowerDetailsEditNicknameViewModel) args[0];
                switch (((Integer) args[1]).intValue()) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 1;
                        }
                        return true;
                    default:
                        return false;
                }
            case 118:
                MutableLiveData mutableLiveData = (MutableLiveData) args[0];
                switch (((Integer) args[1]).intValue()) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 4;
                        }
                        return true;
                    default:
                        return false;
                }
            case 119:
                MutableLiveData mutableLiveData2 = (MutableLiveData) args[0];
                switch (((Integer) args[1]).intValue()) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 8;
                        }
                        return true;
                    default:
                        return false;
                }
            case 120:
                MutableLiveData mutableLiveData3 = (MutableLiveData) args[0];
                switch (((Integer) args[1]).intValue()) {
                    case 0:
                        synchronized (this) {
                            this.dirtyFlags |= 2;
                        }
                        return true;
                    default:
                        return false;
                }
            default:
                // Unmatched remainders go to the parent's invoke with the already reduced
                // selector.
                return super.invoke(selector, args);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return ((Boolean) dispatch(257179, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId))).booleanValue();
    }

    private boolean onModelChanged(ShareFollowerDetailsEditNicknameViewModel shareFollowerDetailsEditNicknameViewModel, int fieldId) {
        return (Boolean) dispatch(771615, shareFollowerDetailsEditNicknameViewModel, fieldId);
    }

    private boolean onErrorChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        return (Boolean) dispatch(196056, mutableLiveData, fieldId);
    }

    private boolean onSaveEnabledChanged(MutableLiveData<Boolean> mutableLiveData, int fieldId) {
        return (Boolean) dispatch(918568, mutableLiveData, fieldId);
    }

    private boolean onNicknameChanged(MutableLiveData<String> mutableLiveData, int fieldId) {
        return (Boolean) dispatch(171563, mutableLiveData, fieldId);
    }

    @Override
    public void setViewModel(@Nullable ShareFollowerDetailsEditNicknameViewModel viewModel) {
        dispatch(379656, viewModel);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    static {
        // Maps the ids of views without binding expressions to slots 4 to 7 of the array that
        // mapBindings fills; the constructor casts these to a toolbar, a view, a text view and a
        // view.
        SparseIntArray sViewsWithIds2 = new SparseIntArray();
        sViewsWithIds = sViewsWithIds2;
        sViewsWithIds2.put(ResourceIds35.toolbarId, 4);
        sViewsWithIds2.put(ResourceIds35.firstViewId, 5);
        sViewsWithIds2.put(ResourceIds35.textViewId, 6);
        sViewsWithIds2.put(ResourceIds35.secondViewId, 7);
    }
}
