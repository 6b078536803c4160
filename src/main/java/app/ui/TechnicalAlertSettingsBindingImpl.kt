/*
 * Binds the technical-alert settings screen to its view model: the alert row's title, description
 * and value text and two hint views follow the useD1PlusAlert flag, an included quiet-modes banner
 * is bound alongside, and a tap on the row navigates to one of two destinations. Model and
 * LiveData callbacks each set one bit in dirtyFlags. executeBindings then takes and clears those
 * bits and updates only the views that depend on them. LiveData is observed through the owner
 * given to setLifecycleOwner, which the banner also receives.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.phoenix.ui.screens.settings.alerts.SoundSettingViewModel
import com.fendaria.phoenix.ui.screens.settings.alerts.system.technical.TechnicalAlertSettingsViewModel

/**
 * mapBindings fills a 17-slot view array, and slot 8 is the included banner binding. The 6 is the
 * number of observed slots, ids 0 to 5, which onFieldChange dispatches.
 */
class TechnicalAlertSettingsBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    TechnicalAlertSettingsBinding(bindingComponent, root, 6
, bindings[14] as View, bindings[8] as QuietModesBannerBinding, bindings[6] as TextView, bindings[7] as TextView, bindings[15] as LinearLayout, bindings[10] as ConstraintLayout, bindings[11] as ConstraintLayout, bindings[12] as TextView, bindings[5] as TextView, bindings[2] as ConstraintLayout, bindings[3] as TextView, bindings[0] as NestedScrollView, bindings[13] as TextView, bindings[4] as TextView, bindings[16] as View, bindings[9] as Toolbar
), Listener {
    /**
     * Bits: 1 inner sound name, 2 banner, 4 view model, 8 mediator text, 16 sound-name holder, 32
     * useD1PlusAlert, 64 full refresh. executeBindings adds 8192 or 16384 to choose which value
     * text to read. init replaces the all-ones start value with 64 through invalidateAll.
     */
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds))

    /**
     * Bound views lose their inflation tags and the root is tagged for this binding;
     * setContainedBinding routes the banner's rebind requests through this binding.
     */
    init {
        setContainedBinding(this.alertToggle)
        this.d1PlusOnlyTitle.setTag(null)
        this.d1PlusOnlyHint.setTag(null)
        this.alertTitleText.setTag(null)
        this.alertRow.setTag(null)
        this.alertDescriptionText.setTag(null)
        rootLayout = bindings[1] as ConstraintLayout
        rootLayout.setTag(null)
        this.settingsContent.setTag(null)
        this.alertValueText.setTag(null)
        setRootTag(root)
        clickListener = CallbackClickListener(this, 1)
        invalidateAll()
    }

    public override fun executeBindings() {
        var dirtyFlagsLocal: Long
        // Taking and zeroing the flags under the lock means a change that arrives mid-pass sets a
        // fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlagsLocal = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val model = viewModel
        var modelUseD1PlusAlertCheckFalseHighAlertLowAlert: String? = null
        val modelUseD1PlusAlertGetResourcesGetStringLowAlert: String?
        val modelUseD1PlusAlertGetResourcesGetStringHighAlert: String?
        val modelUseD1PlusAlertValue3: Boolean
        val modelUseD1PlusAlertCheckFalse: Int
        // 125 is every input bit except the banner's 2, so a banner-only change skips all of this
        // and only reaches executeBindingsOn.
        if ((dirtyFlagsLocal and 125L) != 0L) {
            val modelUseD1PlusAlertValue2: LiveData<Boolean>?
            if (model != null) {
                modelUseD1PlusAlertValue2 = model.useD1PlusAlert
            } else {
                modelUseD1PlusAlertValue2 = null
            }
            updateLiveDataRegistration(5, modelUseD1PlusAlertValue2)
            // safeUnbox turns a missing LiveData or a null value into false, so the non-D1+ texts
            // show until the flag is known.
            modelUseD1PlusAlertValue3 = ViewDataBinding.safeUnbox(if (modelUseD1PlusAlertValue2 != null) modelUseD1PlusAlertValue2.value else null)
            if ((dirtyFlagsLocal and 100L) != 0L) {
                dirtyFlagsLocal = dirtyFlagsLocal or (if (modelUseD1PlusAlertValue3) 5376L else 2688L)
            }
            // One of these bits is added so that only the LiveData feeding alertValueText in the
            // current mode is read and registered in this pass. Example: a mediator text change
            // sets 8; 8 and 125 is non-zero, the flag is false, so 8192 is added.
            if ((dirtyFlagsLocal and 125L) != 0L) {
                if (modelUseD1PlusAlertValue3) {
                    dirtyFlagsLocal = dirtyFlagsLocal or 16384L
                } else {
                    dirtyFlagsLocal = dirtyFlagsLocal or 8192L
                }
            }
            // 100 is view model, useD1PlusAlert or full refresh, the only inputs that change the
            // titles and the hint visibility.
            if ((dirtyFlagsLocal and 100L) != 0L) {
                modelUseD1PlusAlertGetResourcesGetStringLowAlert = if (modelUseD1PlusAlertValue3) this.alertTitleText.resources.getString(R.string.alert_row_label_d1_plus) else this.alertTitleText.resources.getString(R.string.alert_row_label)
                modelUseD1PlusAlertGetResourcesGetStringHighAlert = this.alertDescriptionText.resources.getString(if (modelUseD1PlusAlertValue3) R.string.alert_row_detail_d1_plus else R.string.alert_row_detail)
                // 8 is View.GONE and 0 is View.VISIBLE, so the hints show only when the flag is
                // true.
                modelUseD1PlusAlertCheckFalse = if (!modelUseD1PlusAlertValue3) 8 else 0
            } else {
                modelUseD1PlusAlertGetResourcesGetStringLowAlert = null
                modelUseD1PlusAlertGetResourcesGetStringHighAlert = null
                modelUseD1PlusAlertCheckFalse = 0
            }
        } else {
            modelUseD1PlusAlertGetResourcesGetStringLowAlert = null
            modelUseD1PlusAlertGetResourcesGetStringHighAlert = null
            modelUseD1PlusAlertValue3 = false
            modelUseD1PlusAlertCheckFalse = 0
        }
        val modelAlertMediatorTextValue: String?
        if ((dirtyFlagsLocal and 8192L) != 0L) {
            val modelAlertMediatorText = if (model != null) model.alertMediatorText else null
            this.updateLiveDataRegistration(3, modelAlertMediatorText)
            modelAlertMediatorTextValue = if (modelAlertMediatorText != null) modelAlertMediatorText.value as String? else null
        } else {
            modelAlertMediatorTextValue = null
        }
        val modelSelectedAlertSoundNameValue: String?
        if ((dirtyFlagsLocal and 16384L) != 0L) {
            // Slot 4 observes the outer holder, so swapping the inner LiveData triggers a pass,
            // and slot 0 observes the inner one. Example: a new name sets 1; 1 and 125 is
            // non-zero, the flag is true, 16384 is added and the name reaches alertValueText,
            // while 1 and 100 is zero, so the titles stay.
            val modelSelectedAlertSoundName: LiveData<MutableLiveData<String>>? = if (model != null) model.selectedAlertSoundName else null
            updateLiveDataRegistration(4, modelSelectedAlertSoundName)
            val modelUseD1PlusAlertValueHighAlertLowAlertGetValue2: MutableLiveData<String>? = if (modelSelectedAlertSoundName != null) modelSelectedAlertSoundName.value else null
            updateLiveDataRegistration(0, modelUseD1PlusAlertValueHighAlertLowAlertGetValue2)
            modelSelectedAlertSoundNameValue = if (modelUseD1PlusAlertValueHighAlertLowAlertGetValue2 != null) modelUseD1PlusAlertValueHighAlertLowAlertGetValue2.value else null
        } else {
            modelSelectedAlertSoundNameValue = null
        }
        val dirtyFlagsAlertText = dirtyFlagsLocal and 125L
        if (dirtyFlagsAlertText != 0L) {
            // The value not chosen by the mode is null here, since its branch above did not run.
            modelUseD1PlusAlertCheckFalseHighAlertLowAlert = if (modelUseD1PlusAlertValue3) modelSelectedAlertSoundNameValue else modelAlertMediatorTextValue
        }
        if ((dirtyFlagsLocal and 100L) != 0L) {
            this.d1PlusOnlyTitle.setVisibility(modelUseD1PlusAlertCheckFalse)
            this.d1PlusOnlyHint.setVisibility(modelUseD1PlusAlertCheckFalse)
            TextViewBindingAdapter.setText(this.alertTitleText, modelUseD1PlusAlertGetResourcesGetStringLowAlert)
            TextViewBindingAdapter.setText(this.alertDescriptionText, modelUseD1PlusAlertGetResourcesGetStringHighAlert)
        }
        // Bit 64 comes only from invalidateAll, so the listener is attached on full refreshes
        // alone.
        if ((dirtyFlagsLocal and 64L) != 0L) {
            this.alertRow.setOnClickListener(this.clickListener)
        }
        if (dirtyFlagsAlertText != 0L) {
            TextViewBindingAdapter.setText(this.alertValueText, modelUseD1PlusAlertCheckFalseHighAlertLowAlert)
        }
        // Runs on every pass so the banner applies its own pending changes too.
        ViewDataBinding.executeBindingsOn(this.alertToggle)
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the banner counts as pending here.
        return if (this.alertToggle.hasPendingBindings()) {
            true
        }else {
            false
        }
    }

    override fun invalidateAll(){
        synchronized(this) {
            // Assigning 64 is enough because it lies in both the 125 and 100 masks, so the next
            // pass recomputes every view.
            this.dirtyFlags =  64
        }
        this.alertToggle.invalidateAll()
        requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot used at registration. Every handler accepts only fieldId 0,
        // sets its own bit and returns true.
        return when (localFieldId) {
            0 -> onSelectedAlertSoundNameChanged(`object` as MutableLiveData<String>?, fieldId)
            1 -> onAlertToggleChanged(`object` as QuietModesBannerBinding?, fieldId)
            2 -> onModelChanged(`object` as TechnicalAlertSettingsViewModel?, fieldId)
            3 -> onAlertSettingChanged(`object` as SoundSettingStub?, fieldId)
            4 -> onSelectedAlertSoundNameHolderChanged(`object` as LiveData<MutableLiveData<String>>?, fieldId)
            5 -> onUseD1PlusAlertChanged(`object` as LiveData<Boolean>?, fieldId)
            else -> false
        }
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?){
        super.setLifecycleOwner(lifecycleOwner)
        this.alertToggle.setLifecycleOwner(lifecycleOwner)
    }

    override fun setVariable( variableId: Int, value: Any?): Boolean {
        // 57 is the id of the viewModel binding variable
        if (57 == variableId) {
            setViewModel(value as TechnicalAlertSettingsViewModel?)
            return true
        }
        // Other ids are not variables of this layout, so false reports them as ignored.
        return false
    }

    override fun setViewModel(model: TechnicalAlertSettingsViewModel?){
        // Slot 2 observes the model and replaces any earlier model's registration, so
        // onModelChanged can set bit 4 later.
        updateRegistration(2, model)
        this.viewModel = model
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 4
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    private fun onAlertToggleChanged( binding: QuietModesBannerBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 2
        }
        return true
    }

    private fun onAlertSettingChanged( model: SoundSettingStub?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 8
        }
        return true
    }

    private fun onModelChanged( model: TechnicalAlertSettingsViewModel?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 4
        }
        return true
    }

    private fun onSelectedAlertSoundNameHolderChanged( model: LiveData<MutableLiveData<String>>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 16
        }
        return true
    }

    private fun onSelectedAlertSoundNameChanged( model: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 1
        }
        return true
    }

    private fun onUseD1PlusAlertChanged( model: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.dirtyFlags = dirtyFlags or 32
        }
        return true
    }

    /**
     * Nothing happens without a model or a useD1PlusAlert LiveData. Otherwise the tap is logged,
     * then navigation uses TechnicalAlertNavArgs of type TECHNICAL_ALERTS when the flag is true,
     * or AlertProfileDirections16 for AlertTypes.Technical when it is false. Both carry
     * NavIds.technicalAlertSettings.
     */
    override fun onClickAlert(sourceId: Int, view: View) {
        val model = viewModel
        if (model != null) {
            val useD1PlusAlert = model.useD1PlusAlert
            if (useD1PlusAlert != null) {
                // The return keeps the profile route below from also running.
                if (useD1PlusAlert.value!!) {
                    model.logNavId(view)
                    model.navigateTo(
                        directions = TechnicalAlertNavArgs(
                            model.alertProfileType,
                            SoundSettingViewModel.SoundSettingType.TECHNICAL_ALERTS,
                            true,
                            NavIds.technicalAlertSettings
                        )
                    )
                    return
                }
                model.logNavId(view)
                model.navigateTo(
                    directions = AlertProfileDirections16(
                        model.alertProfileType,
                        AlertTypes.Technical,
                        true,
                        NavIds.technicalAlertSettings
                    )
                )
            }
        }
    }

    companion object {
        private val sIncludes = ViewDataBinding.IncludedLayouts(17)
        private val sViewsWithIds: SparseIntArray

        init {
            // Root slot 1 holds an include of quiet_modes_banner whose binding lands in slot 8,
            // alertToggle.
            sIncludes.setIncludes(1, arrayOf(StringDecoder.decode("", (KeyProvider.key() xor 0x58cd).toShort())), intArrayOf(8), intArrayOf(R.layout.quiet_modes_banner))
            // Views with ids but no expressions take slots 9 to 16, so they are reachable on the
            // binding without tags.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 9)
            sViewsWithIds.put(R.id.alert_header, 10)
            sViewsWithIds.put(R.id.alert_container, 11)
            sViewsWithIds.put(R.id.alert_header_title, 12)
            sViewsWithIds.put(R.id.alert_footer_text, 13)
            sViewsWithIds.put(R.id.top_divider, 14)
            sViewsWithIds.put(R.id.alert_options, 15)
            sViewsWithIds.put(R.id.bottom_divider, 16)
        }
    }
}
