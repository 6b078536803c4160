/*
 * Keeps the views of a status screen in step with a view model whose fields are LiveData holders
 * for texts, icon integers, visibility flags and an error count. Each change is recorded as a bit
 * in one shared dirty mask, under a lock on this binding, before a rebind is requested. Setting a
 * view model marks a bit that every binding block also tests. On the rebind pass, executeBindings
 * snapshots and clears the mask, re-reads and re-observes only the dirty fields, and then pushes
 * the results into the views those bits govern.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.connections.share.status.StatusHomeViewModel;

/**
 * The base class receives every view reference through the long super call, so views are reached
 * here as inherited fields such as backgroundView and badgeText.
 */
public class StatusHomeFragmentBinding extends StatusHomeBinding  {

    /**
     * Null means this layout pulls in no included sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression; each id maps to a fixed slot, 12 to 19, in
     * the array that mapBindings fills.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 12 to 19 follow the bound views in slots 0 to 11, so together they fill the
        // 20-slot array requested in the first constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_header_bar, 12);
        sViewsWithIds.put(R.id.internet_label, 13);
        sViewsWithIds.put(R.id.internet_status_text, 14);
        sViewsWithIds.put(R.id.data_consent_label, 15);
        sViewsWithIds.put(R.id.data_consent_subtitle, 16);
        sViewsWithIds.put(R.id.followers_label, 17);
        sViewsWithIds.put(R.id.followers_time, 18);
        sViewsWithIds.put(R.id.status_error_message, 19);
    }

    public StatusHomeFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the views under root and places them in a 20-element array, then hands that array
        // to the second constructor, which casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must follow the slot layout fixed by mapBindings and sViewsWithIds; a
     * wrong slot order fails at the casts below with ClassCastException.
     */
    public StatusHomeFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the count of observed local fields, ids 0 to 13, which matches the cases
        // handled in onFieldChange; slot 0 is the root ConstraintLayout.
        super(bindingComponent, root, 14
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            );
        // Clears the tags of the twelve views that have bindings once they have been located; the
        // eight views listed only in sViewsWithIds are left as they are.
        this.backgroundView.setTag(null);
        this.dataConsentIcon.setTag(null);
        this.subtitleText.setTag(null);
        this.valueText.setTag(null);
        this.followersIcon.setTag(null);
        this.timeText.setTag(null);
        this.internetErrorIcon.setTag(null);
        this.internetIcon.setTag(null);
        this.internetStatusText.setTag(null);
        this.statusErrorMessage.setTag(null);
        this.footerText.setTag(null);
        this.badgeText.setTag(null);
        // Records this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks everything dirty straight away, so the first executeBindings fills every bound
        // view even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask instead of OR-ing into it, so any pending bits are dropped; 0x4000 is
        // part of every test mask in executeBindings, so every block still runs.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings rather than running it, so several invalidations before the
        // next pass share one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the lone 0x4000 left by invalidateAll, counts as pending; the
        // lock makes sure the check sees writes made by other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 57 is accepted, and it is routed to setViewModel; the same id is
        // announced by notifyPropertyChanged there.
        if (57 == variableId) {
            setViewModel((StatusHomeViewModel) variable);
        }
        else {
            // Any other id is left unhandled, and the false result tells the caller this binding
            // has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StatusHomeViewModel ViewModel) {
        // Registers the new view model under local field id 2, which replaces any earlier one, so
        // that onFieldChange case 2 fires when the view model reports a change.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is part of every per-field test mask in executeBindings, so a new view model
            // makes all fourteen groups re-read their LiveData and re-register observers.
            mDirtyFlags |= 0x4L;
        }
        // Lets anything observing this binding know that variable 57 has changed.
        notifyPropertyChanged(57);
        // The actual view updates wait for the scheduled executeBindings, not this call.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration or
        // updateLiveDataRegistration; each case casts the object back to the type registered under
        // that id and sets that field's bit.
        switch (localFieldId) {
            case 0 :
                return onShowInternetErrorChanged((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onDataConsentStatusChanged((LiveData<String>) object, fieldId);
            case 2 :
                return onViewModelChanged((StatusHomeViewModel) object, fieldId);
            case 3 :
                return onNumStatusErrorsChanged((LiveData<Integer>) object, fieldId);
            case 4 :
                return onShowFollowerErrorChanged((LiveData<Boolean>) object, fieldId);
            case 5 :
                return onFollowersStatusChanged((LiveData<String>) object, fieldId);
            case 6 :
                return onShowFollowersStatusIconChanged((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onInternetStatusChanged((LiveData<String>) object, fieldId);
            case 8 :
                return onIsBadgeVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 9 :
                return onShowStatusErrorMessageChanged((LiveData<Boolean>) object, fieldId);
            case 10 :
                return onInternetStatusIconChanged((LiveData<Integer>) object, fieldId);
            case 11 :
                return onDataConsentStatusIconChanged((LiveData<Integer>) object, fieldId);
            case 12 :
                return onFollowersStatusIconChanged((LiveData<Integer>) object, fieldId);
            case 13 :
                return onShareGeneralStatusChanged((LiveData<String>) object, fieldId);
        }
        // An id that no case handles leaves the mask unchanged and reports no change, so no rebind
        // follows.
        return false;
    }
    /**
     * For each handler of this shape, only field id 0 marks the bit and returns true; any other
     * field id changes nothing and returns false.
     */
    private boolean onShowInternetErrorChanged(LiveData<Boolean> ViewModelShowInternetError, int fieldId) {
        // Here field id 0 means the LiveData as a whole has a new value; bit 0x1 then makes the
        // 0x4005 block in executeBindings re-read showInternetError.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataConsentStatusChanged(LiveData<String> ViewModelDataConsentStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Handles changes reported by the view model object itself; setting bit 0x4 re-reads every
     * field, just as setViewModel does.
     */
    private boolean onViewModelChanged(StatusHomeViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Example: if numStatusErrors posts 3, bit 0x8 is set; the next pass matches only the 0x400c
     * mask and sets badgeText to "3", and no other view is touched.
     */
    private boolean onNumStatusErrorsChanged(LiveData<Integer> ViewModelNumStatusErrors, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowFollowerErrorChanged(LiveData<Boolean> ViewModelShowFollowerError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFollowersStatusChanged(LiveData<String> ViewModelFollowersStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowFollowersStatusIconChanged(LiveData<Boolean> ViewModelShowFollowersStatusIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInternetStatusChanged(LiveData<String> ViewModelInternetStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onIsBadgeVisibleChanged(LiveData<Boolean> ViewModelIsBadgeVisible, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onShowStatusErrorMessageChanged(LiveData<Boolean> ViewModelShowStatusErrorMessage, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onInternetStatusIconChanged(LiveData<Integer> ViewModelInternetStatusIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x400L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onDataConsentStatusIconChanged(LiveData<Integer> ViewModelDataConsentStatusIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x800L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFollowersStatusIconChanged(LiveData<Integer> ViewModelFollowersStatusIcon, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1000L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x2000 is the highest per-field bit; together with 0x4000 it gives the mask 0x7fff
     * tested at the start of executeBindings.
     */
    private boolean onShareGeneralStatusChanged(LiveData<String> ViewModelShareGeneralStatus, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2000L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and zeroed under the same lock the handlers use, so a change that
        // arrives during this pass sets a fresh bit and gets its own rebind rather than being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelShowInternetErrorVisibility = 0;
        int ViewModelIsBadgeVisibleVisibility = 0;
        int ViewModelFollowersStatusIconGetValue = 0;
        int ViewModelInternetStatusIconGetValue = 0;
        int ViewModelDataConsentStatusIconGetValue = 0;
        int ViewModelShowStatusErrorMessageVisibility = 0;
        java.lang.String ViewModelDataConsentStatusGetValue = null;
        int ViewModelShowFollowerErrorVisibility = 0;
        java.lang.String ViewModelFollowersStatusGetValue = null;
        int ViewModelShowFollowersStatusIconVisibility = 0;
        java.lang.String ViewModelInternetStatusGetValue = null;
        java.lang.String ViewModelShareGeneralStatusGetValue = null;
        java.lang.String stringValueOfViewModelNumStatusErrors = null;
        // The view model is read once into a local, so every block in this pass uses the same
        // instance even if setViewModel runs at the same time.
        StatusHomeViewModel viewModel = mViewModel;

        // 0x7fff covers bits 0 to 14, the per-field bits, the view model bit and the
        // full-invalidate bit; if none of them is set, no value is recomputed.
        if ((dirtyFlags & 0x7fffL) != 0) {

            // Each block tests its own field bit, the view model bit 0x4 and the full bit 0x4000;
            // for example, 0x4005 is 0x4000 | 0x4 | 0x1.
            if ((dirtyFlags & 0x4005L) != 0) {
                LiveData<java.lang.Boolean> ViewModelShowInternetError = null;
                if (viewModel != null) {
                    // read viewModel.showInternetError
                    ViewModelShowInternetError = viewModel.showInternetError;
                }
                // Registering again on every pass moves the observer to the current LiveData; if
                // the view model is null, a null is registered under id 0.
                updateLiveDataRegistration(0, ViewModelShowInternetError);

                // read safeUnbox(viewModel.showInternetError.getValue())
                boolean ViewModelShowInternetErrorGetValue = ViewDataBinding.safeUnbox(ViewModelShowInternetError != null ? ViewModelShowInternetError.getValue() : null);
                // This repeats the block's own mask test, and the visibility is computed below
                // from the boolean alone.
                if ((dirtyFlags & 0x4005L) != 0) {
                    if (ViewModelShowInternetErrorGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                // safeUnbox turns a missing view model, LiveData or value into false, so
                // internetErrorIcon is GONE rather than failing on a null.
                ViewModelShowInternetErrorVisibility = ViewModelShowInternetErrorGetValue ? View.VISIBLE : View.GONE;
            }
            // For text fields, no default is applied: when the view model, the LiveData or its
            // value is null, the string stays null and the view is given null text.
            if ((dirtyFlags & 0x4006L) != 0) {
                LiveData<java.lang.String> ViewModelDataConsentStatus = null;
                if (viewModel != null) {
                    // read viewModel.dataConsentStatus
                    ViewModelDataConsentStatus = viewModel.dataConsentStatus;
                }
                updateLiveDataRegistration(1, ViewModelDataConsentStatus);

                if (ViewModelDataConsentStatus != null) {
                    // read viewModel.dataConsentStatus.getValue()
                    ViewModelDataConsentStatusGetValue = ViewModelDataConsentStatus.getValue();
                }
            }
            // 0x400c combines the view model bit 0x4 and the error-count bit 0x8 with 0x4000; the
            // Integer is turned into its decimal text, so 12 shows as "12".
            if ((dirtyFlags & 0x400cL) != 0) {
                LiveData<java.lang.Integer> ViewModelNumStatusErrors = null;
                java.lang.Integer ViewModelNumStatusErrorsGetValue = null;
                if (viewModel != null) {
                    // read viewModel.numStatusErrors
                    ViewModelNumStatusErrors = viewModel.numStatusErrors;
                }
                updateLiveDataRegistration(3, ViewModelNumStatusErrors);

                if (ViewModelNumStatusErrors != null) {
                    // read viewModel.numStatusErrors.getValue()
                    ViewModelNumStatusErrorsGetValue = ViewModelNumStatusErrors.getValue();
                }
                // A null count leaves the string null instead of throwing on toString, and
                // badgeText then gets null text.
                if (ViewModelNumStatusErrorsGetValue != null) {
                    // read viewModel.numStatusErrors.getValue().toString()
                    stringValueOfViewModelNumStatusErrors = ViewModelNumStatusErrorsGetValue.toString();
                }
            }
            // Follows the same pattern as showInternetError, with bit 0x10, registration id 4, and
            // a result that drives valueText.
            if ((dirtyFlags & 0x4014L) != 0) {
                LiveData<java.lang.Boolean> ViewModelShowFollowerError = null;
                if (viewModel != null) {
                    // read viewModel.showFollowerError
                    ViewModelShowFollowerError = viewModel.showFollowerError;
                }
                updateLiveDataRegistration(4, ViewModelShowFollowerError);

                // read safeUnbox(viewModel.showFollowerError.getValue())
                boolean ViewModelShowFollowerErrorGetValue = ViewDataBinding.safeUnbox(ViewModelShowFollowerError != null ? ViewModelShowFollowerError.getValue() : null);
                if ((dirtyFlags & 0x4014L) != 0) {
                    if (ViewModelShowFollowerErrorGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                ViewModelShowFollowerErrorVisibility = ViewModelShowFollowerErrorGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4024L) != 0) {
                LiveData<java.lang.String> ViewModelFollowersStatus = null;
                if (viewModel != null) {
                    // read viewModel.followersStatus
                    ViewModelFollowersStatus = viewModel.followersStatus;
                }
                updateLiveDataRegistration(5, ViewModelFollowersStatus);

                if (ViewModelFollowersStatus != null) {
                    // read viewModel.followersStatus.getValue()
                    ViewModelFollowersStatusGetValue = ViewModelFollowersStatus.getValue();
                }
            }
            // Bit 0x40 and registration id 6; the result controls only whether followersIcon is
            // shown, and its background comes from the 0x5004 block.
            if ((dirtyFlags & 0x4044L) != 0) {
                LiveData<java.lang.Boolean> ViewModelShowFollowersStatusIcon = null;
                if (viewModel != null) {
                    // read viewModel.showFollowersStatusIcon
                    ViewModelShowFollowersStatusIcon = viewModel.showFollowersStatusIcon;
                }
                updateLiveDataRegistration(6, ViewModelShowFollowersStatusIcon);

                // read safeUnbox(viewModel.showFollowersStatusIcon.getValue())
                boolean ViewModelShowFollowersStatusIconGetValue = ViewDataBinding.safeUnbox(ViewModelShowFollowersStatusIcon != null ? ViewModelShowFollowersStatusIcon.getValue() : null);
                if ((dirtyFlags & 0x4044L) != 0) {
                    if (ViewModelShowFollowersStatusIconGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                ViewModelShowFollowersStatusIconVisibility = ViewModelShowFollowersStatusIconGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x4084L) != 0) {
                LiveData<java.lang.String> ViewModelInternetStatus = null;
                if (viewModel != null) {
                    // read viewModel.internetStatus
                    ViewModelInternetStatus = viewModel.internetStatus;
                }
                updateLiveDataRegistration(7, ViewModelInternetStatus);

                if (ViewModelInternetStatus != null) {
                    // read viewModel.internetStatus.getValue()
                    ViewModelInternetStatusGetValue = ViewModelInternetStatus.getValue();
                }
            }
            // Bit 0x100 and registration id 8; this visibility applies to badgeText, whose text
            // comes from the separate error-count block.
            if ((dirtyFlags & 0x4104L) != 0) {
                LiveData<java.lang.Boolean> ViewModelIsBadgeVisible = null;
                if (viewModel != null) {
                    // read viewModel.isBadgeVisible
                    ViewModelIsBadgeVisible = viewModel.isBadgeVisible;
                }
                updateLiveDataRegistration(8, ViewModelIsBadgeVisible);

                // read safeUnbox(viewModel.isBadgeVisible.getValue())
                boolean ViewModelIsBadgeVisibleGetValue = ViewDataBinding.safeUnbox(ViewModelIsBadgeVisible != null ? ViewModelIsBadgeVisible.getValue() : null);
                if ((dirtyFlags & 0x4104L) != 0) {
                    if (ViewModelIsBadgeVisibleGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                ViewModelIsBadgeVisibleVisibility = ViewModelIsBadgeVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            // Bit 0x200 and registration id 9 decide whether statusErrorMessage is visible; the
            // view is never given any text here.
            if ((dirtyFlags & 0x4204L) != 0) {
                LiveData<java.lang.Boolean> ViewModelShowStatusErrorMessage = null;
                if (viewModel != null) {
                    // read viewModel.showStatusErrorMessage
                    ViewModelShowStatusErrorMessage = viewModel.showStatusErrorMessage;
                }
                updateLiveDataRegistration(9, ViewModelShowStatusErrorMessage);

                // read safeUnbox(viewModel.showStatusErrorMessage.getValue())
                boolean ViewModelShowStatusErrorMessageGetValue = ViewDataBinding.safeUnbox(ViewModelShowStatusErrorMessage != null ? ViewModelShowStatusErrorMessage.getValue() : null);
                if ((dirtyFlags & 0x4204L) != 0) {
                    if (ViewModelShowStatusErrorMessageGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                ViewModelShowStatusErrorMessageVisibility = ViewModelShowStatusErrorMessageGetValue ? View.VISIBLE : View.GONE;
            }
            // Icon values are kept as ints; safeUnbox maps a null view model, LiveData or value to
            // 0, and that 0 is what reaches the background adapter.
            if ((dirtyFlags & 0x4404L) != 0) {
                LiveData<java.lang.Integer> ViewModelInternetStatusIcon = null;
                if (viewModel != null) {
                    // read viewModel.internetStatusIcon
                    ViewModelInternetStatusIcon = viewModel.internetStatusIcon;
                }
                updateLiveDataRegistration(10, ViewModelInternetStatusIcon);

                // read safeUnbox(viewModel.internetStatusIcon.getValue())
                ViewModelInternetStatusIconGetValue = ViewDataBinding.safeUnbox(ViewModelInternetStatusIcon != null ? ViewModelInternetStatusIcon.getValue() : null);
            }
            // Bit 0x800 and registration id 11, with the same null-to-0 rule as the internet icon.
            if ((dirtyFlags & 0x4804L) != 0) {
                LiveData<java.lang.Integer> ViewModelDataConsentStatusIcon = null;
                if (viewModel != null) {
                    // read viewModel.dataConsentStatusIcon
                    ViewModelDataConsentStatusIcon = viewModel.dataConsentStatusIcon;
                }
                updateLiveDataRegistration(11, ViewModelDataConsentStatusIcon);

                // read safeUnbox(viewModel.dataConsentStatusIcon.getValue())
                ViewModelDataConsentStatusIconGetValue = ViewDataBinding.safeUnbox(ViewModelDataConsentStatusIcon != null ? ViewModelDataConsentStatusIcon.getValue() : null);
            }
            // Uses bit 0x1000 and registration id 12; the mask 0x5004 is 0x4000 | 0x1000 | 0x4.
            if ((dirtyFlags & 0x5004L) != 0) {
                LiveData<java.lang.Integer> ViewModelFollowersStatusIcon = null;
                if (viewModel != null) {
                    // read viewModel.followersStatusIcon
                    ViewModelFollowersStatusIcon = viewModel.followersStatusIcon;
                }
                updateLiveDataRegistration(12, ViewModelFollowersStatusIcon);

                // read safeUnbox(viewModel.followersStatusIcon.getValue())
                ViewModelFollowersStatusIconGetValue = ViewDataBinding.safeUnbox(ViewModelFollowersStatusIcon != null ? ViewModelFollowersStatusIcon.getValue() : null);
            }
            // 0x6004 is 0x4000 | 0x2000 | 0x4; the string from shareGeneralStatus feeds
            // footerText.
            if ((dirtyFlags & 0x6004L) != 0) {
                LiveData<java.lang.String> ViewModelShareGeneralStatus = null;
                if (viewModel != null) {
                    // read viewModel.shareGeneralStatus
                    ViewModelShareGeneralStatus = viewModel.shareGeneralStatus;
                }
                updateLiveDataRegistration(13, ViewModelShareGeneralStatus);

                if (ViewModelShareGeneralStatus != null) {
                    // read viewModel.shareGeneralStatus.getValue()
                    ViewModelShareGeneralStatusGetValue = ViewModelShareGeneralStatus.getValue();
                }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x4804L) != 0) {
            // Each apply step tests exactly the same mask as the block that computed its value, so
            // the 0 and null defaults declared above reach a view only after that block has run;
            // keep both masks equal when editing either one.
            CustomBindingAdapters.setViewBackgroundResource(this.dataConsentIcon, ViewModelDataConsentStatusIconGetValue);
        }
        if ((dirtyFlags & 0x4006L) != 0) {

            // TextViewBindingAdapter.setText is given the consent status string, which may be null
            // as described for its block.
            TextViewBindingAdapter.setText(this.subtitleText, ViewModelDataConsentStatusGetValue);
        }
        if ((dirtyFlags & 0x4014L) != 0) {

            // valueText is shown only while showFollowerError holds true; a null or false value
            // hides it with GONE.
            this.valueText.setVisibility(ViewModelShowFollowerErrorVisibility);
        }
        if ((dirtyFlags & 0x5004L) != 0) {
            // followersIcon takes two separate bindings, its background from followersStatusIcon
            // here and its visibility from the next step, each under its own mask.
            CustomBindingAdapters.setViewBackgroundResource(this.followersIcon, ViewModelFollowersStatusIconGetValue);
        }
        if ((dirtyFlags & 0x4044L) != 0) {
            // Applied separately from the background, so a change in one of the two LiveData
            // values leaves the other binding untouched.
            this.followersIcon.setVisibility(ViewModelShowFollowersStatusIconVisibility);
        }
        if ((dirtyFlags & 0x4024L) != 0) {

            TextViewBindingAdapter.setText(this.timeText, ViewModelFollowersStatusGetValue);
        }
        if ((dirtyFlags & 0x4005L) != 0) {
            this.internetErrorIcon.setVisibility(ViewModelShowInternetErrorVisibility);
        }
        if ((dirtyFlags & 0x4404L) != 0) {
            CustomBindingAdapters.setViewBackgroundResource(this.internetIcon, ViewModelInternetStatusIconGetValue);
        }
        if ((dirtyFlags & 0x4084L) != 0) {

            TextViewBindingAdapter.setText(this.internetStatusText, ViewModelInternetStatusGetValue);
        }
        if ((dirtyFlags & 0x4204L) != 0) {
            this.statusErrorMessage.setVisibility(ViewModelShowStatusErrorMessageVisibility);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            TextViewBindingAdapter.setText(this.footerText, ViewModelShareGeneralStatusGetValue);
        }
        // badgeText also takes two bindings, its text from numStatusErrors under 0x400c and its
        // visibility from isBadgeVisible under 0x4104.
        if ((dirtyFlags & 0x400cL) != 0) {

            TextViewBindingAdapter.setText(this.badgeText, stringValueOfViewModelNumStatusErrors);
        }
        if ((dirtyFlags & 0x4104L) != 0) {
            // GONE applies whenever isBadgeVisible is false or null, whatever the count text
            // holds.
            this.badgeText.setVisibility(ViewModelIsBadgeVisibleVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.showInternetError
        flag 1 (0x2L): viewModel.dataConsentStatus
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): viewModel.numStatusErrors
        flag 4 (0x10L): viewModel.showFollowerError
        flag 5 (0x20L): viewModel.followersStatus
        flag 6 (0x40L): viewModel.showFollowersStatusIcon
        flag 7 (0x80L): viewModel.internetStatus
        flag 8 (0x100L): viewModel.isBadgeVisible
        flag 9 (0x200L): viewModel.showStatusErrorMessage
        flag 10 (0x400L): viewModel.internetStatusIcon
        flag 11 (0x800L): viewModel.dataConsentStatusIcon
        flag 12 (0x1000L): viewModel.followersStatusIcon
        flag 13 (0x2000L): viewModel.shareGeneralStatus
        flag 14 (0x4000L): null
        flag 15 (0x8000L): viewModel.isBadgeVisible ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.isBadgeVisible ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.showInternetError ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): viewModel.showInternetError ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): viewModel.showFollowersStatusIcon ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): viewModel.showFollowersStatusIcon ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): viewModel.showFollowerError ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.showFollowerError ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.showStatusErrorMessage ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.showStatusErrorMessage ? View.VISIBLE : View.GONE
    flag mapping end*/
}
