/*
 * Binds a SettingsImportedViewModel to a settings screen. It shows or hides three view pairs by
 * each settings group's synced flag, and a footer pair by the shouldShowPenSettings LiveData.
 * setViewModel, the LiveData callback and invalidateAll set bits in a shared dirty mask and
 * request a rebind. executeBindings then takes and clears that mask and updates only the views
 * whose bits are pending.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.SettingsImportedViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking

class SettingsImportedBinding2(
    component: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : SettingsImportedBinding(component, root, 1,
        bindings[3] as ImageView,
        bindings[4] as TextView,
        bindings[1] as ImageView,
        bindings[2] as TextView,
        bindings[7] as ImageView,
        bindings[8] as TextView,
        bindings[9] as TextView,
        bindings[11] as MaterialButton,
        bindings[10] as TextView,
        bindings[5] as ImageView,
        bindings[6] as TextView,
) {
    /**
     * Starts with every bit set, so bindings count as pending until init narrows the mask. Bit 0x1
     * means the pen LiveData changed, 0x2 means the view model changed and 0x4 means a full
     * refresh.
     */
    private var _dirtyFlags: Long = -1L
    /**
     * Slot 0 of the bindings array, assigned in init.
     */
    private val rootView: NestedScrollView

    init {
        this.headerIcon.tag = null
        this.headerText.tag = null
        this.footerIcon.tag = null
        this.footerText.tag = null
        this.chevronIcon.tag = null
        this.titleText.tag = null
        this.badgeIcon.tag = null
        this.actionButton.tag = null
        this.rootView = bindings[0] as NestedScrollView
        this.rootView.tag = null
        setRootTag(root)
        // Schedules the first full bind once every view and the root are set up.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces any pending bits with 0x4 alone. That bit lies inside both the 0x6 and 0x7
            // masks, so the next executeBindings refreshes every view.
            _dirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (_dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 57 is the binding id of the model variable
        if (57 == variableId) {
            setViewModel(variable as SettingsImportedViewModel?)
        }
        else {
            // Any id other than 57 returns false, which tells the caller this layout has no such
            // variable.
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(model: SettingsImportedViewModel?) {
        this.viewModel = model
        synchronized(this) {
            _dirtyFlags = _dirtyFlags or 0x2L
        }
        // Notifies observers of this binding that variable 57 changed, then schedules
        // executeBindings to apply the new model.
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local field 0 is the shouldShowPenSettings LiveData registered inside
            // executeBindings.
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeModelShouldShowPenSettings(`object` as LiveData<Boolean>?, fieldId)
            }
        }
        return false
    }

    private fun onChangeModelShouldShowPenSettings(modelShouldShowPenSettings: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // Bit 0x1 falls inside 0x7 but not 0x6, so a LiveData change refreshes only the
                // footer pair and skips the sync jobs.
                _dirtyFlags = _dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlagsLocal: Long
        synchronized(this) {
            // The mask is copied and cleared under the lock. Bits set while binding runs stay
            // pending and trigger another pass.
            dirtyFlagsLocal = _dirtyFlags
            _dirtyFlags = 0
        }
        val model = this.viewModel
        var modelShouldShowPenSettingsInt: Int = 0
        var targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedInt: Int = 0
        var targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedBoolean = false
        var modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedInt: Int = 0
        var modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedBoolean = false
        var modelShouldShowPenSettingsViewModelShouldShowPenSettings: LiveData<Boolean>? = null
        var modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedInt: Int = 0
        var modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedBoolean = false
        var modelShouldShowPenSettingsViewModelShouldShowPenSettingsBooleanViewVISIBLEViewGONE = false

        // Example: after only setViewModel the mask is 0x2. It passes both the 0x6 and 0x7 checks,
        // so the sync jobs run and all eight views update. With only 0x1, just the footer branch
        // runs.
        if ((dirtyFlagsLocal and 0x7L) != 0L) {


                if ((dirtyFlagsLocal and 0x6L) != 0L) {
                    // read model.shareSettingsSynced
                    modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedBoolean = if (model != null) {
                        // Waits for the share sync job to finish before reading
                        // shareSettingsSynced. A null model counts as not synced.
                        runBlocking { ShareSettingsSyncJob(model)() }
                        model.shareSettingsSynced
                    } else false
                    // read model.alertSettingsSynced
                    modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedBoolean = if (model != null) {
                        // The alert sync coroutine likewise runs to completion before
                        // alertSettingsSynced is read.
                        runBlocking(block = AlertSettingsSyncCoroutine(model))
                        model.alertSettingsSynced
                    } else false
                    // read model.targetRangeSettingSynced
                    targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedBoolean = if (model != null) {
                        // The target range task also completes before targetRangeSettingSynced is
                        // read.
                        runBlocking { targetRangeSyncTask(model) }
                        model.targetRangeSettingSynced
                    } else false
                if ((dirtyFlagsLocal and 0x6L) != 0L) {
                    if (modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedBoolean) {
                        // These extra bits only mark, in the local copy, which branch was taken.
                        // The checks below test only 0x6 and 0x7.
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x100L
                    }
                    else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x80L
                    }
                }
                if ((dirtyFlagsLocal and 0x6L) != 0L) {
                    if (modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedBoolean) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x400L
                    }
                    else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x200L
                    }
                }
                if ((dirtyFlagsLocal and 0x6L) != 0L) {
                    if (targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedBoolean) {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x40L
                    }
                    else {
                        dirtyFlagsLocal = dirtyFlagsLocal or 0x20L
                    }
                }

                // True maps to 0 (View.VISIBLE) and false to 8 (View.GONE). A null model therefore
                // hides all three groups.
                modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedInt = if (modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedBoolean) 0 else 8
                modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedInt = if (modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedBoolean) 0 else 8
                targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedInt = if (targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedBoolean) 0 else 8
            }

            // The LiveData is read again on every pass and re-registered as field 0, so
            // observation follows the current model. The registration gets null when there is no
            // model.
            modelShouldShowPenSettingsViewModelShouldShowPenSettings = model?.shouldShowPenSettings
            updateLiveDataRegistration(0, modelShouldShowPenSettingsViewModelShouldShowPenSettings)


            // safeUnbox turns a null LiveData or null value into false, which keeps the footer
            // GONE until the value is true.
            modelShouldShowPenSettingsViewModelShouldShowPenSettingsBooleanViewVISIBLEViewGONE = ViewDataBinding.safeUnbox(modelShouldShowPenSettingsViewModelShouldShowPenSettings?.value)
            if ((dirtyFlagsLocal and 0x7L) != 0L) {
                if (modelShouldShowPenSettingsViewModelShouldShowPenSettingsBooleanViewVISIBLEViewGONE) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x10L
                }
                else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 0x8L
                }
            }
            // read View.VISIBLE : View.GONE
            modelShouldShowPenSettingsInt = if (modelShouldShowPenSettingsViewModelShouldShowPenSettingsBooleanViewVISIBLEViewGONE) View.VISIBLE else View.GONE
        }
        // These six views change only when the model changed or a full refresh was requested, so a
        // LiveData-only pass leaves them as they are.
        if ((dirtyFlagsLocal and 0x6L) != 0L) {

            this.headerIcon.visibility = modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedInt
            this.headerText.visibility = modelAlertSettingsSyncedJavaLangObjectNullAlertSettingsSyncedInt
            this.chevronIcon.visibility = targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedInt
            this.titleText.visibility = targetRangeSettingSyncedJavaLangObjectNullTargetRangeSettingSyncedInt
            this.badgeIcon.visibility = modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedInt
            this.actionButton.visibility = modelShareSettingsSyncedJavaLangObjectNullShareSettingsSyncedInt
        }
        // The footer pair updates on any pending bit, because each path above recomputes its
        // visibility.
        if ((dirtyFlagsLocal and 0x7L) != 0L) {

            this.footerIcon.visibility = modelShouldShowPenSettingsInt
            this.footerText.visibility = modelShouldShowPenSettingsInt
        }
    }
    companion object {

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        private val sViewsWithIds: SparseIntArray?
        init {
            // Lists views that have ids but no bound expressions, with their slots 9 to 11 in the
            // bindings array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.viewGlucoseImportedTextView5, 9)
            sViewsWithIds.put(R.id.viewGlucoseImportedTextView8, 10)
            sViewsWithIds.put(R.id.viewGlucoseImportedTextView9, 11)
            // Null means this layout declares no included layouts.
            includedLayouts = null
        }
    }


    /**
     * mapBindings fills a 12-slot array, slots 0 to 11, which the primary constructor reads. Slot
     * 0 is the root NestedScrollView.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, sViewsWithIds))
}
