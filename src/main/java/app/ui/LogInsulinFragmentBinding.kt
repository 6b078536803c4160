/*
 * Binds a screen for logging an insulin dose to its LogInsulinViewModel, using the data binding
 * pattern of dirty bits and deferred rebinds. Changes from the view model's observable properties
 * and from its two LiveData values set bits in dirtyFlags, then executeBindings reads those bits
 * and refreshes only the affected views. Edits typed into the date, time and units fields flow
 * back through three inverse listeners. The cancel and save buttons route through handleClick to
 * the view model. dispatchInternal gives a second, numeric entry point to the same methods.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioButtonView
import com.fendaria.appco.dexpolarisui.widget.cells.CellRadioGroupView
import com.fendaria.coresdk.cgmkit.persistence.model.InsulinActionType
import com.fendaria.phoenix.ui.screens.events.addevent.insulin.LogInsulinViewModel
import com.fendaria.phoenix.ui.uiutils.EditTextWithSuffix
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class LogInsulinFragmentBinding(
    component: DataBindingComponent?,
    view: View,
    os: Array<out Any?>
) : LogInsulinBinding(
    component,
    view,
    3,
    (os[17] as Group?),
    (os[8] as View?),
    (os[18] as View?),
    (os[22] as View?),
    (os[12] as MaterialButton?),
    (os[11] as TextView?),
    (os[10] as ConstraintLayout?),
    (os[4] as TextInputEditText?),
    (os[20] as TextInputLayout?),
    (os[1] as ImageView?),
    (os[6] as MaterialButton?),
    (os[5] as TextInputEditText?),
    (os[21] as TextInputLayout?),
    (os[15] as CellRadioButtonView?),
    (os[16] as CellRadioButtonView?),
    (os[14] as CellRadioGroupView?),
    (os[13] as TextView?),
    (os[3] as EditTextWithSuffix?),
    (os[19] as TextInputLayout?),
    (os[2] as TextView?),
    (os[9] as ScrollView?),
    (os[7] as Toolbar?)
), ClickHandler {
    // Dirty bits: 0x1 view model, 0x2 selected action type text, 0x4 save enabled,
    // 0x8 insulin units, 0x10 date, 0x20 time, 0x40 one-time bindings.
    private var dirtyFlags = -1L
    /**
     * Slot 0 of the mapped views, the layout root, whose binding tag is cleared in init.
     */
    val rootLayout: ConstraintLayout = os[0] as ConstraintLayout
    /**
     * Click listeners carry ids 1 and 2, which select the cancel and save branches of handleClick.
     */
    private val clickListener1: View.OnClickListener?
    private val saveClickListener: View.OnClickListener?
    private val timeInverseListener: InverseBindingListener
    /**
     * Inverse listeners are attached only on a pass that includes the 0x40 bit, so only after
     * invalidateAll.
     */
    private val unitsInverseListener: InverseBindingListener
    private val dateInverseListener: InverseBindingListener

    /**
     * Maps 23 view slots (0 to 22), the same indices the primary constructor reads from os.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, sIncludes, sViewsWithIds))

    init {
        // Clears the tags on the bound views, then setRootTag ties the root view to this binding.
        inputDate.setTag(null)
        buttonCancel.setTag(null)
        buttonSave.setTag(null)
        inputTime.setTag(null)
        selectInsulinInput.setTag(null)
        textInsulinActionSelector.setTag(null)
        rootLayout.setTag(null)

        setRootTag(view)
        clickListener1 = AlertClickListener(this, 1)
        saveClickListener = AlertClickListener(this, 2)

        timeInverseListener = LogInsulinTimeListener(this)
        unitsInverseListener = LogInsulinTextListener(this)
        dateInverseListener = DateTextInverseListener(this)

        // Replaces the initial -1 with only the 0x40 bit; every mask in executeBindings includes
        // 0x40, so the first pass refreshes all views and attaches the listeners.
        invalidateAll()
    }

    /**
     * Only property id 0 (the whole LiveData value) marks the action type text dirty; returning
     * false for any other id means no rebind.
     */
    private fun onActionTypeTextChange(data: LiveData<String>?, i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x2L }
            true
        } else false
    }

    /**
     * Model ids other than 0, 20, 7 and 51 return false and leave the views unchanged.
     */
    private fun onModelChange(model: LogInsulinViewModel?, i: Int): Boolean {
        // Property ids: 0 all, 20 insulin units, 7 date, 51 time
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
            true
        } else if (i == 20) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x8L }
            true
        } else if (i == 7) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x10L }
            true
        } else if (i == 51) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x20L }
            true
        } else false
    }

    private fun onSaveEnabledChange(data: LiveData<Boolean>?, i: Int): Boolean {
        return if (i == 0) {
            synchronized(this) { dirtyFlags = dirtyFlags or 0x4L }
            true
        } else false
    }

    /**
     * Local field ids match registration slots: 0 from updateRegistration in setViewModel, and 1
     * and 2 from updateLiveDataRegistration in executeBindings.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, i: Int): Boolean {
        when (localFieldId) {
            0 -> return onModelChange(`object` as LogInsulinViewModel?, i)
            1 -> return onActionTypeTextChange(`object` as LiveData<String>?, i)
            2 -> return onSaveEnabledChange(`object` as LiveData<Boolean>?, i)
        }
        return false
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives during binding
     * sets fresh bits for the next pass.
     */
    public override fun executeBindings() {
        var localDirtyFlags: Long
        synchronized(this) {
            localDirtyFlags = dirtyFlags
            dirtyFlags = 0
        }
        val model = viewModel
        var modelTimeValue: String? = null
        var modelDateValue: String? = null
        var actionTypeTextValue: String? = null
        var modelInsulinUnitsValue: String? = null
        var safeSaveEnabled = false
        // 0x7f is the union of all seven bits; when none is set, no value is read and no setter
        // below runs.
        if ((localDirtyFlags and 0x7fL) != 0L) {
            // Each mask is the field's own bit plus 0x1 (model) and 0x40 (all), e.g. 0x51 = 0x40 |
            // 0x10 | 0x1, so a new view model re-reads every value.
            if ((localDirtyFlags and 0x51L) != 0L) if (model != null) modelDateValue = model.dateValue
            if ((localDirtyFlags and 0x49L) != 0L) if (model != null) modelInsulinUnitsValue = model.insulinUnitsValue
            // The LiveData is re-registered in slot 1 on each such pass, so a replaced LiveData on
            // a new model is the one observed.
            if ((localDirtyFlags and 0x43L) != 0L) {
                val selectedActionTypeText = model?.selectedActionTypeText
                updateLiveDataRegistration(1, selectedActionTypeText)
                actionTypeTextValue = selectedActionTypeText?.value
            }
            if ((localDirtyFlags and 0x45L) != 0L) {
                val saveEnabled = model?.isSaveEnabled
                updateLiveDataRegistration(2, saveEnabled)
                // When the model or its LiveData is null, safeUnbox yields false, so the save
                // button is disabled.
                safeSaveEnabled = ViewDataBinding.safeUnbox(saveEnabled?.value)
            }
            if ((localDirtyFlags and 0x61L) != 0L) if (model != null) modelTimeValue = model.timeValue
        }
        if ((localDirtyFlags and 0x51L) != 0L) TextViewBindingAdapter.setText(inputDate, modelDateValue)
        // One-time setup: the text watchers and click listeners are installed here and are not
        // touched by later partial rebinds.
        if ((localDirtyFlags and 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.inputDate, null, null, null, dateInverseListener)
            buttonCancel.setOnClickListener(clickListener1)
            buttonSave.setOnClickListener(saveClickListener)
            TextViewBindingAdapter.setTextWatcher(this.inputTime, null, null, null, timeInverseListener)
            TextViewBindingAdapter.setTextWatcher(this.selectInsulinInput, null, null, null, unitsInverseListener)
        }
        // Example: onSaveEnabledChange sets 0x4; 0x4 and 0x45 is nonzero, so only the save
        // button's enabled state is updated.
        if ((localDirtyFlags and 0x45L) != 0L) buttonSave.isEnabled = safeSaveEnabled
        if ((localDirtyFlags and 0x61L) != 0L) TextViewBindingAdapter.setText(inputTime, modelTimeValue)
        if ((localDirtyFlags and 0x49L) != 0L) TextViewBindingAdapter.setText(selectInsulinInput, modelInsulinUnitsValue)
        if ((localDirtyFlags and 0x43L) != 0L) TextViewBindingAdapter.setText(textInsulinActionSelector, actionTypeTextValue)
    }

    /**
     * Clears any pending bits other than 0x40, which still selects every branch.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * The cancel branch logs the view, navigates to the insulin info screen, then posts UNKNOWN to
     * _showErrorModal; with no view model, nothing happens.
     */
    override fun handleClick(i: Int, view: View) {
        when (i) {
            1 -> {
                val model = viewModel
                if (model != null) {
                    model.logNavId(view)
                    model.navigateTo(ResourceProvider.actionFromLogInsulinToInsulinInfo)
                    model._showErrorModal.postValue(InsulinActionType.UNKNOWN)
                }
            }
            2 -> {
                val model = viewModel
                model?.onClickSave(view)
            }
        }
    }

    /**
     * Stays true from construction until the first executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    /**
     * Returns false for any id other than 57, so the caller can tell that the variable was not
     * handled.
     */
    override fun setVariable(i: Int, value: Any?): Boolean {
        var z = true
        // 57 is the viewModel variable id
        if (57 == i) {
            setViewModel(value as LogInsulinViewModel?)
        } else {
            z = false
        }
        return z
    }

    /**
     * The model is registered in slot 0 before it is stored, so its property changes reach
     * onModelChange with local field id 0.
     */
    override fun setViewModel(viewModel_: LogInsulinViewModel?) {
        updateRegistration(0, viewModel_)
        viewModel = viewModel_
        synchronized(this) { dirtyFlags = dirtyFlags or 0x1L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Routes numeric codes to this class's methods after reducing i by the runtime value;
     * unmatched codes go to the superclass with the reduced code, not the original i.
     */
    @Suppress("UNCHECKED_CAST")
    override fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        // Operation codes are reduced by a runtime key before dispatch
        val code = i % (0xbe4e639f.toInt() xor DispatchKey.value())
        when (code) {
            5 -> executeBindings()
            11 -> return hasPendingBindings()
            12 -> invalidateAll()
            13 -> return onFieldChange(os[0] as Int, os[1], os[2] as Int)
            21 -> return setVariable(os[0] as Int, os[1])
            30 -> setViewModel(os[0] as LogInsulinViewModel?)
            117 -> return onModelChange(os[0] as LogInsulinViewModel?, os[1] as Int)
            118 -> return onSaveEnabledChange(os[0] as LiveData<Boolean>?, os[1] as Int)
            119 -> return onActionTypeTextChange(os[0] as LiveData<String>?, os[1] as Int)
            11664 -> handleClick(os[0] as Int, os[1] as View)
            else -> return super.dispatchInternal(code, *os)
        }
        return null
    }

    /**
     * sViewsWithIds holds slots 7 to 22 for views found by resource id; slots 0 to 6 are not
     * listed here, and sIncludes is null because no included layouts are mapped.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar_action, 7)
            sViewsWithIds.put(R.id.divider_top, 8)
            sViewsWithIds.put(R.id.time_label, 9)
            sViewsWithIds.put(R.id.inputDateTimeLayout, 10)
            sViewsWithIds.put(R.id.dateLabel, 11)
            sViewsWithIds.put(R.id.saveButton, 12)
            sViewsWithIds.put(R.id.timeLabel, 13)
            sViewsWithIds.put(R.id.radioSelectorAction, 14)
            sViewsWithIds.put(R.id.radioInsulinGiven, 15)
            sViewsWithIds.put(R.id.radioNoInsulinGiven, 16)
            sViewsWithIds.put(R.id.groupInsulinAction, 17)
            sViewsWithIds.put(R.id.divider_bottom, 18)
            sViewsWithIds.put(R.id.selectInsulinInputLayout, 19)
            sViewsWithIds.put(R.id.inputDateLayout, 20)
            sViewsWithIds.put(R.id.inputTimeLayout, 21)
            sViewsWithIds.put(R.id.divider_lower, 22)
        }
    }
}
