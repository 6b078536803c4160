/*
 * Binds a settings screen for a brief sensor-issue alert to its view model. It maps the inflated
 * layout into typed views, watches the model and several LiveData values, and pushes their values
 * into texts, visibilities and the switch state. Change notifications only set bits in dirtyFlags.
 * A later bind pass snapshots and clears those bits and updates only the views whose masks match.
 * Most overrides forward a fixed id to executeDispatch, which reduces it with a key-derived
 * divisor and runs the matching case, passing unmatched ids to the superclass. Three row clicks
 * either toggle the alert or navigate through the view model to profile or sound screens.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.briefsensorissue.BriefSensorIssueSettingsViewModel

open class BriefSensorIssueSettingsBinding : BriefSensorIssueSettingsBindingBase, ViewBinder {

    /**
     * Holds static layout metadata shared by every instance; mapBindings in the first constructor
     * needs it before any instance state exists.
     */
    companion object {
        /**
         * The size 21 matches the slot count passed to mapBindings, so both describe the same
         * bindings array of indices 0 to 20.
         */
        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(21)

        /**
         * Maps view ids that carry no binding expressions to the bindings slots 13 to 20, so
         * mapBindings can place them there and the constructor can cast them.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            val key = (IncludeNameKey.value() xor 0x6c6f).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = GlyphCodec.forCodePoint(codePoint)
                val offset = codec.decode(codePoint)
                val tableKey = CharKeyTable.keys[length % CharKeyTable.keys.size]
                codePoints[length] = codec.encode((tableKey.toInt() xor (key + key + length)) + offset)
                length++
            }
            // Declares that the view at bindings index 1 holds one include, stored in slot 12 and
            // inflated from included_layout; the constructor casts bindings[12] to
            // IncludedLayoutBinding.
            includedLayouts.setIncludes(
                1,
                arrayOf(String(codePoints, 0, length)),
                intArrayOf(12),
                intArrayOf(R.layout.included_layout)
            )
            // Each put pairs a layout id with a fixed slot; a slot changed here must also change
            // in the matching cast in the second constructor, or a view of the wrong type would be
            // cast.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.lb_width, 13)
            sViewsWithIds.put(R.id.lay_enable_alerts, 14)
            sViewsWithIds.put(R.id.header_text, 15)
            sViewsWithIds.put(R.id.bs_sep_1, 16)
            sViewsWithIds.put(R.id.iv_set_alert, 17)
            sViewsWithIds.put(R.id.bs_sep_2, 18)
            sViewsWithIds.put(R.id.lay_sound_settings, 19)
            sViewsWithIds.put(R.id.bs_sep_3, 20)
        }
    }

    // writes the switch state back into the view model
    @JvmField
    var inverseListener: InverseBindingListener = InverseListener(this)

    // Dirty Flags
    @JvmField
    var dirtyFlags: Long = -1L

    // views
    @JvmField
    val _scrollView: NestedScrollView

    // listeners
    @JvmField
    val callbackOne: View.OnClickListener?

    @JvmField
    val callbackTwo: View.OnClickListener?

    @JvmField
    val callbackThree: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, includedLayouts, sViewsWithIds))

    /**
     * The 7 passed to super is the number of observed local fields, ids 0 to 6, which are the
     * registration ids used by updateRegistration and updateLiveDataRegistration below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 7,
        bindings[13] as Toolbar?, bindings[16] as View?, bindings[12] as IncludedLayoutBinding?,
        bindings[9] as TextView?, bindings[10] as TextView?, bindings[20] as LinearLayout?,
        bindings[2] as Switch?, bindings[3] as ConstraintLayout?, bindings[18] as ImageView?,
        bindings[17] as TextView?, bindings[5] as TextView?, bindings[4] as TextView?,
        bindings[6] as ConstraintLayout?, bindings[11] as TextView?, bindings[19] as ImageView?,
        bindings[7] as TextView?, bindings[8] as TextView?, bindings[15] as TextView?,
        bindings[1] as ConstraintLayout?, bindings[14] as TextView?
    ) {
        // Links the included binding to this one, so it is treated as part of this binding rather
        // than bound on its own.
        setContainedBinding(includedBinding)
        // Clears the tags that mapBindings relies on, so the views no longer carry
        // layout-generated tags once they are bound.
        d1PlusHeader.setTag(null)
        d1PlusDescription.setTag(null)
        enableSwitch.setTag(null)
        profileRow.setTag(null)
        d1PlusDivider.setTag(null)
        forMoreThanText.setTag(null)
        soundRow.setTag(null)
        standardSoundHint.setTag(null)
        soundTitleText.setTag(null)
        soundNameText.setTag(null)
        enableRow.setTag(null)
        // Slot 0 is the root scroll view; it is assigned here because the super constructor takes
        // no parameter for it.
        _scrollView = bindings[0] as NestedScrollView
        _scrollView.setTag(null)
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root)
        // Ids 1, 2 and 3 are the listenerId values switched on in the click case; 1 toggles the
        // alert, 2 opens the profile and 3 opens the sound screen.
        callbackOne = _OnClickListener(this, 1)
        callbackTwo = _OnClickListener(this, 2)
        callbackThree = _OnClickListener(this, 3)
        // Schedules the first full bind so every view gets its initial value before the screen is
        // used.
        invalidateAll()
    }

    /**
     * Like the other private onChange methods, passes a fixed id plus the object and fieldId to
     * executeDispatch and casts the result to Boolean, which tells the caller whether a rebind is
     * needed.
     */
    private fun onChangeSelectedSoundName(localFieldObj: LiveData<MutableLiveData<String>>?, fieldId: Int): Boolean {
        return executeDispatch(1138999, localFieldObj, fieldId) as Boolean
    }

    private fun onChangeUseD1PlusAlert(localFieldObj: LiveData<Boolean>?, fieldId: Int): Boolean {
        return executeDispatch(685899, localFieldObj, fieldId) as Boolean
    }

    // Every member is routed through this switch; the divisor comes from a key supplied at run time.
    private fun executeDispatch(methodId: Int, vararg params: Any?): Any? {
        // Stays null for cases that return nothing; callers that cast to Boolean depend on their
        // case assigning it.
        var result: Any? = null
        val localId = methodId % (0xbe4e639f.toInt() xor DispatchKey.value())
        // Unmatched values go to super.dispatch with the reduced localId, not the original
        // methodId.
        when (localId) {
            5 -> {
                var dirtyFlagsLocal: Long = 0L
                // Snapshot and clear under the lock, so a change that arrives during this pass
                // sets fresh bits for the next pass instead of being lost.
                synchronized(this) {
                    dirtyFlagsLocal = dirtyFlags
                    dirtyFlags = 0L
                }
                // With a null model every value keeps its default. For example, the enabled state
                // stays false, so enabledVisibility becomes GONE and the d1Plus views become GONE.
                val viewModel = model
                var useD1PlusAlert = false
                var d1PlusOnlyVisibility = View.VISIBLE
                var enabledVisibility = View.VISIBLE
                var standardOnlyVisibility = View.VISIBLE
                var briefSensorIssueAlertEnabled = false
                var forMoreThanValue: String? = null
                var soundTitle: String? = null
                // 0x1fb is the union of every bit this block reads (0x1, 0x2, 0x8, 0x10, 0x20,
                // 0x40, 0x80, 0x100); 0x4 is left out, so that bit alone leads only to the
                // included binding being rebound at the end.
                if ((dirtyFlagsLocal and 0x1fbL) != 0L) {
                    // 0x181 is 0x1 | 0x80 | 0x100: a model change, the enabled-state bit or a full
                    // invalidate.
                    if ((dirtyFlagsLocal and 0x181L) != 0L) {
                        if (viewModel != null) {
                            briefSensorIssueAlertEnabled = viewModel.briefSensorIssueAlertEnabled
                        }
                        if ((dirtyFlagsLocal and 0x181L) != 0L) {
                            dirtyFlagsLocal = dirtyFlagsLocal or (if (briefSensorIssueAlertEnabled) 0x400L else 0x200L)
                        }
                        enabledVisibility = if (briefSensorIssueAlertEnabled) View.VISIBLE else View.GONE
                    }
                    if ((dirtyFlagsLocal and 0x111L) != 0L) {
                        val forMoreThanLiveData = viewModel?.forMoreThanValue
                        // Moves the observer for slot 4 to the current LiveData, so later value
                        // changes notify this binding; with a null model the slot is cleared.
                        updateLiveDataRegistration(4, forMoreThanLiveData)
                        forMoreThanValue = forMoreThanLiveData?.value
                    }
                    // 0x16b covers every input of the sound-name text (0x1, 0x2, 0x8, 0x20, 0x40,
                    // 0x100), because the choice between the two sources depends on
                    // useD1PlusAlert.
                    if ((dirtyFlagsLocal and 0x16bL) != 0L) {
                        val useD1PlusAlertLiveData = viewModel?.useD1PlusAlert
                        updateLiveDataRegistration(6, useD1PlusAlertLiveData)
                        // safeUnbox turns a null or missing value into false, so an unset flag
                        // shows the standard layout.
                        useD1PlusAlert = ViewDataBinding.safeUnbox(useD1PlusAlertLiveData?.value)
                        if ((dirtyFlagsLocal and 0x16bL) != 0L) {
                            // Marks which sound source to read below: 0x1000 selects the
                            // selected-sound branch and 0x800 selects the mediator-text branch.
                            // For example, with true only the nested sound LiveData is read and
                            // observed.
                            dirtyFlagsLocal = if (useD1PlusAlert) {
                                dirtyFlagsLocal or 0x1000L
                            } else {
                                dirtyFlagsLocal or 0x800L
                            }
                        }
                        // 0x141 is 0x1 | 0x40 | 0x100, the bits that can change useD1PlusAlert
                        // itself.
                        if ((dirtyFlagsLocal and 0x141L) != 0L) {
                            dirtyFlagsLocal = dirtyFlagsLocal or (if (useD1PlusAlert) 0x54000L else 0x2a000L)
                        }
                        if ((dirtyFlagsLocal and 0x141L) != 0L) {
                            // The title resource is looked up through the view's resources, so it
                            // follows the view's current configuration.
                            soundTitle = soundTitleText.resources.getString(
                                if (useD1PlusAlert) R.string.sound_setting_title_d1_plus else R.string.sound_setting_title
                            )
                            standardOnlyVisibility = if (useD1PlusAlert) View.GONE else View.VISIBLE
                            d1PlusOnlyVisibility = if (useD1PlusAlert) View.VISIBLE else View.GONE
                        }
                    }
                }
                var alertMediatorTextValue: String? = null
                // Reads and observes this source only when useD1PlusAlert was false in this pass.
                if ((dirtyFlagsLocal and 0x800L) != 0L) {
                    val alertMediatorTextLiveData = viewModel?.alertMediatorText
                    updateLiveDataRegistration(3, alertMediatorTextLiveData)
                    alertMediatorTextValue = alertMediatorTextLiveData?.value as String?
                }
                var selectedSoundName: String? = null
                if ((dirtyFlagsLocal and 0x1000L) != 0L) {
                    // The sound name is a LiveData nested in a LiveData. The outer one is observed
                    // at slot 5 and the inner one at slot 1, so replacing the inner object or
                    // changing its value both trigger a rebind.
                    val selectedAlertSoundName = viewModel?.selectedAlertSoundName
                    updateLiveDataRegistration(5, selectedAlertSoundName)
                    val soundNameLiveData = selectedAlertSoundName?.value
                    updateLiveDataRegistration(1, soundNameLiveData)
                    selectedSoundName = soundNameLiveData?.value
                }
                // The same mask that decided whether useD1PlusAlert was read decides whether the
                // text is written. This keeps useD1PlusAlert from being used here at its default
                // when it was not read.
                val soundNameFlags = dirtyFlagsLocal and 0x16bL
                // Worked case: bit 0x40 set and useD1PlusAlert true gives 0x1000, so soundName is
                // the selected sound; if false, it is the mediator text.
                val soundName: String? = if (soundNameFlags != 0L) {
                    if (useD1PlusAlert) selectedSoundName else alertMediatorTextValue
                } else {
                    null
                }
                if ((dirtyFlagsLocal and 0x141L) != 0L) {
                    d1PlusHeader.visibility = d1PlusOnlyVisibility
                    d1PlusDescription.visibility = d1PlusOnlyVisibility
                    d1PlusDivider.visibility = d1PlusOnlyVisibility
                    standardSoundHint.visibility = standardOnlyVisibility
                    TextViewBindingAdapter.setText(soundTitleText, soundTitle)
                }
                // The switch is set from the model here; user changes flow back through
                // inverseListener, which is attached only on a full invalidate below.
                if ((dirtyFlagsLocal and 0x181L) != 0L) {
                    CompoundButtonBindingAdapter.setChecked(enableSwitch, briefSensorIssueAlertEnabled)
                    profileRow.visibility = enabledVisibility
                    soundRow.visibility = enabledVisibility
                }
                // Only bit 0x100 attaches listeners, because they never depend on data. It is set
                // by the initial -1 value and by the invalidate case.
                if ((dirtyFlagsLocal and 0x100L) != 0L) {
                    CompoundButtonBindingAdapter.setListeners(enableSwitch, null, inverseListener)
                    profileRow.setOnClickListener(callbackTwo)
                    soundRow.setOnClickListener(callbackThree)
                    enableRow.setOnClickListener(callbackOne)
                }
                if ((dirtyFlagsLocal and 0x111L) != 0L) {
                    TextViewBindingAdapter.setText(forMoreThanText, forMoreThanValue)
                }
                if (soundNameFlags != 0L) {
                    TextViewBindingAdapter.setText(soundNameText, soundName)
                }
                // Runs the included binding's pending work last, after this layout's own views are
                // updated.
                ViewDataBinding.executeBindingsOn(includedBinding)
            }
            11 -> {
                val dirtyFlagsLocal = synchronized(this) { dirtyFlags }
                // Counts as pending if either this binding or the included one has work left.
                result = dirtyFlagsLocal != 0L || includedBinding.hasPendingBindings()
            }
            12 -> {
                synchronized(this) {
                    // Overwrites rather than ORs: 0x100 alone is enough because every update mask
                    // includes it.
                    dirtyFlags = 0x100L
                }
                includedBinding.invalidateAll()
                requestRebind()
            }
            13 -> {
                // Parameters come in the order localFieldId, object, fieldId, and localFieldId
                // picks the handler for that registration slot.
                val localFieldId = params[0] as Int
                val localFieldObj = params[1]
                val fieldId = params[2] as Int
                result = when (localFieldId) {
                    0 -> onChangeViewModel(localFieldObj as BriefSensorIssueSettingsViewModel?, fieldId)
                    1 -> onChangeSoundName(localFieldObj as MutableLiveData<String>?, fieldId)
                    2 -> onChangeIncludedBinding(localFieldObj as IncludedLayoutBinding?, fieldId)
                    3 -> onChangeAlertMediatorText(localFieldObj as CombinedLiveData?, fieldId)
                    4 -> onChangeForMoreThanValue(localFieldObj as LiveData<String>?, fieldId)
                    5 -> onChangeSelectedSoundName(localFieldObj as LiveData<MutableLiveData<String>>?, fieldId)
                    6 -> onChangeUseD1PlusAlert(localFieldObj as LiveData<Boolean>?, fieldId)
                    else -> false
                }
            }
            18 -> {
                val lifecycleOwner = params[0] as LifecycleOwner?
                super.setLifecycleOwner(lifecycleOwner)
                // Passes the owner on so the included layout's LiveData observers follow the same
                // lifecycle.
                includedBinding.setLifecycleOwner(lifecycleOwner)
            }
            21 -> {
                val variableId = params[0] as Int
                val variable = params[1]
                // Only variable id 57 is accepted; any other id returns false so the caller knows
                // it was not set.
                result = if (57 == variableId) {
                    setModel(variable as BriefSensorIssueSettingsViewModel?)
                    true
                } else {
                    false
                }
            }
            30 -> {
                val newModel = params[0] as BriefSensorIssueSettingsViewModel?
                updateRegistration(0, newModel)
                model = newModel
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                // Announces the new model under variable id 57, then schedules a rebind that sees
                // bit 0x1.
                notifyPropertyChanged(57)
                super.requestRebind()
            }
            117 -> {
                // params[1] is the fieldId. Field id 0 means the whole object changed, so the
                // slot's dirty bit is set and true requests a rebind.
                result = if (params[1] as Int == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x4L
                    }
                    true
                } else {
                    false
                }
            }
            118 -> {
                result = when (params[1] as Int) {
                    0 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x1L
                        }
                        true
                    }
                    // Field 3 sets 0x80, which only the enabled-state mask 0x181 reads, so just
                    // the switch and the two dependent rows update.
                    3 -> {
                        synchronized(this) {
                            dirtyFlags = dirtyFlags or 0x80L
                        }
                        true
                    }
                    else -> false
                }
            }
            119 -> {
                result = if (params[1] as Int == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x8L
                    }
                    true
                } else {
                    false
                }
            }
            120 -> {
                result = if (params[1] as Int == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    true
                } else {
                    false
                }
            }
            121 -> {
                result = if (params[1] as Int == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x20L
                    }
                    true
                } else {
                    false
                }
            }
            122 -> {
                result = if (params[1] as Int == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x2L
                    }
                    true
                } else {
                    false
                }
            }
            123 -> {
                result = if (params[1] as Int == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x40L
                    }
                    true
                } else {
                    false
                }
            }
            11664 -> {
                val listenerId = params[0] as Int
                val view = params[1] as View
                when (listenerId) {
                    1 -> {
                        val viewModel = model
                        if (viewModel != null) {
                            // Logs the value the alert is about to take, then flips it.
                            viewModel.logUiControlPress(view, (!viewModel.briefSensorIssueAlertEnabled).toString())
                            val briefSensorIssueAlertEnabled = viewModel.briefSensorIssueAlertEnabled
                            viewModel.briefSensorIssueAlertEnabled = !briefSensorIssueAlertEnabled
                        }
                    }
                    2 -> {
                        val viewModel = model
                        if (viewModel != null) {
                            viewModel.logNavId(view)
                            val alertProfileType: AlertProfileType = viewModel.alertProfileType
                            // Navigation uses the model's profile type, read at click time.
                            viewModel.navigateTo(directions = AlertProfileDirections(alertProfileType))
                        }
                    }
                    3 -> {
                        val viewModel = model
                        if (viewModel != null) {
                            val useD1PlusAlert = viewModel.useD1PlusAlert
                            if (useD1PlusAlert != null) {
                                // the mask checks below pick the default arguments of the directions
                                if (useD1PlusAlert.value!!) {
                                    viewModel.logNavId(view)
                                    var soundSettingType = SoundSettingViewModel.SoundSettingType.BRIEF_SENSOR_ISSUE
                                    val alertProfileType: AlertProfileType = viewModel.alertProfileType
                                    var navFlag = false
                                    var navTargetId = 0
                                    // 2 and 12 is 0, so soundSettingType stays BRIEF_SENSOR_ISSUE.
                                    // 12 and 4 is 4 and 12 and 8 is 8, so navFlag becomes true and
                                    // navTargetId gets the default destination.
                                    if ((2 and 12) != 0) {
                                        soundSettingType = SoundSettingViewModel.SoundSettingType.LOW_ALERT
                                    }
                                    if ((12 and 4) != 0) {
                                        navFlag = true
                                    }
                                    if ((12 and 8) != 0) {
                                        navTargetId = NavDestinationIds.defaultDestination
                                    }
                                    viewModel.navigateTo(
                                        directions = SoundSettingDirections(alertProfileType, soundSettingType, navFlag, navTargetId)
                                    )
                                } else {
                                    viewModel.logNavId(view)
                                    var alertType = AlertTypes.BriefSensorIssue
                                    val alertProfileType: AlertProfileType = viewModel.alertProfileType
                                    var navFlag = false
                                    var navTargetId = 0
                                    // 12 and 2 is 0, so this assignment is skipped and alertType
                                    // stays BriefSensorIssue. The next two checks give navFlag
                                    // true and the default destination, as in the other branch.
                                    if ((12 and 2) != 0) {
                                        alertType = AlertTypes.BriefSensorIssue
                                    }
                                    if ((12 and 4) != 0) {
                                        navFlag = true
                                    }
                                    if ((12 and 8) != 0) {
                                        navTargetId = NavDestinationIds.defaultDestination
                                    }
                                    viewModel.navigateTo(
                                        directions = AlertSoundDirections(alertProfileType, alertType, navFlag, navTargetId)
                                    )
                                }
                            }
                        }
                    }
                }
            }
            else -> return super.dispatch(localId, *params)
        }
        // Only the query cases assign result. Callers of other cases ignore it or get null.
        return result
    }

    /**
     * Forwards the inner sound-name LiveData change with its fieldId.
     */
    private fun onChangeSoundName(localFieldObj: MutableLiveData<String>?, fieldId: Int): Boolean {
        return executeDispatch(1065524, localFieldObj, fieldId) as Boolean
    }

    /**
     * Forwards model notifications; fieldId chooses between a full-model change and the
     * enabled-state change.
     */
    private fun onChangeViewModel(localFieldObj: BriefSensorIssueSettingsViewModel?, fieldId: Int): Boolean {
        return executeDispatch(649156, localFieldObj, fieldId) as Boolean
    }

    /**
     * Forwards change notifications from the included layout binding.
     */
    private fun onChangeIncludedBinding(localFieldObj: IncludedLayoutBinding?, fieldId: Int): Boolean {
        return executeDispatch(685893, localFieldObj, fieldId) as Boolean
    }

    /**
     * Forwards changes of the mediator text source observed at slot 3.
     */
    private fun onChangeAlertMediatorText(localFieldObj: CombinedLiveData?, fieldId: Int): Boolean {
        return executeDispatch(367499, localFieldObj, fieldId) as Boolean
    }

    /**
     * Forwards changes of the duration text observed at slot 4.
     */
    private fun onChangeForMoreThanValue(localFieldObj: LiveData<String>?, fieldId: Int): Boolean {
        return executeDispatch(85842, localFieldObj, fieldId) as Boolean
    }

    /**
     * Applies the pending dirty bits to the views; the dirty flags are read and cleared inside the
     * dispatched case.
     */
    public override fun executeBindings() {
        executeDispatch(1114391)
    }

    /**
     * Returns true when this binding or the included one still has pending work.
     */
    override fun hasPendingBindings(): Boolean {
        return executeDispatch(232685) as Boolean
    }

    /**
     * Marks everything dirty so the next pass rebuilds every view and reattaches listeners.
     */
    override fun invalidateAll() {
        executeDispatch(134718)
    }

    /**
     * Called by the data binding framework when an observed object changes; the returned Boolean
     * tells it whether to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        return executeDispatch(1151137, localFieldId, localFieldObj, fieldId) as Boolean
    }

    /**
     * The owner reaches the superclass and the included binding, so LiveData observers in both
     * follow it.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        executeDispatch(1126650, lifecycleOwner)
    }

    /**
     * Returns whether variableId named a variable this layout knows.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return executeDispatch(220449, variableId, variable) as Boolean
    }

    /**
     * Routes external dispatch calls through the same reduction as the internal ones.
     */
    override fun dispatch(methodId: Int, vararg params: Any?): Any? {
        return executeDispatch(methodId, *params)
    }

    /**
     * Declared final so subclasses cannot replace the click handling for the three rows.
     */
    final override fun handleClick(listenerId: Int, view: View) {
        executeDispatch(599472, listenerId, view)
    }

    /**
     * Swaps the observed model and schedules a rebind with bit 0x1 set.
     */
    override fun setModel(model: BriefSensorIssueSettingsViewModel?) {
        executeDispatch(1102170, model)
    }
}
