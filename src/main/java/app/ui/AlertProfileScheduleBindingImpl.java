/*
 * Binds the alert-profile schedule layout to an AlertProfileScheduleViewModel. The constructor
 * casts the mapped views into the superclass fields, clears their tags and invalidates everything.
 * Every public entry point forwards to one private dispatch method, and the key's remainder picks
 * the operation. Changes to the model and its four LiveData values OR bits into mDirtyFlags under
 * the object lock. The binding pass takes a snapshot of that mask and clears it, reads only the
 * model values whose bits are set, and writes them into the matching views.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.fendaria.phoenix.ui.screens.settings.alerts.schedule.AlertProfileScheduleViewModel;

public class AlertProfileScheduleBindingImpl extends AlertProfileScheduleBinding {

    /**
     * No included layouts; passed as null to mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array,
     * slots 16 to 27; the lower slots hold the tagged, bound views.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds35.viewId17, 16);
        sViewsWithIds.put(ResourceIds35.viewId18, 17);
        sViewsWithIds.put(ResourceIds35.viewId19, 18);
        sViewsWithIds.put(ResourceIds35.viewId20, 19);
        sViewsWithIds.put(ResourceIds35.viewId21, 20);
        sViewsWithIds.put(ResourceIds35.viewId22, 21);
        sViewsWithIds.put(ResourceIds35.viewId23, 22);
        sViewsWithIds.put(ResourceIds35.viewId24, 23);
        sViewsWithIds.put(ResourceIds35.viewId25, 24);
        sViewsWithIds.put(ResourceIds35.viewId26, 25);
        sViewsWithIds.put(ResourceIds35.viewId27, 26);
        sViewsWithIds.put(ResourceIds35.viewId28, 27);
    }

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Each binding owns its own listener instances, built with a reference to this binding; they
     * are attached to startTimeText and endTimeText only when bit 0x4000 is in the snapshot.
     */
    public androidx.databinding.InverseBindingListener startTimeChangedListener = new app.ui.StartTimeInverseBindingListener(this);
    public androidx.databinding.InverseBindingListener stopTimeChangedListener = new app.ui.AlertScheduleTextListener(this);
    /**
     * Starts as -1 (every bit set), so the first pass updates every view. Bits 0x1 to 0x2000 mark
     * model or LiveData changes, 0x4000 marks a full invalidation, and bits 0x8000 to 0x40000 are
     * only set inside the pass to record which branch was taken.
     */
    public long mDirtyFlags = -1L;

    public AlertProfileScheduleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 28-slot array from the layout tags and
        // sViewsWithIds, then the second constructor consumes it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    public AlertProfileScheduleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 passed to the superclass is the number of observable local fields: id 0 for the
        // view model and ids 1 to 4 for the LiveData registered in the binding pass.
        super(bindingComponent, root, 5
                , (android.view.View) bindings[22]
                , (android.view.View) bindings[27]
                , (android.widget.ImageView) bindings[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[23]
                , (android.widget.ToggleButton) bindings[6]
                , (android.widget.ToggleButton) bindings[2]
                , (android.widget.ToggleButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (android.widget.TextView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[13]
                , (android.widget.ToggleButton) bindings[8]
                , (android.widget.ToggleButton) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.widget.ToggleButton) bindings[3]
                , (android.widget.ToggleButton) bindings[4]
                , (android.widget.ScrollView) bindings[18]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        );
        // Clearing the tags that mapBindings used to find these views leaves each view's tag free
        // for other code.
        this.descriptionText.setTag(null);
        this.mondayToggle.setTag(null);
        this.tuesdayToggle.setTag(null);
        this.wednesdayToggle.setTag(null);
        this.saveContainer.setTag(null);
        this.nameText.setTag(null);
        this.timeLabel.setTag(null);
        this.startTimeText.setTag(null);
        this.daysLayout.setTag(null);
        this.endTimeText.setTag(null);
        this.thursdayToggle.setTag(null);
        this.fridayToggle.setTag(null);
        this.startTimeEdit.setTag(null);
        this.scheduleContainer.setTag(null);
        this.saturdayToggle.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // setRootTag links the root view back to this binding before the first invalidation is
        // requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Forwards a fixed key to dispatch; the operation reached depends on the remainder
        // computed there.
        dispatch(661296);
    }

    /**
     * args carry the caller's parameters in the order the forwarding methods pass them. Cases
     * return a Boolean, null or the superclass result, so the callers that cast to Boolean depend
     * on reaching a Boolean-returning case.
     */
    private Object dispatch(int key, Object... args) {
        // The remainder of the key selects the operation; unknown ones go to the superclass.
        int operation = key % (0xbe4e639f ^ RandomSource.nextInt3());
        switch (operation) {
            case 5: {
                long dirtyFlags;
                // The mask is read and cleared in one locked step, so a change that arrives while
                // the views are being written sets fresh bits for the next pass instead of being
                // lost.
                synchronized (this) {
                    dirtyFlags = this.mDirtyFlags;
                    this.mDirtyFlags = 0L;
                }
                // The model may be null; every read below checks for it and falls back to false,
                // null or a fixed visibility.
                AlertProfileScheduleViewModel model = this.viewModel;
                boolean tuesdayEnabled = false;
                int alertSelectTextVisibility;
                boolean sundayEnabled;
                int firstTimeVisibility;
                boolean saturdayEnabled;
                boolean thursdayEnabled;
                boolean saveEnabled;
                boolean mondayEnabled;
                boolean fridayEnabled;
                boolean wednesdayEnabled;
                String stopTime;
                String description;
                String startTime;
                // 0x7fff covers every input bit plus 0x4000. When none is set, all values take
                // defaults, and no view is written, because every write mask below overlaps
                // 0x7fff.
                if ((dirtyFlags & 0x7fffL) != 0L) {
                    // Each day flag is read when bit 0x1 (model replaced), its own property bit or
                    // 0x4000 is set. For example, 0x4081 = 0x4000 | 0x80 | 0x1, and 0x80 is set by
                    // a property change with field id 58.
                    wednesdayEnabled = (dirtyFlags & 0x4081L) != 0L && model != null && model.isWednesdayEnabled();
                    long firstTimeFlags = dirtyFlags & 0x4003L;
                    // Starts as GONE and becomes VISIBLE only when the alert-select LiveData is
                    // false or null, or when its bits are not in the snapshot.
                    alertSelectTextVisibility = View.GONE;
                    if (firstTimeFlags != 0L) {
                        LiveData<Boolean> isFirstTime = model != null ? model.isFirstTime : null;
                        // Registering as local field 1 makes later isFirstTime changes come back
                        // through onFieldChange with localFieldId 1; registering null drops any
                        // earlier observation.
                        updateLiveDataRegistration(1, isFirstTime);
                        // safeUnbox turns a null LiveData value into false.
                        boolean firstTime = ViewDataBinding.safeUnbox(isFirstTime != null ? isFirstTime.getValue() : null);
                        if (firstTimeFlags != 0L) {
                            // These branch bits lie outside every mask tested later in this pass.
                            dirtyFlags |= firstTime ? 0x10000L : 0x8000L;
                        }
                        // For example, true gives VISIBLE and false or null gives GONE; the three
                        // views gated by mask 0x4003 follow this value.
                        firstTimeVisibility = firstTime ? View.VISIBLE : View.GONE;
                    } else {
                        firstTimeVisibility = View.VISIBLE;
                    }
                    saturdayEnabled = (dirtyFlags & 0x4401L) != 0L && model != null && model.isSaturdayEnabled();
                    // The stop time is read straight from the model field whenever bit 0x2000
                    // (field id 46), 0x1 or 0x4000 is set.
                    stopTime = (dirtyFlags & 0x6001L) != 0L && model != null ? model._stopTimeValue : null;
                    thursdayEnabled = (dirtyFlags & 0x4101L) != 0L && model != null && model.isThursdayEnabled();
                    if ((dirtyFlags & 0x4005L) != 0L) {
                        LiveData<Boolean> isSaveEnabled = model != null ? model.isSaveEnabled : null;
                        // Observed as local field 2, so the save container's enabled state tracks
                        // the LiveData.
                        updateLiveDataRegistration(2, isSaveEnabled);
                        saveEnabled = ViewDataBinding.safeUnbox(isSaveEnabled != null ? isSaveEnabled.getValue() : null);
                    } else {
                        saveEnabled = false;
                    }
                    if ((dirtyFlags & 0x4009L) != 0L) {
                        LiveData<String> alertScheduleTextDescription = model != null ? model.alertScheduleTextDescription : null;
                        // Observed as local field 3; a null LiveData or value leaves the
                        // description text null.
                        updateLiveDataRegistration(3, alertScheduleTextDescription);
                        description = alertScheduleTextDescription != null ? alertScheduleTextDescription.getValue() : null;
                    } else {
                        description = null;
                    }
                    mondayEnabled = (dirtyFlags & 0x4021L) != 0L && model != null && model.isMondayEnabled();
                    fridayEnabled = (dirtyFlags & 0x4201L) != 0L && model != null && model.isFridayEnabled();
                    sundayEnabled = (dirtyFlags & 0x4801L) != 0L && model != null && model.isSundayEnabled();
                    long alertSelectTextFlags = dirtyFlags & 0x4011L;
                    if (alertSelectTextFlags != 0L) {
                        LiveData<Boolean> isAlertSelectTextEnabled = model != null ? model.isAlertSelectTextEnabled : null;
                        // Observed as local field 4. For example, true leaves nameText GONE, while
                        // false or null makes it VISIBLE.
                        updateLiveDataRegistration(4, isAlertSelectTextEnabled);
                        boolean alertSelectTextEnabled = ViewDataBinding.safeUnbox(isAlertSelectTextEnabled != null
                                ? isAlertSelectTextEnabled.getValue() : null);
                        if (alertSelectTextFlags != 0L) {
                            dirtyFlags |= alertSelectTextEnabled ? 0x40000L : 0x20000L;
                        }
                        if (!alertSelectTextEnabled) {
                            alertSelectTextVisibility = View.VISIBLE;
                        }
                    } else {
                        alertSelectTextVisibility = View.VISIBLE;
                    }
                    // The start time uses bit 0x1000, set by field id 44.
                    startTime = (dirtyFlags & 0x5001L) != 0L && model != null ? model._startTimeValue : null;
                    if ((dirtyFlags & 0x4041L) != 0L && model != null) {
                        tuesdayEnabled = model.isTuesdayEnabled();
                    }
                } else {
                    // With no input bits set, these defaults are assigned but never written, since
                    // every write below needs at least one of those bits.
                    alertSelectTextVisibility = View.VISIBLE;
                    sundayEnabled = false;
                    firstTimeVisibility = View.VISIBLE;
                    saturdayEnabled = false;
                    thursdayEnabled = false;
                    saveEnabled = false;
                    mondayEnabled = false;
                    fridayEnabled = false;
                    tuesdayEnabled = false;
                    wednesdayEnabled = false;
                    stopTime = null;
                    description = null;
                    startTime = null;
                }
                // Each view is written only when its mask meets the snapshot. For example, field
                // id 44 sets 0x1000, and only mask 0x5001 contains it, so only startTimeText's
                // text is rewritten.
                if ((dirtyFlags & 0x4009L) != 0L) {
                    TextViewBindingAdapter.setText(this.descriptionText, description);
                }
                if ((dirtyFlags & 0x4201L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.mondayToggle, fridayEnabled);
                }
                if ((dirtyFlags & 0x4021L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.tuesdayToggle, mondayEnabled);
                }
                if ((dirtyFlags & 0x4401L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.wednesdayToggle, saturdayEnabled);
                }
                if ((dirtyFlags & 0x4005L) != 0L) {
                    this.saveContainer.setEnabled(saveEnabled);
                }
                if ((dirtyFlags & 0x4011L) != 0L) {
                    this.nameText.setVisibility(alertSelectTextVisibility);
                }
                // One value drives three visibilities, so the time label, days row and start-time
                // edit appear and hide together.
                if ((dirtyFlags & 0x4003L) != 0L) {
                    this.timeLabel.setVisibility(firstTimeVisibility);
                    this.daysLayout.setVisibility(firstTimeVisibility);
                    this.startTimeEdit.setVisibility(firstTimeVisibility);
                }
                if ((dirtyFlags & 0x5001L) != 0L) {
                    TextViewBindingAdapter.setText(this.startTimeText, startTime);
                }
                // Only a full invalidation reattaches the text watchers. Per-property updates
                // leave the existing watchers in place.
                if ((dirtyFlags & 0x4000L) != 0L) {
                    TextViewBindingAdapter.setTextWatcher(this.startTimeText, null, null, null, this.startTimeChangedListener);
                    TextViewBindingAdapter.setTextWatcher(this.endTimeText, null, null, null, this.stopTimeChangedListener);
                }
                if ((dirtyFlags & 0x6001L) != 0L) {
                    TextViewBindingAdapter.setText(this.endTimeText, stopTime);
                }
                if ((dirtyFlags & 0x4801L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.thursdayToggle, sundayEnabled);
                }
                if ((dirtyFlags & 0x4101L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.fridayToggle, thursdayEnabled);
                }
                if ((dirtyFlags & 0x4041L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.scheduleContainer, tuesdayEnabled);
                }
                if ((dirtyFlags & 0x4081L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(this.saturdayToggle, wednesdayEnabled);
                }
                return null;
            }
            // The pending check reads the mask under the same lock the pass uses to clear it.
            case 11:
                synchronized (this) {
                    return mDirtyFlags != 0L;
                }
            // Replaces the whole mask with 0x4000, dropping the per-field bits, because every read
            // and write mask includes 0x4000 anyway; then a rebind is scheduled.
            case 12:
                synchronized (this) {
                    mDirtyFlags = 0x4000L;
                }
                requestRebind();
                return null;
            // Routes a change by local field id, which matches the ids used at registration: 0 for
            // the model and 1 to 4 for the LiveData. Any other id returns false.
            case 13: {
                int localFieldId = (Integer) args[0];
                Object object = args[1];
                int fieldId = (Integer) args[2];
                switch (localFieldId) {
                    case 0:
                        return onChangeViewModel((AlertProfileScheduleViewModel) object, fieldId);
                    case 1:
                        return onChangeIsFirstTime((LiveData) object, fieldId);
                    case 2:
                        return onChangeIsSaveEnabled((LiveData) object, fieldId);
                    case 3:
                        return onChangeAlertScheduleTextDescription((LiveData) object, fieldId);
                    case 4:
                        return onChangeIsAlertSelectTextEnabled((LiveData) object, fieldId);
                    default:
                        return false;
                }
            }
            // Only variable id 57 is accepted; any other id returns false so the caller knows this
            // binding does not hold it.
            case 21:
                if (57 == ((Integer) args[0]).intValue()) {
                    setViewModel((AlertProfileScheduleViewModel) args[1]);
                    return true;
                }
                return false;
            // The new model is registered as local field 0 before it is stored. Bit 0x1 then marks
            // every model-derived value for reading, and notifyPropertyChanged(57) tells listeners
            // on this binding that the variable changed.
            case 30: {
                AlertProfileScheduleViewModel model = (AlertProfileScheduleViewModel) args[0];
                updateRegistration(0, model);
                this.viewModel = model;
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                }
                notifyPropertyChanged(57);
                super.requestRebind();
                return null;
            }
            // A model property change sets one bit per known field id; an unknown id returns false
            // without marking anything. For example, field id 24 sets 0x20, which is part of mask
            // 0x4021.
            case 117: {
                int fieldId = (Integer) args[1];
                synchronized (this) {
                    if (fieldId == 0) {
                        mDirtyFlags |= 0x1L;
                    } else if (fieldId == 24) {
                        mDirtyFlags |= 0x20L;
                    } else if (fieldId == 53) {
                        mDirtyFlags |= 0x40L;
                    } else if (fieldId == 58) {
                        mDirtyFlags |= 0x80L;
                    } else if (fieldId == 50) {
                        mDirtyFlags |= 0x100L;
                    } else if (fieldId == 14) {
                        mDirtyFlags |= 0x200L;
                    } else if (fieldId == 36) {
                        mDirtyFlags |= 0x400L;
                    } else if (fieldId == 47) {
                        mDirtyFlags |= 0x800L;
                    } else if (fieldId == 44) {
                        mDirtyFlags |= 0x1000L;
                    } else if (fieldId == 46) {
                        mDirtyFlags |= 0x2000L;
                    } else {
                        return false;
                    }
                }
                return true;
            }
            // The next four cases handle LiveData changes, and only field id 0 counts. The bits
            // they set are 0x8 (description), 0x10 (alert-select text), 0x2 (first time) and 0x4
            // (save enabled).
            case 118:
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            case 119:
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            case 120:
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 121:
                if (((Integer) args[1]).intValue() == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            default:
                return super.invokeDispatch(operation, args);
        }
    }

    @Override
    public void executeBindings() {
        dispatch(526583);
    }

    @Override
    public boolean hasPendingBindings() {
        // The dispatched result is cast to Boolean, so it must come from a case that returns one.
        return (Boolean) dispatch(857231);
    }

    private boolean onChangeAlertScheduleTextDescription(LiveData<String> liveData, int fieldId) {
        // Passes (liveData, fieldId), so the LiveData cases read the field id from args[1].
        return (Boolean) dispatch(759370, liveData, Integer.valueOf(fieldId));
    }

    private boolean onChangeIsFirstTime(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) dispatch(1065522, liveData, Integer.valueOf(fieldId));
    }

    private boolean onChangeViewModel(AlertProfileScheduleViewModel viewModel, int fieldId) {
        return (Boolean) dispatch(673647, viewModel, Integer.valueOf(fieldId));
    }

    private boolean onChangeIsSaveEnabled(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) dispatch(159319, liveData, Integer.valueOf(fieldId));
    }

    private boolean onChangeIsAlertSelectTextEnabled(LiveData<Boolean> liveData, int fieldId) {
        return (Boolean) dispatch(808355, liveData, Integer.valueOf(fieldId));
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The argument order (localFieldId, object, fieldId) matches what the routing case reads
        // from args[0], args[1] and args[2].
        return (Boolean) dispatch(1175629, Integer.valueOf(localFieldId), object, Integer.valueOf(fieldId));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Passes (variableId, variable), matching the variable case, which reads the id from
        // args[0] and the value from args[1].
        return (Boolean) dispatch(600075, Integer.valueOf(variableId), variable);
    }

    @Override
    public void setViewModel(@Nullable AlertProfileScheduleViewModel viewModel) {
        // The single argument reaches the model-setting case as args[0].
        dispatch(195966, viewModel);
    }

    @Override
    public Object invokeDispatch(int key, Object... args) {
        // Lets other classes reach the same dispatcher with their own key.
        return dispatch(key, args);
    }

}
