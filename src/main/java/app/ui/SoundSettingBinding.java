/*
 * Binds the sound-settings layout to a SoundSettingViewModel. The constructors map 28 views into a
 * fixed array, pass them to the superclass and build one click listener per alert sound, each with
 * its own number. The listeners are attached to their radio buttons during executeBindings, and
 * only when the full-invalidation bit is set. A click number reaches the switch in dispatch, which
 * passes the matching AlertSound to the current view model's setSelected. Every public method, as
 * well as setVariable, onFieldChange and setViewModel, funnels into dispatch. mDirtyFlags, guarded
 * by synchronizing on this, carries the state between them.
 */
package app.ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView;
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound;
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel;

public class SoundSettingBinding extends FragmentSoundSettingsBinding implements app.ui.OnLevelListener {

    /**
     * No included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    /**
     * Views with no binding expressions, which mapBindings finds by view id and stores at the slot
     * given here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 25 to 27 are found by id. The lower slots are views whose tags the constructor
        // clears after mapping.
        sViewsWithIds.put(ViewIds.appBar, 25);
        sViewsWithIds.put(ViewIds.toolbar, 26);
        sViewsWithIds.put(ViewIds.soundGroup, 27);
    }
    // bit 0: view model changed, bit 1: everything invalidated
    public long mDirtyFlags = -1L;
    // listeners
    @Nullable
    public final CellRadioButtonView.OnCellClickListener nerdAlertListener;
    /**
     * Like every listener field, built once in the constructor with the number of its click case
     * (2 here, which selects BABY_CRY) and attached only during a full rebind.
     */
    @Nullable
    public final CellRadioButtonView.OnCellClickListener babyCryListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener tacatacaListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener urgentLowAlarmListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener uhOhListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener vibrateOnlyListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener truckSirenListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener urgentLowListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener beepListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener shortBeepsListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener sonarHornListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener buzzerAlarmClockListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener doorBellListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener dingingListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener fallRateListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener blamoDingsListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener urgentLowSoonListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener riseRateListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener policeSirenListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener signalLossAlertListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener lowAlertListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener highListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener highAlertListener;
    @Nullable
    public final CellRadioButtonView.OnCellClickListener lowListener;

