/*
 * Binds a settings screen's views to a SettingsScreenViewModel and routes their clicks back to it.
 * Changes are recorded as bits in stateIndex: the view model setter, LiveData callbacks and
 * invalidateAll OR in bits, and executeBindings takes and clears the mask, then refreshes only the
 * matching views. Titles, visibilities and header text come from view model feature flags and
 * resource strings, and the quick glance toggle follows an observed LiveData. Each clickable view
 * gets a listener that carries a numeric source id, and onBoundViewClick turns that id into a view
 * model call. A nested CollapsingToolbarBinding shares the lifecycle owner, invalidation and
 * execution passes.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import com.fendaria.appco.dexpolarisui.widget.cells.CellSingleView
import com.fendaria.phoenix.ui.screens.settings.SettingsScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

import kotlin.jvm.internal.Ref

/**
 * Both parent types are implemented here, and the binding-framework callbacks are overridden so
 * that the nested toolbar binding follows the same invalidate, pending-check and execute cycle as
 * the outer views.
 */
open class SettingsScreenBindingImpl :
    SettingsScreenBinding,
    ViewBinder { // implements the SettingScreen layout
    // dirty bits: 1 = quick glance LiveData, 2 = view model, 4 = included toolbar, 8 = full rebind
    var stateIndex: Long = -1L
    /**
     * Root view of the layout, taken from slot 0 of the mapped view array.
     */
    val coordinatorLayout: CoordinatorLayout
    /**
     * These ten listeners are created once in the constructor and only attached to views during a
     * pass that has the full-rebind bit set.
     */
    val eventsClickListener: View.OnClickListener?
    val accountClickListener: View.OnClickListener?
    val alertsClickListener: View.OnClickListener?
    val warmupClickListener: View.OnClickListener?
    val unitClickListener: View.OnClickListener?
    val onClickListener1: View.OnClickListener?
    val onClickListener2: View.OnClickListener?
    val onClickListener3: View.OnClickListener?
    val onClickListener4: View.OnClickListener?
    val onClickListener5: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) :
            this(
                bindingComponent, view, mapBindings(
                    bindingComponent,
                    view,
                    28,
                    includes,
                    viewIdMap
                )
            )

    /**
     * Slot numbers in objs come from mapBindings: slot 0 is the root, slots 1 to 13 are tagged
     * views, slot 14 is the included toolbar binding and slots 15 to 27 are views located by id
     * through viewIdMap. The 3 passed to super is the number of observed local fields: the
     * LiveData, the view model and the included binding.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View?, objs: Array<Any?>) : super(
        bindingComponent, view, 3,
        objs[16] as ConstraintLayout?,
        objs[27] as TextView?,
        objs[22] as ConstraintLayout?,
        objs[7] as TextView?,
        objs[5] as TextView?,
        objs[19] as ConstraintLayout?,
        objs[8] as CellSingleView?,
        objs[9] as CellSingleView?,
        objs[1] as CellSingleView?,
        objs[17] as TextView?,
        objs[10] as CellSingleView?,
        objs[11] as CellSingleView?,
        objs[20] as View?,
        objs[24] as View?,
        objs[2] as CellSingleView?,
        objs[13] as CellSingleView?,
        objs[6] as CellSingleView?,
        objs[23] as TextView?,
        objs[3] as CellSingleView?,
        objs[18] as TextView?,
        objs[12] as CellSingleView?,
        objs[25] as ComposeView?,
        objs[21] as TextView?,
        objs[4] as CellSingleView?,
        objs[15] as NestedScrollView?,
        objs[26] as TextView?,
        objs[14] as CollapsingToolbarBinding?
    ) {
        // The tags on these tagged views are cleared once they are bound so the views carry no
        // binding tag afterwards.
        toolbar.setTag(null as Any?)
        headerText.setTag(null as Any?)
        cellFirst.setTag(null as Any?)
        textNinth.setTag(null as Any?)
        cellThird.setTag(null as Any?)
        textTenth.setTag(null as Any?)
        cellNinth.setTag(null as Any?)
        cellEleventh.setTag(null as Any?)
        cellThirdTag.setTag(null as Any?)
        cellTenth.setTag(null as Any?)
        cellFourth.setTag(null as Any?)
        textSeventh.setTag(null as Any?)
        cellEighth.setTag(null as Any?)
        // Registering the included binding ties its field changes to local field id 2, which is
        // handled by onChangeIncludedBinding.
        setContainedBinding(includedBinding)
        coordinatorLayout = objs[0] as CoordinatorLayout
        coordinatorLayout.setTag(null as Any?)
        // Associates this binding with the root view so it can later be looked up from that view.
        setRootTag(view)
        // The second argument is the source id that onBoundViewClick switches on. For example, a
        // listener created with 2 runs the events branch.
        eventsClickListener = AlertClickListener(
            this,
            2
        )
        onClickListener1 = AlertClickListener(
            this,
            10
        )
        accountClickListener = AlertClickListener(
            this,
            6
        )
        onClickListener2 = AlertClickListener(
            this,
            3
        )
        onClickListener3 = AlertClickListener(
            this,
            7
        )
        warmupClickListener = AlertClickListener(
            this,
            4
        )
        unitClickListener = AlertClickListener(
            this,
            8
        )
        alertsClickListener = AlertClickListener(
            this,
            1
        )
        onClickListener4 = AlertClickListener(
            this,
            9
        )
        onClickListener5 = AlertClickListener(
            this,
            5
        )
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // attaches every listener.
        invalidateAll()
    }

    public override fun executeBindings() { // pushes view model values into the bound views
        var dirtyFlags: Long
        // The mask is read and reset under the lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this as Any) {
            dirtyFlags = stateIndex
            stateIndex = 0L
        }
        val viewModel = state
        var appDescription: String? = null
        var toolbarVisibility = 0
        var eventsVisibility = 0
        var eventsTitle: String? = null
        var glucoseTitle: String? = null
        var safetyTitle: String? = null
        var quickGlanceChecked = false
        // Mask 11 covers bits 1, 2 and 8. If only the LiveData changed (flags equal 1), this block
        // re-registers the LiveData and reads its value, while the mask-10 blocks are skipped and
        // only the toggle is updated.
        if ((dirtyFlags and 11L) != 0L) {
            val isQuickGlanceEnabled: LiveData<Boolean>? = viewModel?.isQuickGlanceEnabled
            // Re-registering on each pass moves the observer to the current view model's LiveData.
            // If the view model is null, null is registered.
            updateLiveDataRegistration(
                0,
                isQuickGlanceEnabled
            ) // quick glance enabled is the observed LiveData and the cellEighth toggle is the observer
            // A null LiveData or a null value unboxes to false, so the toggle shows unchecked.
            quickGlanceChecked = safeUnbox(isQuickGlanceEnabled?.value)
            // Mask 10 covers bits 2 and 8, meaning a view model change or a full rebind. Only then
            // are titles, visibilities and header text recomputed.
            val viewModelFlags = dirtyFlags and 10L
            if (viewModelFlags != 0L) {
                var showEducation = false
                var enhancedEventsEnabled = false
                if (viewModel != null) {
                    val educationRef = Ref.BooleanRef()
                    // The coroutine is given a BooleanRef, and the ref's element is read right
                    // after the launch to decide whether the toolbar is shown.
                    viewModel.launchCoroutine(
                        AppEducationCheckLambda(
                            viewModel,
                            educationRef,
                            null
                        )
                    )
                    showEducation = educationRef.element
                    // This block requires the feature flag LiveData objects to hold values: the
                    // cast to Boolean and the !! both throw if a value is null. When the profile
                    // safety instructions flag is false, the plain safety title is used.
                    safetyTitle =
                        if (!(viewModel.gcsFeatureFlagRelay.isProfileSafetyInstructionsFeatureEnabled()
                                .value as Boolean)
                        ) viewModel.resourceProvider.getString(ResourceIds79.safetyItemTitle)
                        else viewModel.resourceProvider.getString(ResourceIds79.safetyInstructionsItemTitle)
                    appDescription = viewModel.quickGlanceAppDescription
                    enhancedEventsEnabled =
                        viewModel.gcsFeatureFlagRelay.isEnhancedEventsFeatureEnabled.value!!
                    // The events and glucose titles both switch to their trend view variants when
                    // the trend view flag is true.
                    eventsTitle =
                        if (viewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value as Boolean)
                            viewModel.resourceProvider.getString(ResourceIds79.trendViewEventsTitle)
                        else viewModel.resourceProvider.getString(ResourceIds79.eventsTitle)
                    glucoseTitle =
                        if (viewModel.gcsFeatureFlagRelay.isTrendViewFeatureEnabled().value as Boolean)
                            viewModel.resourceProvider.getString(ResourceIds79.trendViewGlucoseTitle)
                        else viewModel.resourceProvider.getString(ResourceIds79.glucoseTitle)
                }
                if (viewModelFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (showEducation) 128L else 64L)
                }
                if ((dirtyFlags and 10L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (enhancedEventsEnabled) 32L else 16L)
                }
                // When the view model is null, both values stay false, so the toolbar and the
                // events cell are hidden with GONE.
                toolbarVisibility = if (showEducation) View.VISIBLE else View.GONE
                eventsVisibility = if (enhancedEventsEnabled) View.VISIBLE else View.GONE
            }
        }
        // The header text is set through the TextView binding adapter, and the cell titles are set
        // directly on the cell views.
        if ((dirtyFlags and 10L) != 0L) {
            toolbar.visibility = toolbarVisibility
            TextViewBindingAdapter.setText(
                headerText,
                appDescription
            ) // sets quick glance app description
            cellEleventh.visibility = eventsVisibility
            cellEleventh.setTitle(eventsTitle)
            cellTenth.setTitle(safetyTitle)
            cellFourth.setTitle(glucoseTitle)
        }
        // Listener wiring depends only on the full-rebind bit, because the listeners never change
        // after construction. Bit 4 is not tested in this method, and the included binding is
        // refreshed below on every pass.
        if ((dirtyFlags and 8L) != 0L) {
            cellFirst.setOnClickListener(
                onClickListener5
            )
            textNinth.setOnClickListener(
                accountClickListener
            )
            cellThird.setOnClickListener(
                alertsClickListener
            )
            textTenth.setOnClickListener(
                onClickListener3
            )
            cellNinth.setOnClickListener(
                unitClickListener
            )
            cellEleventh.setOnClickListener(
                eventsClickListener
            )
            cellThirdTag.setOnClickListener(
                onClickListener1
            )
            // The cell that shows the safety title is wired to the listener with source id 4,
            // which runs the warmup branch.
            cellTenth.setOnClickListener(
                warmupClickListener
            )
            cellFourth.setOnClickListener(
                onClickListener2
            )
            textSeventh.setOnClickListener(
                onClickListener4
            )
        }
        // Uses the same mask as the LiveData block above, so the toggle is updated whenever that
        // block has read a new value.
        if ((dirtyFlags and 11L) != 0L) {
            cellEighth.setToggleChecked(quickGlanceChecked)
        }
        // Runs the nested toolbar binding's pending bindings after this binding's own views are
        // updated.
        executeBindingsOn(
            includedBinding
        )
    }

    /**
     * The included binding is invalidated as well, so a full rebind also refreshes the toolbar.
     */
    override fun invalidateAll() {
        synchronized(this as Any) { stateIndex = 8L }
        includedBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Bindings are pending if this binding has any dirty bit set or the included binding reports
     * pending work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(
            this as Any
        ) { if (stateIndex != 0L) return true }
        return includedBinding.hasPendingBindings()
    }

    /**
     * Registers the new view model under local field id 1, and bit 2 is set so the next pass
     * recomputes the view-model-driven values. The id passed to notifyPropertyChanged is the same
     * variable id that setVariable accepts.
     */
    override fun onSetViewModel(viewModel: SettingsScreenViewModel?) {
        updateRegistration(
            1,
            viewModel
        )
        state = viewModel
        synchronized(
            this as Any
        ) { stateIndex = stateIndex or 2L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    private fun onChangeViewModel(
        viewModel: SettingsScreenViewModel?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 (a whole-object change) sets the view model bit. Any other field id
        // returns false, and the view model bit is not set.
        if (fieldId != 0) return false
        synchronized(
            this as Any
        ) { stateIndex = stateIndex or 2L }
        return true
    }

    private fun onChangeIncludedBinding(
        binding: CollapsingToolbarBinding?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 from the included binding sets bit 4.
        if (fieldId != 0) return false
        synchronized(
            this as Any
        ) { stateIndex = stateIndex or 4L }
        return true
    }

    private fun onChangeLiveData(
        liveData: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        // Only field id 0 marks the quick glance LiveData as changed. Any other field id returns
        // false, and bit 1 is not set.
        if (fieldId != 0) return false
        synchronized(
            this as Any
        ) { stateIndex = stateIndex or 1L }
        return true
    }

    /**
     * Passing the owner down lets the included binding observe its own LiveData with the same
     * lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        includedBinding.setLifecycleOwner(owner)
    }

    /**
     * localFieldId is the index used at registration time: 0 for the quick glance LiveData, 1 for
     * the view model and 2 for the included binding. Any other index is ignored.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        when (localFieldId) {
            0 -> return onChangeLiveData(
                obj as LiveData<Boolean>?,
                fieldId
            )
            1 -> return onChangeViewModel(
                obj as SettingsScreenViewModel?,
                fieldId
            )
            2 -> return onChangeIncludedBinding(
                obj as CollapsingToolbarBinding?,
                fieldId
            )
            else -> return false
        }
    }

    /**
     * Only variable id 57 is accepted. The method returns false for any other id, and such values
     * are not applied.
     */
    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        var handled = false
        if (57 == variableId) {
            onSetViewModel(
                value as SettingsScreenViewModel?
            )
            handled = true
        }
        return handled
    }

    // dispatches clicks from the listeners created in the constructor by their source id
    final override fun onBoundViewClick(sourceId: Int, view: View) {
        // In every branch, a click while no view model is set does nothing.
        when (sourceId) {
            1 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    // A feature switch chooses between coroutine-driven navigation to alerts and a
                    // direct navigation action.
                    if (FeatureSwitches.asyncAlertsNavigation) {
                        viewModel.launchCoroutine(AlertsClickLambda(viewModel, null))
                    } else {
                        viewModel.navigateTo(ResourceProvider.actionFromSettingsToAlerts)
                    }
                }
            }
            2 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.onClickEventsItem()
                }
            }
            3 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.onClickGlucoseTabItem(false)
                }
            }
            // The warmup badge is hidden by posting true before the warmup coroutine is launched.
            4 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    viewModel._hideFirstWarmupBadge.postValue(true)
                    viewModel.launchCoroutine(WarmupClickLambda(viewModel, null))
                }
            }
            5 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    viewModel.navigateTo(ResourceProvider.actionFromSettingsToAbout)
                }
            }
            6 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    viewModel.launchCoroutine(AccountClickLambda(viewModel, null))
                }
            }
            // This branch asks the bulk data manager to upload, sends a message to the watch
            // through the hub, then navigates to the contact screen, in that order.
            7 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    viewModel.bulkDataManagerProvider.bulkDataManager().triggerUpload()
                    viewModel.hub.sendDataToWatch(
                        WatchMessage(
                            StringDecoder.decode("", (DecoderKey.value() xor 0xbd).toShort())
                        )
                    )
                    viewModel.navigateTo(ResourceProvider.actionFromSettingsToContact)
                }
            }
            8 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.launchCoroutine(UnitClickLambda(viewModel, view, null))
                }
            }
            // Express onboarding selects the support help destination, and the help destination is
            // used otherwise.
            9 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    if (viewModel.isExpressOnboardingEnabled) {
                        viewModel.navigateTo(ResourceProvider.actionFromSettingsToSupportHelp)
                    } else {
                        viewModel.navigateTo(ResourceProvider.actionFromSettingsToHelp)
                    }
                }
            }
            // Branches 8 and 10 pass the clicked view into their coroutine lambdas. Unlike most
            // branches, neither logs the navigation id here.
            10 -> {
                val viewModel = state
                if (viewModel != null) {
                    viewModel.launchCoroutine(SettingsItemClickLambda(viewModel, view, null))
                }
            }
            else -> {
            }
        }
    }

    companion object {
        val includes: ViewDataBinding.IncludedLayouts?
        val viewIdMap: SparseIntArray?

        init {
            // The included layouts cover all 28 slots and map one include in the root (layout
            // index 0) to slot 14.
            includes = ViewDataBinding.IncludedLayouts(28)
            val includedLayouts = includes
            includedLayouts!!.setIncludes(
                0,
                arrayOf(
                    "" as String?
                ) as kotlin.Array<String?>?,
                intArrayOf(14),
                intArrayOf(ResourceIds53.layoutId)
            )
            // Maps view ids to slots 15 to 27, so mapBindings can locate these views by id rather
            // than by binding tag.
            viewIdMap = SparseIntArray()
            viewIdMap!!.put(ResourceIds35.scrollView, 15)
            viewIdMap.put(ResourceIds35.contentLayout, 16)
            viewIdMap.put(ResourceIds35.headerTitle, 17)
            viewIdMap.put(ResourceIds35.headerSubtitle, 18)
            viewIdMap.put(ResourceIds35.itemsLayout, 19)
            viewIdMap.put(ResourceIds35.topDivider, 20)
            viewIdMap.put(ResourceIds35.sectionLabel, 21)
            viewIdMap.put(ResourceIds35.footerLayout, 22)
            viewIdMap.put(ResourceIds35.footerTitle, 23)
            viewIdMap.put(ResourceIds35.bottomDivider, 24)
            viewIdMap.put(ResourceIds35.composeContent, 25)
            viewIdMap.put(ResourceIds35.footerSubtitle, 26)
            viewIdMap.put(ResourceIds35.footerNote, 27)
        }
    }
}
