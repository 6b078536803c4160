/*
 * Binds the glucose-tab settings view model to its layout: the view model's trend-view feature
 * flag drives the toolbar title and the label group's visibility, and two cells forward clicks
 * back to the view model. Views arrive as an array built from the layout and the slot table in the
 * companion. Each change sets bits in dirtyFlags under a lock, and executeBindings then reads and
 * clears them: 0x1 means the view model changed and 0x2 means a full invalidation. The click
 * listeners carry source ids 1 and 2, and onCallbackClick dispatches on those ids.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.appco.dexpolarisui.widget.cells.CellSummaryView
import com.fendaria.phoenix.ui.screens.settings.glucosetab.GlucoseTabSettingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

/**
 * The array is indexed by view slot: slots 1 to 11 go to the superclass, and slot 0 is kept here
 * as rootLayout.
 */
open class GlucoseTabSettingsBinding2(component: DataBindingComponent?, view: View, os: Array<out Any?>): GlucoseTabSettingsBinding(component, view, 1
, os[4] as Group?, os[1] as Toolbar?, os[8] as TextView?, os[9] as CellSingleView?, os[11] as TextView?, os[2] as CellSummaryView?, os[10] as CellSingleView?, os[3] as CellSingleView?, os[7] as View?, os[5] as TextView?, os[6] as TextView?), ClickCallbackListener {
    @JvmField
    val rootLayout: ConstraintLayout

    @JvmField
    val targetRangeClickListener: android.view.View.OnClickListener

    @JvmField
    val deleteClickListener: android.view.View.OnClickListener
    /**
     * Starts with all bits set, but invalidateAll in init replaces that with exactly 0x2 before
     * any binding runs.
     */
    @JvmField
    var dirtyFlags: Long = -1
    init {
                // Clears the tags on the bound views so that none of them keeps a layout tag once
                // it is bound.
                this.groupLabels.setTag(null)
        this.toolbar.setTag(null)
        this.cellSingle.setTag(null)
        this.cellSingleThird.setTag(null)
        this.rootLayout = os[0] as ConstraintLayout
                this.rootLayout.setTag(null)
            setRootTag(view)
        // listeners
        targetRangeClickListener = OnClickListener(this, 2)
        // Both listeners are created before invalidateAll, so the 0x2 branch of executeBindings
        // never attaches a listener that has not yet been assigned.
        deleteClickListener = OnClickListener(this, 1)
        // invalidate all pending bindings
        invalidateAll()
    }

    /**
     * Maps all 12 views of the layout into the array consumed by the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
                    // Overwrites any pending bits rather than adding to them, leaving only the
                    // full-invalidation bit set.
                    dirtyFlags = 0x2L
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Returns false for any id other than 57, which tells the caller that this binding did not
     * take the variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        // 57 is the id of the viewModel variable
        if (57 == variableId) {
            setViewModel(variable as GlucoseTabSettingsViewModel?)
        } else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(ViewModel: GlucoseTabSettingsViewModel?) {
        // Registers the view model as local field 0, the only id onFieldChange reacts to, so its
        // property notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel)
        this.mViewModel = ViewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModel(`object` as GlucoseTabSettingsViewModel?, fieldId)
            }
        }
        return false
    }
    /**
     * Only fieldId 0 marks the view model as dirty; a change to any single property returns false
     * and triggers no rebind.
     */
    private fun onChangeViewModel(ViewModel: GlucoseTabSettingsViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
        // 0 stands for a change of all properties
        0 -> {
            synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding runs sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        var ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangObjectViewModelResourceProviderGetStringAndroidAutomationResourceId088ViewModelResourceProviderGetStringAndroidAutomationResourceId423: String? = null
        var AndroidDatabindingViewGroupGONEViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangObjectViewVISIBLE: Int = 0
        var ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangBoolean = false
        var ViewModel = mViewModel
        // Either bit 0x1 or bit 0x2 recomputes the flag-dependent values.
        if ((dirtyFlags and 0x3L) != 0L) {



                    // With a null view model the title stays null and the flag stays false, so the
                    // labels end up VISIBLE.
                    if (ViewModel != null) {
                        // read viewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value ? viewModel.resourceProvider.getString(@string/automation_resource_id_423) : viewModel.resourceProvider.getString(@string/automation_resource_id_088)
                        ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangObjectViewModelResourceProviderGetStringAndroidAutomationResourceId088ViewModelResourceProviderGetStringAndroidAutomationResourceId423 = if (ViewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value) ViewModel.resourceProvider.getString(R.string.automation_resource_id_423) else ViewModel.resourceProvider.getString(R.string.automation_resource_id_088)
                        // read viewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value
                        ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangBoolean = ViewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled.value
            }
                    if ((dirtyFlags and 0x3L) != 0L) {
                        // Adds 0x8 when the flag is on and 0x4 when it is off, but only to the
                        // local copy; nothing later in this method reads those bits.
                        dirtyFlags = dirtyFlags or (if (ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangBoolean) 0x8L else 0x4L)
                    }
                    // read isTrendViewFeatureEnabled ? View.GONE : View.VISIBLE
                    AndroidDatabindingViewGroupGONEViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangObjectViewVISIBLE = if(ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangBoolean) View.GONE else View.VISIBLE
        }
        if ((dirtyFlags and 0x3L) != 0L) {

            // For example, when the flag is true the label group becomes GONE and the title uses
            // string 423; when it is false the group is VISIBLE and the title uses string 088.
            this.groupLabels.setVisibility(AndroidDatabindingViewGroupGONEViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangObjectViewVISIBLE)
            this.toolbar.setTitle(ViewModelGcsFeatureFlagRelayIsTrendViewFeatureEnabledGetValueJavaLangObjectViewModelResourceProviderGetStringAndroidAutomationResourceId088ViewModelResourceProviderGetStringAndroidAutomationResourceId423)
        }
        // Listeners are reattached only after a full invalidation, not each time the view model
        // changes.
        if ((dirtyFlags and 0x2L) != 0L) {

            // Clicks on cellSingle arrive in onCallbackClick as source 1, and clicks on
            // cellSingleThird as source 2.
            this.cellSingle.setOnClickListener(deleteClickListener)
            this.cellSingleThird.setOnClickListener(targetRangeClickListener)
        }
    }

    // source 1 opens the graph height settings, source 2 the target range
    final override fun onCallbackClick(sourceId: Int, sourceView: View?) {
            if (sourceId != 1) {
                if (sourceId != 2) {
                    return
                }
                val viewModel = mViewModel
                viewModel?.onClickTargetRangeItem()
                return
            }
            // When no view model is set, a source-1 click is neither logged nor navigated.
            val viewModel = mViewModel
            if (viewModel != null) {
            viewModel.bulkDataLogger.buttonPress(ScreenName.GlucoseTabSettings, ButtonName.GraphHeightSettings)
            viewModel.navigateTo(ResourceProvider.actionFromGlucoseTabSettingsToGraphHeightSettings)
            }
        }

    companion object {
        /**
         * The layout has no included sub-layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.header_title, 5)
            sViewsWithIds.put(R.id.header_subtitle, 6)
            sViewsWithIds.put(R.id.divider, 7)
            sViewsWithIds.put(R.id.section_title, 8)
            sViewsWithIds.put(R.id.first_cell, 9)
            sViewsWithIds.put(R.id.second_cell, 10)
            sViewsWithIds.put(R.id.footer_text, 11)
        }
    }
}