    /**
     * 28 is the size of the bindings array and must be one more than the highest slot used, 27.
     */
    public SoundSettingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order passed to the superclass is fixed by the layout; slot 0 is the
     * NestedScrollView root.
     */
    public SoundSettingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its only slot, 0, is the view model
        // registered when setViewModel runs.
        super(bindingComponent, root, 1
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView) bindings[27]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[2]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[3]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[4]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[5]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[6]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[7]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[8]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[11]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[10]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[13]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[12]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[14]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[16]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[17]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[9]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[18]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[19]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[20]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[21]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[23]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[22]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[24]
            , (com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView) bindings[1]
            , (com.google.android.material.appbar.AppBarLayout) bindings[25]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[26]
            );
        // Clears the tags mapBindings used to locate each bound view, now that the array holds
        // them.
        this.radioButton2.setTag(null);
        this.radioButton3.setTag(null);
        this.radioButton4.setTag(null);
        this.radioButton5.setTag(null);
        this.radioButton10.setTag(null);
        this.radioButton6.setTag(null);
        this.radioButton7.setTag(null);
        this.radioButton8.setTag(null);
        this.radioButton9.setTag(null);
        this.radioButton11.setTag(null);
        this.radioButton12.setTag(null);
        this.radioButton14.setTag(null);
        this.radioButton13.setTag(null);
        this.radioButton16.setTag(null);
        this.radioButton18.setTag(null);
        this.radioButton15.setTag(null);
        this.radioButton19.setTag(null);
        this.radioButton17.setTag(null);
        this.radioButton20.setTag(null);
        this.radioButton21.setTag(null);
        this.radioButton22.setTag(null);
        this.radioButton24.setTag(null);
        this.radioButton25.setTag(null);
        this.radioButton23.setTag(null);
        this.radioButton26.setTag(null);
        // Marks the root so this binding can later be looked up from its view.
        setRootTag(root);
        // listeners
        nerdAlertListener = new app.ui.OnCellClickListener(this, 14);
        // Each number equals a case of the click switch in dispatch. The listeners are assigned
        // only after the super call returns, so none is on a button until executeBindings runs.
        babyCryListener = new app.ui.OnCellClickListener(this, 2);
        tacatacaListener = new app.ui.OnCellClickListener(this, 19);
        urgentLowAlarmListener = new app.ui.OnCellClickListener(this, 22);
        uhOhListener = new app.ui.OnCellClickListener(this, 21);
        vibrateOnlyListener = new app.ui.OnCellClickListener(this, 1);
        truckSirenListener = new app.ui.OnCellClickListener(this, 20);
        urgentLowListener = new app.ui.OnCellClickListener(this, 23);
        beepListener = new app.ui.OnCellClickListener(this, 3);
        shortBeepsListener = new app.ui.OnCellClickListener(this, 16);
        sonarHornListener = new app.ui.OnCellClickListener(this, 18);
        buzzerAlarmClockListener = new app.ui.OnCellClickListener(this, 5);
        doorBellListener = new app.ui.OnCellClickListener(this, 7);
        dingingListener = new app.ui.OnCellClickListener(this, 6);
        fallRateListener = new app.ui.OnCellClickListener(this, 8);
        blamoDingsListener = new app.ui.OnCellClickListener(this, 4);
        urgentLowSoonListener = new app.ui.OnCellClickListener(this, 24);
        riseRateListener = new app.ui.OnCellClickListener(this, 15);
        // Number 9 selects POLICE_SIREN, even though this listener ends up on radioButton19.
        policeSirenListener = new app.ui.OnCellClickListener(this, 9);
        signalLossAlertListener = new app.ui.OnCellClickListener(this, 17);
        lowAlertListener = new app.ui.OnCellClickListener(this, 12);
        highListener = new app.ui.OnCellClickListener(this, 11);
        highAlertListener = new app.ui.OnCellClickListener(this, 10);
        lowListener = new app.ui.OnCellClickListener(this, 13);
        // Leaves mDirtyFlags at 2 and requests a rebind, so the first executeBindings attaches
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The case reached overwrites mDirtyFlags with 2 instead of OR-ing. This drops bit 0, and
        // executeBindings does nothing for that bit anyway.
        dispatch(318408);
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set. The initial -1 makes a fresh binding report pending
        // work even before invalidateAll.
        return (Boolean)dispatch(257177);
    }

    @Override
    public boolean setVariable(int __dataBindingVarId, @Nullable Object __variable) {
        // The case reached accepts only variable id 57 and reports false for every other id.
        return (Boolean)dispatch(171465, __dataBindingVarId, __variable);
    }

    private boolean onViewModelChanged(SoundSettingViewModel model, int fieldId) {
        // fieldId travels as parameters[1]. The case reached marks the view model dirty only when
        // fieldId is 0.
        return (Boolean)dispatch(1200225, model, fieldId);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed, so any other localFieldId yields false.
        return (Boolean)dispatch(110227, localFieldId, object, fieldId);
    }

    @Override
    public void executeBindings() {
        // Applies whatever dirty bits are pending, then leaves mDirtyFlags at 0.
        dispatch(318401);
    }

    @Override
    public void setViewModel(@Nullable SoundSettingViewModel ViewModel) {
        // Re-registers slot 0 on the new model, stores it, sets bit 0, notifies property 57 and
        // requests a rebind.
        dispatch(293934, ViewModel);
    }

    @Override
    public final void onLevelChanged(int flag) {
        // flag travels as the single entry of parameters.
        dispatch(1076414, flag);
    }

    @Override
    public Object handleEvent(int eventId, Object... args) {
        return dispatch(eventId, args);
    }
    private Object dispatch(int eventId, Object... parameters) {
        Object result=null;
        // every caller's key is reduced to one of the case labels below
        int key = eventId % (0xbe4e639f ^ SeedProvider.seed());
            switch (key) {
                case 21: {
                    int variableId = (Integer) parameters[0];
                    Object variable = parameters[1];
                    boolean variableSet = false;
                    // 57 is the one variable this binding accepts, the same id notified when the
                    // view model is set.
                    if (57 == variableId) {
                        // Re-enters dispatch through setViewModel, so the registration and dirty
                        // marking happen there.
                        setViewModel((SoundSettingViewModel) variable);
                        variableSet = true;
                    }
                    result = variableSet;
                    break;
                }
                case 11: {
                    synchronized (this) {
                        // The break inside synchronized leaves the switch and releases the lock.
                        if (mDirtyFlags != 0) {
                            result = true;
                            break;
                        } else {
                            result = false;
                            break;
                        }
                    }
                }
                case 12: {
                    synchronized (this) {
                        // Assigning 2 clears bit 0, but no pending work is lost because only bit 2
                        // drives executeBindings.
                        mDirtyFlags = 2L;
                    }
                    // Only schedules a pass; executeBindings runs later.
                    requestRebind();
                    break;
                }
                case 13: {
                    int localFieldId = (Integer) parameters[0];
                    Object object = parameters[1];
                    int fieldId = (Integer) parameters[2];
                    // A non-zero localFieldId can't be the view model, since updateRegistration is
                    // only ever called with slot 0.
                    result = localFieldId != 0 ? false : onViewModelChanged((SoundSettingViewModel) object, fieldId);
                    break;
                }
                case 117: {
                    boolean changed = false;
                    // Other field ids leave the flags untouched and report no change, so no rebind
                    // follows.
                    if ((Integer) parameters[1] == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                        }
                        changed = true;
                    }
                    result = changed;
                    break;
                }
                case 30: {
                    SoundSettingViewModel viewModel = (SoundSettingViewModel) parameters[0];
                    // Stops observing the previous model and observes the new one in slot 0, so
                    // its field changes reach onFieldChange.
                    updateRegistration(0, viewModel);
                    mViewModel = viewModel;
                    synchronized (this) {
                        mDirtyFlags |= 1L;
                    }
                    // Tells observers of this binding that variable 57 changed.
                    notifyPropertyChanged(57);
                    // Nothing in executeBindings reads the model, so this rebind changes no view
                    // content. The model is only read later, when a cell is clicked.
                    super.requestRebind();
                    break;
                }
                case 5: {
                    long dirtyFlags;
                    synchronized (this) {
                        // Reading and resetting under one lock means a change that arrives
                        // mid-pass sets bits for the next pass instead of being lost.
                        dirtyFlags = mDirtyFlags;
                        mDirtyFlags = 0L;
                    }
                    // listeners are only attached on a full invalidation
                    if ((dirtyFlags & 2L) != 0) {
                        // A view-model change alone (bit 0) skips this block. The listeners reach
                        // the model through mViewModel only when clicked, so they don't need
                        // reattaching.
                        this.radioButton2.setOnCellClick(babyCryListener);
                        this.radioButton3.setOnCellClick(beepListener);
                        this.radioButton4.setOnCellClick(blamoDingsListener);
                        this.radioButton5.setOnCellClick(buzzerAlarmClockListener);
                        // radioButton10 gets dingingListener, number 6, so button numbers and
                        // click numbers don't line up one to one.
                        this.radioButton10.setOnCellClick(dingingListener);
                        this.radioButton6.setOnCellClick(doorBellListener);
                        this.radioButton7.setOnCellClick(fallRateListener);
                        this.radioButton8.setOnCellClick(highListener);
                        // radioButton8 carries number 11 (HIGH) and radioButton9 carries number 10
                        // (HIGH_ALERT).
                        this.radioButton9.setOnCellClick(highAlertListener);
                        this.radioButton11.setOnCellClick(lowListener);
                        this.radioButton12.setOnCellClick(lowAlertListener);
                        this.radioButton14.setOnCellClick(nerdAlertListener);
                        this.radioButton13.setOnCellClick(riseRateListener);
                        this.radioButton18.setOnCellClick(shortBeepsListener);
                        this.radioButton15.setOnCellClick(signalLossAlertListener);
                        // radioButton19 carries policeSirenListener, number 9.
                        this.radioButton19.setOnCellClick(policeSirenListener);
                        this.radioButton17.setOnCellClick(sonarHornListener);
                        this.radioButton20.setOnCellClick(tacatacaListener);
                        this.radioButton21.setOnCellClick(truckSirenListener);
                        this.radioButton22.setOnCellClick(uhOhListener);
                        // radioButton24 carries number 23 (URGENT_LOW) and radioButton25 carries
                        // number 22 (URGENT_LOW_ALARM).
                        this.radioButton24.setOnCellClick(urgentLowListener);
                        this.radioButton25.setOnCellClick(urgentLowAlarmListener);
                        this.radioButton23.setOnCellClick(urgentLowSoonListener);
                        // radioButton26 carries vibrateOnlyListener, number 1.
                        this.radioButton26.setOnCellClick(vibrateOnlyListener);
                    }
                    break;
                }
                // parameters[0] is a cell listener's number, and each case hands one AlertSound to
                // the current view model. A number outside 1 to 24 matches no case, changes
                // nothing, and result stays null.
                case 11012: {
                    {
                        int viewId = (Integer) parameters[0];
                        switch (viewId) {
                            case 2: {
                                {
                                    // Read at click time. Before setViewModel supplies a model, or
                                    // after a null one is set, the click is ignored.
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.BABY_CRY);
                                    }
                                }
                                break;
                            }
                            // Number 3 comes from beepListener on radioButton3.
                            case 3: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.BEEP);
                                    }
                                }
                                break;
                            }
                            // Number 4 comes from blamoDingsListener on radioButton4.
                            case 4: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.BLAMO_DINGS);
                                    }
                                }
                                break;
                            }
                            // Number 5 comes from buzzerAlarmClockListener on radioButton5.
                            case 5: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.BUZZER_ALARM_CLOCK);
                                    }
                                }
                                break;
                            }
                            // Number 6 comes from dingingListener, which sits on radioButton10.
                            case 6: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.DINGING);
                                    }
                                }
                                break;
                            }
                            // Number 7 comes from doorBellListener, which sits on radioButton6.
                            case 7: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.DOOR_BELL);
                                    }
                                }
                                break;
                            }
                            // Number 8 comes from fallRateListener, which sits on radioButton7.
                            case 8: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.FALL_RATE);
                                    }
                                }
                                break;
                            }
                            // Number 9 comes from policeSirenListener, which sits on
                            // radioButton19.
                            case 9: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.POLICE_SIREN);
                                    }
                                }
                                break;
                            }
                            // Number 10 comes from highAlertListener, which sits on radioButton9.
                            case 10: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.HIGH_ALERT);
                                    }
                                }
                                break;
                            }
                            // Number 11 comes from highListener, which sits on radioButton8.
                            case 11: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.HIGH);
                                    }
                                }
                                break;
                            }
                            // Number 12 comes from lowAlertListener on radioButton12.
                            case 12: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.LOW_ALERT);
                                    }
                                }
                                break;
                            }
                            // Number 13 comes from lowListener, which sits on radioButton11.
                            case 13: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.LOW);
                                    }
                                }
                                break;
                            }
                            // Number 14 comes from nerdAlertListener on radioButton14.
                            case 14: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.NERD_ALERT);
                                    }
                                }
                                break;
                            }
                            // Number 15 comes from riseRateListener, which sits on radioButton13.
                            case 15: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.RISE_RATE);
                                    }
                                }
                                break;
                            }
                            // Number 16 comes from shortBeepsListener, which sits on
                            // radioButton18.
                            case 16: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.SHORT_BEEPS);
                                    }
                                }
                                break;
                            }
                            // Number 17 comes from signalLossAlertListener, which sits on
                            // radioButton15.
                            case 17: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.SIGNAL_LOSS_ALERT);
                                    }
                                }
                                break;
                            }
                            // Number 18 comes from sonarHornListener, which sits on radioButton17.
                            case 18: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.SONAR_HORN);
                                    }
                                }
                                break;
                            }
                            // Number 19 comes from tacatacaListener, which sits on radioButton20.
                            case 19: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.TACATACA);
                                    }
                                }
                                break;
                            }
                            // Number 20 comes from truckSirenListener, which sits on
                            // radioButton21.
                            case 20: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.TRUCK_SIREN);
                                    }
                                }
                                break;
                            }
                            // Number 21 comes from uhOhListener, which sits on radioButton22.
                            case 21: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.UH_OH);
                                    }
                                }
                                break;
                            }
                            // Number 22 comes from urgentLowAlarmListener, which sits on
                            // radioButton25.
                            case 22: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.URGENT_LOW_ALARM);
                                    }
                                }
                                break;
                            }
                            // Number 23 comes from urgentLowListener, which sits on radioButton24.
                            case 23: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.URGENT_LOW);
                                    }
                                }
                                break;
                            }
                            // Number 24 comes from urgentLowSoonListener, which sits on
                            // radioButton23.
                            case 24: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.URGENT_LOW_SOON);
                                    }
                                }
                                break;
                            }
                            // Number 1 comes from vibrateOnlyListener, which sits on
                            // radioButton26; it is the only case placed after 24.
                            case 1: {
                                {
                                    // viewModel
                                    SoundSettingViewModel model = mViewModel;
                                    // viewModel != null
                                    boolean viewModelNotNull = (model != null);
                                    if (viewModelNotNull) {
                                        // viewModel.setSelected(AlertSound)
                                        model.setSelected(AlertSound.VIBRATE_ONLY);
                                    }
                                }
                                break;
                            }
                        }
                    }
                    break;
                }
                default: {
                    // Passes the reduced key, not the original eventId, on to the superclass.
                    return super.handleEvent(key, (Object[]) parameters);
                }
            }
        // Null on paths that set nothing. The Boolean-returning wrappers depend on their cases
        // having set result.
        return result;
    }
}
