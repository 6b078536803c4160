/*
 * Binds the onboarding sensor-readings layout to its view model. It shows the intro text and
 * enables the continue button according to whether the video has been opened, and it routes two
 * clicks to navigation. setViewModel, observed field changes and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits and
 * applies the view updates they call for. The constructor ends with invalidateAll, so the first
 * pass also attaches the click listeners.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.onboarding.sensorreadings.OnboardingSensorReadingsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

open class OnboardingSensorReadingsBinding3 : OnboardingSensorReadingsBinding2, AlertClickListener.Listener {

    /**
     * Bit 0x1 marks the hasVideoBeenOpened LiveData as changed, 0x2 the view model, and 0x4 a full
     * invalidate. All access is under synchronized(this) because observers may set bits while a
     * rebind clears them.
     */
    var mDirtyFlags = -1L
    val coordinator: CoordinatorLayout
    val mCallback1: View.OnClickListener?
    val mCallback2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, 
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, sViewsWithIds)
    )
    
    /**
     * Slots 0 to 3 of bindings are not in sViewsWithIds and are filled from tagged views; the 2
     * passed up is the count of observed local fields, the LiveData and the view model.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : 
        super(
            bindingComponent, 
            view, 
            2,
            bindings[2] as TextView,
            bindings[4] as AppBarLayout,
            bindings[10] as TextView,
            bindings[3] as MaterialButton,
            bindings[8] as ImageView,
            bindings[6] as NestedScrollView,
            bindings[11] as TextView,
            bindings[5] as Toolbar,
            bindings[7] as CardView,
            bindings[9] as ImageView,
            bindings[1] as TextView
        ) {
        // The tags used to locate these views are cleared once they are mapped.
        this.titleText.tag = null
        this.continueButton.tag = null
        this.videoLinkText.tag = null
        this.coordinator = bindings[0] as CoordinatorLayout
        this.coordinator.tag = null
        setRootTag(view)
        
        // Initialize click listeners
        mCallback1 = AlertClickListener(this, 2)
        // The second argument is the sourceId handed back to onClick: 2 for the continue button
        // and 1 for the video link, as wired in executeBindings.
        mCallback2 = AlertClickListener(this, 1)
        
        // This leaves only 0x4 set, so the first executeBindings both reads the LiveData and
        // attaches the listeners.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the LiveData and 1 is the view model; other ids are not observed and return
     * false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeLiveData(value as LiveData<Boolean>?, fieldId)
            1 -> readVideoOpened(value as OnboardingSensorReadingsViewModel?, fieldId)
            else -> false
        }
    }

    private fun readVideoOpened(viewModel: OnboardingSensorReadingsViewModel?, fieldId: Int): Boolean {
        // Only a whole-object change (fieldId 0) marks the view model dirty; other property
        // notifications return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeLiveData(liveData: LiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Any other variable id returns false, telling the caller this layout has no such variable.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var result = true
        // 57 is the id of the viewModel binding variable
        if (57 == variableId) {
            setViewModel(value as OnboardingSensorReadingsViewModel?)
        } else {
            result = false
        }
        return result
    }

    override fun setViewModel(viewModel: OnboardingSensorReadingsViewModel?) {
        // Registering it as local field 1 routes its change notifications through onFieldChange to
        // readVideoOpened.
        updateRegistration(1, viewModel)
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set while binding runs cause another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        
        var videoOpenedLiveData: LiveData<Boolean>? = null
        var videoOpenedValue = false
        var necessaryFlag = false
        val viewModel = mViewModel
        // Any of the three bits means the LiveData may have been replaced or changed, so it is
        // re-read and re-registered.
        val dirtyFlag = dirtyFlags and 0x7L
        
        if (dirtyFlag != 0L) {
            videoOpenedLiveData = viewModel?.hasVideoBeenOpened
            updateLiveDataRegistration(0, videoOpenedLiveData)
            // safeUnbox turns a null value into false: with a null view model or unset LiveData,
            // videoOpenedValue is false, so the title shows and continue stays disabled.
            videoOpenedValue = ViewDataBinding.safeUnbox(videoOpenedLiveData?.value)
            
            if (dirtyFlag != 0L) {
                dirtyFlags = dirtyFlags or if (videoOpenedValue) 0x10L else 0x8L
            }
            necessaryFlag = !videoOpenedValue
        }
        
        if (dirtyFlag != 0L) {
            this.titleText.visibility = if (necessaryFlag) View.VISIBLE else View.GONE
            this.continueButton.isEnabled = videoOpenedValue
        }
        
        // The listeners never change, so they are set only on a full invalidate.
        if (dirtyFlags and 0x4L != 0L) {
            this.continueButton.setOnClickListener(mCallback1)
            this.videoLinkText.setOnClickListener(mCallback2)
        }
    }

    /**
     * Source 1 (video link) leads to the TV screen, and source 2 (continue button) picks an alerts
     * screen. When mViewModel is null, either click does nothing.
     */
    override fun onClick(sourceId: Int, view: View?) {
        when (sourceId) {
            1 -> {
                mViewModel?.let { viewModel ->
                    viewModel.logNavId(view)
                    viewModel.navigateTo(
                        ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingTVScreen
                    )
                }
            }
            2 -> {
                mViewModel?.let { viewModel ->
                    viewModel.logNavId(view)
                    // A null or false flag falls through to the regular alerts screen.
                    if (viewModel.isRecommendedAlertsFeatureEnabled.value == true) {
                        viewModel.navigateTo(
                            ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingOptionalAlertsScreen
                        )
                    } else {
                        viewModel.navigateTo(
                            ResourceProvider.actionFromOnboardingSensorReadingsToOnboardingAlertsScreen
                        )
                    }
                }
            }
        }
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to binding array slots 4 to 11, which mapBindings fills with the
         * matching views.
         */
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.viewId4, 4)
                put(R.id.viewId5, 5)
                put(R.id.viewId6, 6)
                put(R.id.viewId7, 7)
                put(R.id.viewId8, 8)
                put(R.id.viewId9, 9)
                put(R.id.viewId10, 10)
                put(R.id.viewId11, 11)
            }
        }
    }
}
