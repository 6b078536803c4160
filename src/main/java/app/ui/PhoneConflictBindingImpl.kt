/*
 * Binds a phone-conflict view model to its layout, showing or hiding four warning cards from four
 * Boolean LiveData values and sending eight link clicks back to the view model. Changes are
 * recorded as bits in mDirtyFlags: LiveData callbacks, setViewModel and invalidateAll each set
 * bits and request a rebind, and executeBindings later reads and clears them to decide which views
 * to touch. Each LiveData is observed under a fixed local field id (0 to 3), the same id that
 * onFieldChange switches on. Click listeners carry a numeric source id, and
 * _internalCallbackOnClick turns that id into a view model call.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.glucose.phoneconflict.PhoneConflictViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The four LiveData ids and the eight click source ids used below must stay in step with
 * onFieldChange and _internalCallbackOnClick.
 */
class PhoneConflictBindingImpl : PhoneConflictBinding2, ViewBinder {
    
    companion object {
        val sIncludes: ViewDataBinding.IncludedLayouts?
        val sViewsWithIds: SparseIntArray
        init {
            sIncludes = null
            // Maps view ids to slots 13 to 48 of the 49-slot array built by mapBindings; the
            // constructor reads slots 0 to 48 from that array.
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.view13, 13)
                put(R.id.view14, 14)
                put(R.id.view15, 15)
                put(R.id.view16, 16)
                put(R.id.view17, 17)
                put(R.id.view18, 18)
                put(R.id.view19, 19)
                put(R.id.view20, 20)
                put(R.id.view21, 21)
                put(R.id.view22, 22)
                put(R.id.view23, 23)
                put(R.id.view24, 24)
                put(R.id.view25, 25)
                put(R.id.view26, 26)
                put(R.id.view27, 27)
                put(R.id.view28, 28)
                put(R.id.view29, 29)
                put(R.id.view30, 30)
                put(R.id.view31, 31)
                put(R.id.view32, 32)
                put(R.id.view33, 33)
                put(R.id.view34, 34)
                put(R.id.view35, 35)
                put(R.id.view36, 36)
                put(R.id.view37, 37)
                put(R.id.view38, 38)
                put(R.id.view39, 39)
                put(R.id.view40, 40)
                put(R.id.view41, 41)
                put(R.id.view42, 42)
                put(R.id.view43, 43)
                put(R.id.view44, 44)
                put(R.id.view45, 45)
                put(R.id.view46, 46)
                put(R.id.view47, 47)
                put(R.id.view48, 48)
            }
        }
    }
    
    /**
     * Collects the layout's 49 views into one array and hands it to the main constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 49, sIncludes, sViewsWithIds))
    
    /**
     * The 4 passed to super matches the four LiveData field ids (0 to 3) used by
     * updateLiveDataRegistration and onFieldChange.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 4, os[14] as ImageView?, os[9] as TextView?, os[11] as TextView?, os[1] as TextView?, os[3] as TextView?, os[7] as TextView?, os[6] as TextView?, os[5] as TextView?, os[17] as ConstraintLayout?, os[8] as ConstraintLayout?, os[42] as TextView?, os[40] as ImageView?, os[41] as TextView?, os[10] as ConstraintLayout?, os[45] as TextView?, os[43] as ImageView?, os[44] as TextView?, os[22] as ConstraintLayout?, os[28] as TextView?, os[26] as ImageView?, os[2] as ConstraintLayout?, os[27] as TextView?, os[25] as TextView?, os[23] as ImageView?, os[24] as TextView?, os[36] as ConstraintLayout?, os[39] as TextView?, os[37] as ImageView?, os[38] as TextView?, os[20] as TextView?, os[35] as TextView?, os[33] as ImageView?, os[32] as ConstraintLayout?, os[34] as TextView?, os[13] as ConstraintLayout?, os[18] as ImageView?, os[12] as TextView?, os[46] as TextView?, os[21] as LinearLayout?, os[4] as ConstraintLayout?, os[31] as TextView?, os[29] as ImageView?, os[30] as TextView?, os[19] as TextView?, os[15] as TextView?, os[16] as NestedScrollView?, os[48] as Guideline?, os[47] as Guideline?) {
        timeLossLink.setTag(null)
        badAlertLink.setTag(null)
        batteryLink.setTag(null)
        primaryLabel.setTag(null)
        dataLink.setTag(null)
        footerLabel.setTag(null)
        notificationLink.setTag(null)
        timeOffCard.setTag(null)
        warningCard.setTag(null)
        deviceCard.setTag(null)
        safetyLink.setTag(null)
        notificationsCard.setTag(null)
        rootLayout = os[0] as LinearLayout
        rootLayout.setTag(null)
        setRootTag(view)
        // The second argument is the source id that _internalCallbackOnClick switches on, and it
        // does not follow the field's suffix: callback2 carries id 1, callback5 carries id 8, and
        // so on.
        callback6 = PositionClickListener(this, 6)
        callback2 = PositionClickListener(this, 1)
        callback7 = PositionClickListener(this, 7)
        callback3 = PositionClickListener(this, 2)
        callback5 = PositionClickListener(this, 8)
        callback4 = PositionClickListener(this, 3)
        callback8 = PositionClickListener(this, 5)
        callback1 = PositionClickListener(this, 4)
        // Sets bit 32, so the first executeBindings attaches every listener and sets all four card
        // visibilities.
        invalidateAll()
    }
    
    val rootLayout: LinearLayout
    // Bits 0-3: LiveData changes, bit 4: view model set, bit 5: full rebind
    var mDirtyFlags: Long = -1L
    /**
     * Assigns 32 instead of ORing it in, which is enough because every section of executeBindings
     * tests bit 32.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 32L
        }
        requestRebind()
    }
    
    /**
     * Any bit still set means a rebind is pending, including the constructor's initial bit 32
     * before the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Called when an observed LiveData changes; a true result marks the change as handled so the
     * binding rebinds, while an unknown id returns false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeIsNotificationsOff(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeIsAppTimeOff(`object` as LiveData<Boolean>?, fieldId)
            2 -> return onChangeBatteryOptimization(`object` as LiveData<Boolean>?, fieldId)
            3 -> return onChangeBadAlertState(`object` as LiveData<Boolean>?, fieldId)
        }
        return false
    }
    
    /**
     * Sets bit 1 only for a whole-object change (BR._all), which is how a LiveData update arrives;
     * any other field id is ignored.
     */
    private fun onChangeIsNotificationsOff(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }
    
    private fun onChangeIsAppTimeOff(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }
    
    private fun onChangeBatteryOptimization(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
            }
            return true
        }
        return false
    }
    
    private fun onChangeBadAlertState(`object`: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
            }
            return true
        }
        return false
    }
    
    /**
     * Only variable id 57 is accepted, the same id setViewModel announces; any other id returns
     * false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (57 == variableId) {
            setViewModel(variable as PhoneConflictViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    /**
     * Bit 16 makes the next pass re-read all four LiveData from the new view model and re-register
     * their observers, but not re-attach the click listeners, which only bit 32 does.
     */
    override fun setViewModel(viewModel: PhoneConflictViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 16L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }
    
    /**
     * Reads the dirty bits once and updates only the views whose masks match; 0 and 8 are
     * View.VISIBLE and View.GONE.
     */
    public override fun executeBindings() {
        var localWarningCardVisibilityAndroidxDatabindingRE: Int
        var localDeviceCardVisibilityAndroidxDatabindingRE: Int
        var localVMNotificationsCardVisibilityAndroidxDatabinding: Int
        var localNotificationsCardVisibilityAndroidxDatabindingR: Int
        var mDirtyFlags = 0L
        // Takes and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next one instead of being lost.
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        var viewModel = this.viewModel
        localNotificationsCardVisibilityAndroidxDatabindingR = 0
        // 63 + m - (m or 63) equals m and 63, so this is true when any of bits 0 to 5 is set; for
        // example m = 16 gives 63 + 16 - 63 = 16.
        if (63L + mDirtyFlags - (mDirtyFlags or 63L) != 0L) {
            // Warning card starts hidden and is shown only if the bad-alert value below is true.
            localWarningCardVisibilityAndroidxDatabindingRE = 8
            if (mDirtyFlags and 49L != 0L) {
                val viewModelIsNotificationsOff: LiveData<Boolean>? = viewModel?.isNotificationsOff
                // Re-registering on every pass moves the observer to whatever LiveData the current
                // view model holds, or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelIsNotificationsOff)
                // safeUnbox turns a null view model, null LiveData or null value into false.
                val oisNotificationsOff = ViewDataBinding.safeUnbox(viewModelIsNotificationsOff?.value)
                if (mDirtyFlags and 49L != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (oisNotificationsOff) 512 else 256).toLong()
                }
                // Notifications card stays visible only while notifications are off; with no view
                // model the value is false, so the card is hidden.
                if (!oisNotificationsOff) {
                    localNotificationsCardVisibilityAndroidxDatabindingR = 8
                }
            }
            // -1 - x is the bitwise inverse of x, so this reduces to m and 50 (bits 1, 4 and 5);
            // for m = 2 it yields 2.
            if (-1L - (-1L - mDirtyFlags or (-1L - 50L)) != 0L) {
                val viewModelIsAppTimeOff: LiveData<Boolean>? = viewModel?.isAppTimeOff
                updateLiveDataRegistration(1, viewModelIsAppTimeOff)
                val safeUnboxIsAppTimeOff = ViewDataBinding.safeUnbox(viewModelIsAppTimeOff?.value)
                if (-1L - (-1L - mDirtyFlags or (-1L - 50L)) != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (safeUnboxIsAppTimeOff) 128 else 64).toLong()
                }
                // This value drives timeOffCard, not deviceCard, at the visibility step below.
                localDeviceCardVisibilityAndroidxDatabindingRE = if (safeUnboxIsAppTimeOff) 0 else 8
            } else {
                localDeviceCardVisibilityAndroidxDatabindingRE = 0
            }
            // Bits 2, 4 or 5: re-read battery optimization.
            if (mDirtyFlags and 52L != 0L) {
                val viewModelBatteryOptimization: LiveData<Boolean>? = viewModel?.isBatteryOptimizationOn
                updateLiveDataRegistration(2, viewModelBatteryOptimization)
                val safeUnboxBatteryOptimization = ViewDataBinding.safeUnbox(viewModelBatteryOptimization?.value)
                if (mDirtyFlags and 52L != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (safeUnboxBatteryOptimization) 8192 else 4096).toLong()
                }
                // Shown only while battery optimization is on; this value is applied to
                // deviceCard.
                localVMNotificationsCardVisibilityAndroidxDatabinding = if (safeUnboxBatteryOptimization) 0 else 8
            } else {
                localVMNotificationsCardVisibilityAndroidxDatabinding = 0
            }
            // m + 56 - (m or 56) equals m and 56, so this matches bits 3, 4 or 5.
            if (mDirtyFlags + 56L - (mDirtyFlags or 56L) != 0L) {
                val viewModelIsBadAlertState: LiveData<Boolean>? = viewModel?.isBadAlertState
                updateLiveDataRegistration(3, viewModelIsBadAlertState)
                val safeUnboxBadAlertStateValue = ViewDataBinding.safeUnbox(viewModelIsBadAlertState?.value)
                if (mDirtyFlags + 56L - (mDirtyFlags or 56L) != 0L) {
                    mDirtyFlags = mDirtyFlags or (if (safeUnboxBadAlertStateValue) 2048 else 1024).toLong()
                }
                // Bad-alert state true overrides the hidden default set above.
                if (safeUnboxBadAlertStateValue) {
                    localWarningCardVisibilityAndroidxDatabindingRE = 0
                }
            } else {
                localWarningCardVisibilityAndroidxDatabindingRE = 0
            }
        } else {
            // Reached only when none of bits 0 to 5 is set, and then no view below is updated,
            // because every later mask lies within those bits.
            localWarningCardVisibilityAndroidxDatabindingRE = 0
            localNotificationsCardVisibilityAndroidxDatabindingR = 0
            localVMNotificationsCardVisibilityAndroidxDatabinding = 0
            localDeviceCardVisibilityAndroidxDatabindingRE = 0
        }
        // Listeners are attached only on a full rebind; the callbacks are fixed at construction,
        // so a new view model needs no new listeners.
        if (mDirtyFlags and 32L != 0L) {
            timeLossLink.setOnClickListener(callback6)
            badAlertLink.setOnClickListener(callback7)
            batteryLink.setOnClickListener(callback2)
            primaryLabel.setOnClickListener(callback3)
            dataLink.setOnClickListener(callback8)
            footerLabel.setOnClickListener(callback1)
            notificationLink.setOnClickListener(callback4)
            safetyLink.setOnClickListener(callback5)
        }
        // Same reduction as above: applied when bits 1, 4 or 5 are set.
        if (-1L - (-1L - mDirtyFlags or (-1L - 50L)) != 0L) {
            timeOffCard.setVisibility(localDeviceCardVisibilityAndroidxDatabindingRE)
        }
        if (mDirtyFlags and 56L != 0L) {
            warningCard.setVisibility(localWarningCardVisibilityAndroidxDatabindingRE)
        }
        // Equals m and 52, the same bits that read battery optimization.
        if (52L + mDirtyFlags - (mDirtyFlags or 52L) != 0L) {
            deviceCard.setVisibility(localVMNotificationsCardVisibilityAndroidxDatabinding)
        }
        if (mDirtyFlags and 49L != 0L) {
            notificationsCard.setVisibility(localNotificationsCardVisibilityAndroidxDatabindingR)
        }
    }
    
    /**
     * Each id forwards a ConflictType to onHowToFixClicked, except id 8, which logs and navigates;
     * with no view model set, a click does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Id 1 comes from callback2, which is attached to batteryLink.
            1 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.Battery)
                }
            }
            // Id 2 comes from callback3, attached to primaryLabel.
            2 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.BatteryOptimizing)
                }
            }
            // Id 3 comes from callback4, on notificationLink.
            3 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.Notification)
                }
            }
            // Id 4 comes from callback1, on footerLabel.
            4 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.DoNotDisturb)
                }
            }
            // Id 5 comes from callback8, on dataLink.
            5 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.Data)
                }
            }
            // Id 6 comes from callback6, on timeLossLink.
            6 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.TimeLoss)
                }
            }
            // Id 7 comes from callback7, on badAlertLink.
            7 -> {
                if (viewModel != null) {
                    viewModel!!.onHowToFixClicked(ConflictType.BadAlertState)
                }
            }
            // Id 8 comes from callback5 on safetyLink; the view model is read as a
            // NavigationViewModel so its logger and navigation can be used.
            8 -> {
                val phoneConflictViewModel: NavigationViewModel? = viewModel
                if (phoneConflictViewModel != null) {
                    // The button press is logged before navigation, so it is recorded even if
                    // navigation leaves the screen.
                    phoneConflictViewModel.bulkDataLogger.buttonPress(ScreenName.PhoneConflictSummary, ButtonAction.G7AndroidSafety)
                    phoneConflictViewModel.navigateTo(ResourceProvider.actionFromPhoneConflictSummaryToG7AndroidSafetyDialog)
                }
            }
        }
    }
    
    /**
     * Each listener is created once in the constructor and attached when bit 32 is set; its number
     * does not match the source id it carries.
     */
    val callback6: View.OnClickListener?
    val callback2: View.OnClickListener?
    val callback7: View.OnClickListener?
    val callback3: View.OnClickListener?
    val callback5: View.OnClickListener?
    val callback4: View.OnClickListener?
    val callback8: View.OnClickListener?
    val callback1: View.OnClickListener?
}
