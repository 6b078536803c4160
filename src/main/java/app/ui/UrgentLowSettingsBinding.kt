/*
 * Binds the urgent-low alert settings view model to this screen's text views, a click listener and
 * an included quiet-modes banner binding. Every override sends a fixed id into one dispatcher,
 * where change notifications set bits in dirtyFlags and a rebind pass takes and clears those bits,
 * updating only the views they cover. The level text, included binding, view model, mediator text
 * and snooze value occupy observer slots 0 to 4. Each rebind that touches a LiveData re-registers
 * its slot against the view model's current instance. A click case asks the view model to log the
 * view and navigate to alert settings.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.phoenix.ui.screens.settings.alerts.glucose.urgentlow.UrgentLowSettingsViewModel

/**
 * Each slot of the mapped bindings array is cast to the view type the parent expects. The value 5
 * matches the five observer slots 0 to 4 that the field-change case routes, and slot 7 holds the
 * included banner binding declared in the companion.
 */
class UrgentLowSettingsBinding(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    UrgentLowSettingsBinding2(
        component, view, 5, bindings[7] as QuietModesBannerBinding?, bindings[9] as ConstraintLayout?,
        bindings[1] as ConstraintLayout?, bindings[3] as TextView?, bindings[11] as TextView?,
        bindings[16] as ConstraintLayout?, bindings[18] as TextView?, bindings[17] as TextView?,
        bindings[6] as TextView?, bindings[14] as TextView?, bindings[4] as ConstraintLayout?,
        bindings[13] as TextView?, bindings[12] as View?, bindings[0] as NestedScrollView?,
        bindings[2] as TextView?, bindings[5] as TextView?, bindings[19] as View?, bindings[15] as View?,
        bindings[10] as View?, bindings[8] as Toolbar?
    ), ClickHandler {

    /**
     * mapBindings walks the view tree into 20 slots, filling slot 7 from the include table and
     * slots 8 to 19 from the id table below.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 20, includedLayouts, viewsWithIds))

    // Bits: 1 level text, 2 included binding, 4 view model, 8 mediator text, 16 snooze value, 32 everything.
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * The listener is created once, so each rebind attaches the same instance instead of a new
     * one.
     */
    @JvmField
    val onClickListener: View.OnClickListener?

    init {
        // Registering the included binding before the first invalidation lets its changes reach
        // this binding's field-change handling from the start.
        setContainedBinding(includedBinding)
        // Clearing the layout tags on these bound views stops later tag lookups from treating them
        // as unmapped binding markers.
        contentContainer.setTag(null)
        minusTextView.setTag(null)
        valueTextView.setTag(null)
        unitsTextView.setTag(null)
        levelContainer.setTag(null)
        hintTextView.setTag(null)
        mediatorTextView.setTag(null)
        setRootTag(view)
        onClickListener = ClickHandlerListener(this, 1)
        // Runs last, after the listener exists, so the first rebind it requests can attach that
        // listener.
        invalidateAll()
    }

    private fun onUrgentLowSnoozeValueChanged(data: LiveData<String>?, fieldId: Int): Boolean {
        return dispatch(587929, data, fieldId) as Boolean
    }

    private fun onViewModelChanged(model: UrgentLowSettingsViewModel?, fieldId: Int): Boolean {
        return dispatch(1053274, model, fieldId) as Boolean
    }

    private fun onAlertMediatorTextChanged(data: CombinedLiveData?, fieldId: Int): Boolean {
        return dispatch(857339, data, fieldId) as Boolean
    }

    private fun onIncludedBindingChanged(binding: QuietModesBannerBinding?, fieldId: Int): Boolean {
        return dispatch(1200225, binding, fieldId) as Boolean
    }

    private fun onUrgentLowLevelTextChanged(data: LiveData<String>?, fieldId: Int): Boolean {
        return dispatch(416484, data, fieldId) as Boolean
    }

    // All members route through here; the id is reduced to a case index first.
    private fun dispatch(id: Int, vararg list: Any?): Any? {
        var result: Boolean? = null
        val index = id % (-0x41b19c61 xor SeedProvider4.get())
        when (index) {
            5 -> {
                // Flags are read and cleared in one locked step, so a change that arrives during
                // this pass sets fresh bits for the next pass instead of being lost.
                val flags = synchronized(this) {
                    val pending = this.dirtyFlags
                    this.dirtyFlags = 0L
                    pending
                }
                val urgentLowSettingsViewModel: UrgentLowSettingsViewModel? = this.viewModel
                var snoozeValue: String? = null
                var levelText: String? = null
                var mediatorText: String? = null
                var levelDescription: String? = null
                // 0x3d covers every bit except 2, so a change only in the included binding skips
                // all view model reads here.
                if ((flags and 0x3dL) != 0L) {
                    if ((flags and 0x25L) != 0L) {
                        val urgentLowLevelText: LiveData<String>? = urgentLowSettingsViewModel?.urgentLowLevelText
                        // Re-registering slot 0 points its observer at whichever LiveData the
                        // current view model holds, and passing null drops the old one.
                        updateLiveDataRegistration(0, urgentLowLevelText)
                        levelText = urgentLowLevelText?.value
                    }
                    if ((flags and 0x2cL) != 0L) {
                        val alertMediatorText: LiveData<*>? = urgentLowSettingsViewModel?.alertMediatorText
                        updateLiveDataRegistration(3, alertMediatorText)
                        mediatorText = alertMediatorText?.value as String?
                    }
                    // For example, flags of 0x4 with a null view model leave the description null,
                    // and minusTextView is then cleared.
                    levelDescription = if ((flags and 0x24L) != 0L && urgentLowSettingsViewModel != null) {
                        urgentLowSettingsViewModel.urgentLowLevelDescription
                    } else {
                        null
                    }
                    if ((flags and 0x34L) != 0L) {
                        val urgentLowSnoozeValue: LiveData<String>? = urgentLowSettingsViewModel?.urgentLowSnoozeValue
                        updateLiveDataRegistration(4, urgentLowSnoozeValue)
                        snoozeValue = urgentLowSnoozeValue?.value
                    }
                }
                if ((flags and 0x24L) != 0L) {
                    TextViewBindingAdapter.setText(this.minusTextView, levelDescription)
                }
                // A snooze-only change (flags 0x10) matches this mask but not 0x24, 0x25 or 0x2c,
                // so only valueTextView is updated.
                if ((flags and 0x34L) != 0L) {
                    TextViewBindingAdapter.setText(this.valueTextView, snoozeValue)
                }
                // Bit 32 comes only from full invalidation or the initial -1, so the listener is
                // attached on those passes alone.
                if ((flags and 0x20L) != 0L) {
                    this.unitsTextView.setOnClickListener(this.onClickListener)
                }
                if ((flags and 0x25L) != 0L) {
                    TextViewBindingAdapter.setText(this.hintTextView, levelText)
                }
                if ((flags and 0x2cL) != 0L) {
                    TextViewBindingAdapter.setText(this.mediatorTextView, mediatorText)
                }
                // The included binding is executed on every pass, whatever the flags, so it
                // flushes its own pending changes too.
                ViewDataBinding.executeBindingsOn(this.includedBinding)
            }
            11 -> {
                // Pending work counts here if either this binding or the included one has
                // unprocessed changes.
                result = synchronized(this) { this.dirtyFlags != 0L } || this.includedBinding.hasPendingBindings()
            }
            12 -> {
                synchronized(this) {
                    // This replaces all flags with the full-rebind bit alone, which every mask
                    // above includes, and then also invalidates the included binding.
                    this.dirtyFlags = 32L
                }
                this.includedBinding.invalidateAll()
                requestRebind()
            }
            13 -> {
                val localFieldId = list[0] as Int
                val changed = list[1]
                val fieldId = list[2] as Int
                @Suppress("UNCHECKED_CAST")
                result = when (localFieldId) {
                    0 -> onUrgentLowLevelTextChanged(changed as LiveData<String>?, fieldId)
                    1 -> onIncludedBindingChanged(changed as QuietModesBannerBinding?, fieldId)
                    2 -> onViewModelChanged(changed as UrgentLowSettingsViewModel?, fieldId)
                    3 -> onAlertMediatorTextChanged(changed as CombinedLiveData?, fieldId)
                    4 -> onUrgentLowSnoozeValueChanged(changed as LiveData<String>?, fieldId)
                    else -> false
                }
            }
            18 -> {
                // The included binding receives the same owner, so its LiveData observers follow
                // the same lifecycle.
                val lifecycleOwner = list[0] as LifecycleOwner?
                super.setLifecycleOwner(lifecycleOwner)
                this.includedBinding.setLifecycleOwner(lifecycleOwner)
            }
            21 -> {
                val variableId = list[0] as Int
                val value = list[1]
                // Only variable id 57 is accepted. Any other id returns false and leaves the
                // bindings unchanged.
                result = if (57 == variableId) {
                    onChangeViewModel(value as UrgentLowSettingsViewModel?)
                    true
                } else {
                    false
                }
            }
            30 -> {
                // Registering slot 2 before storing the view model means its later property
                // changes mark bit 4 through the field-change path.
                val urgentLowSettingsViewModel = list[0] as UrgentLowSettingsViewModel?
                updateRegistration(2, urgentLowSettingsViewModel)
                this.viewModel = urgentLowSettingsViewModel
                synchronized(this) {
                    this.dirtyFlags = this.dirtyFlags or 4L
                }
                // Bit 4 falls inside every value mask, so the next rebind re-reads all view model
                // values and re-registers each LiveData slot.
                notifyPropertyChanged(57)
                super.requestRebind()
            }
            117 -> {
                list[0] as QuietModesBannerBinding?
                result = if (list[1] as Int == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            118 -> {
                list[0] as UrgentLowSettingsViewModel?
                result = if (list[1] as Int == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            119 -> {
                list[0] as CombinedLiveData?
                result = if (list[1] as Int == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            120 -> {
                list[0] as LiveData<*>?
                result = if (list[1] as Int == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            121 -> {
                list[0] as LiveData<*>?
                result = if (list[1] as Int == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 16L
                    }
                    true
                } else {
                    false
                }
            }
            11664 -> {
                list[0] as Int
                val view = list[1] as View
                val urgentLowSettingsViewModel2 = this.viewModel
                // With no view model attached, a click does nothing. Otherwise the view is logged
                // before navigating with the current alert profile type and the UrgentLow alert
                // type.
                if (urgentLowSettingsViewModel2 != null) {
                    urgentLowSettingsViewModel2.logNavId(view)
                    val alertProfileType: AlertProfileType = urgentLowSettingsViewModel2.alertProfileType
                    urgentLowSettingsViewModel2.navigateTo(
                        directions = AlertSettingsNavAction(
                            alertProfileType, AlertTypes.UrgentLow, true, ActionIds.alertSettingsAction
                        )
                    )
                }
            }
            else -> return super.dispatchOther(index, *list)
        }
        // Cases that only perform actions leave the result null.
        return result
    }

    public override fun dispatchOther(id: Int, vararg args: Any?): Any? {
        return dispatch(id, *args)
    }

    public override fun executeBindings() {
        dispatch(955193)
    }

    public override fun hasPendingBindings(): Boolean {
        return dispatch(244931) as Boolean
    }

    public override fun invalidateAll() {
        dispatch(183702)
    }

    public override fun onChangeViewModel(urgentLowSettingsViewModel: UrgentLowSettingsViewModel?) {
        dispatch(563346, urgentLowSettingsViewModel)
    }

    final override fun onClickAt(i: Int, view: View) {
        dispatch(244338, i, view)
    }

    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        return dispatch(747019, i, obj, i2) as Boolean
    }

    public override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        dispatch(759270, lifecycleOwner)
    }

    public override fun setVariable(i: Int, any: Any?): Boolean {
        return dispatch(293925, i, any) as Boolean
    }

    companion object {
        /**
         * The table is sized to the same 20 slots used by mapBindings.
         */
        private val includedLayouts = ViewDataBinding.IncludedLayouts(20)
        private val viewsWithIds: SparseIntArray

        init {
            // Decodes the layout name of the included binding.
            val baseKey = (SeedSource.get() xor -7727).toShort()
            val stepKey = (SeedSource.get() xor -14859).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val codec = CharCodec.forCodePoint(codePoint)
                val decoded = codec.decode(codePoint)
                // The key table is cycled by position. Each decoded code point has (key xor (2 *
                // baseKey + count * stepKey)) added to it.
                val key = KeyTable.keys[count % KeyTable.keys.size]
                val offset = baseKey + baseKey + count * stepKey
                codes[count] = codec.encode((key.toInt() xor offset) + decoded)
                count++
            }
            // This declares that the view at slot 1 contains one include, which is bound at slot 7
            // with the given layout id.
            includedLayouts.setIncludes(
                1, arrayOf(String(codes, 0, count)), intArrayOf(7), intArrayOf(LayoutIds.includedLayout)
            )
            // Views with ids but no expressions are mapped to slots 8 to 19, matching the types
            // cast for those slots in the primary constructor.
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(ViewIds.toolbar, 8)
            viewsWithIds.put(ViewIds.headerLayout, 9)
            viewsWithIds.put(ViewIds.headerDivider, 10)
            viewsWithIds.put(ViewIds.headerLabel, 11)
            viewsWithIds.put(ViewIds.firstDivider, 12)
            viewsWithIds.put(ViewIds.firstLabel, 13)
            viewsWithIds.put(ViewIds.secondLabel, 14)
            viewsWithIds.put(ViewIds.secondDivider, 15)
            viewsWithIds.put(ViewIds.optionLayout, 16)
            viewsWithIds.put(ViewIds.optionValueLabel, 17)
            viewsWithIds.put(ViewIds.optionTitleLabel, 18)
            viewsWithIds.put(ViewIds.optionDivider, 19)
        }
    }
}
