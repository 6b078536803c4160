/*
 * Binds the onboarding treatment-decisions layout to its view model. The constructor takes the
 * views found by mapBindings, clears their tags and schedules a full rebind. Change notifications
 * from the view model and from its hasVideoBeenOpened LiveData set bits in mDirtyFlags.
 * executeBindings takes those bits and refreshes only the views they affect. Clicks come back
 * through onCallbackClick and become navigation calls on the view model.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.onboarding.treatmentdecisions.OnboardingTreatmentDecisionsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

open class OnboardingTreatmentDecisionsBinding2 : OnboardingTreatmentDecisionsBinding, ViewBinder {

    /**
     * Pending-update bits: 1 is the hasVideoBeenOpened LiveData, 2 is the view model and 4 is a
     * full rebind. The starting value of -1 is replaced by 4 when the constructor calls
     * invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val coordinatorLayout: CoordinatorLayout
    /**
     * Both listeners forward to onCallbackClick, with source ids 2 and 1. They are attached to
     * views only during a full rebind.
     */
    @JvmField
    val callback2: View.OnClickListener?
    @JvmField
    val callback1: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, mapBindings(component, view, 18, sIncludes, sViewsWithIds))

    /**
     * The 2 passed to super is the number of observed local fields: 0 is the LiveData and 1 is the
     * view model. Indices 0 to 3 in bindings are tagged views, and 4 to 17 match sViewsWithIds.
     */
    constructor(parameters: DataBindingComponent?, view: View, bindings: Array<out Any?>) : super(
        parameters,
        view,
        2,
        bindings[2] as TextView?,
        bindings[4] as AppBarLayout?,
        bindings[13] as TextView?,
        bindings[12] as TextView?,
        bindings[3] as MaterialButton?,
        bindings[14] as TextView?,
        bindings[16] as TextView?,
        bindings[8] as ImageView?,
        bindings[9] as TextView?,
        bindings[6] as NestedScrollView?,
        bindings[15] as TextView?,
        bindings[17] as TextView?,
        bindings[5] as Toolbar?,
        bindings[7] as CardView?,
        bindings[10] as ConstraintLayout?,
        bindings[11] as ImageView?,
        bindings[1] as TextView?
    ) {
        learnMoreText.setTag(null)
        titleText.setTag(null)
        rootLayout.setTag(null)
        this.coordinatorLayout = bindings[0] as CoordinatorLayout
        coordinatorLayout.setTag(null)
        setRootTag(view)
        callback2 = CallbackClickListener(this, 2)
        callback1 = CallbackClickListener(this, 1)
        // Sets flag 4 so that the first executeBindings reads the view model and attaches the
        // click listeners.
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    private fun onChangeViewModel(
        viewModel: OnboardingTreatmentDecisionsViewModel?,
        fieldId: Int
    ): Boolean {
        // A field id of 0 means the whole observable changed. Any other property id is reported as
        // unhandled and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Local ids match the registrations in executeBindings and setViewModel: 0 for the LiveData
     * and 1 for the view model.
     */
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean =
        when (localFieldId) {
            0 -> onChangeViewModelData(observable as LiveData<Boolean>?, fieldId)
            1 -> onChangeViewModel(observable as OnboardingTreatmentDecisionsViewModel?, fieldId)
            else -> false
        }

    private fun onChangeViewModelData(
        viewModelData: LiveData<Boolean>?,
        fieldId: Int
    ): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    override fun invalidateAll() {
        // This assigns rather than ORs. A value of 4 alone still passes every 0x7 check, so all
        // bound views are refreshed.
        synchronized(this) { mDirtyFlags = 4 }
        requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        // The flags are copied and cleared under the lock. A change that arrives while binding
        // runs sets new bits and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = viewModel
        var viewModelDataValue = false
        var viewModelViewModelDataGet = 0
        // Bits 1, 2 or 4 all require the LiveData to be read again. Registering again also moves
        // the observer when the view model has been replaced.
        if (dirtyFlags and 0x7L != 0L) {
            val viewModelViewModelData: LiveData<Boolean>? = viewModel?.hasVideoBeenOpened
            updateLiveDataRegistration(0, viewModelViewModelData)
            // safeUnbox turns a missing view model or a null LiveData value into false.
            viewModelDataValue = ViewDataBinding.safeUnbox(viewModelViewModelData?.value)
            if (dirtyFlags and 0x7L != 0L) {
                dirtyFlags = if (viewModelDataValue)
                    dirtyFlags or 0x10L
                else
                    dirtyFlags or 0x8L
            }
            // 8 is View.GONE. For example, a value of true hides learnMoreText and enables
            // titleText, while false or null leaves the text visible (0) and disables titleText.
            if (viewModelDataValue) {
                viewModelViewModelDataGet = 8
            }
        }
        if (dirtyFlags and 0x7L != 0L) {
            learnMoreText.setVisibility(viewModelViewModelDataGet)

            titleText.setEnabled(viewModelDataValue)

        }
        // Listeners depend on no data, so they are set only during a full rebind.
        if (dirtyFlags and 0x4L != 0L) {
            titleText.setOnClickListener(callback2)
            rootLayout.setOnClickListener(callback1)

        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 57 is the only variable id this binding accepts, and notifyPropertyChanged reports the
        // same id. A false result lets the caller know the variable was not set here.
        if (57 == variableId) {
            setViewModel(variable as OnboardingTreatmentDecisionsViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: OnboardingTreatmentDecisionsViewModel?) {
        // The new view model is registered as local field 1 so that its changes reach
        // onChangeViewModel. Bit 2 then makes the next pass read its LiveData again.
        updateRegistration(1, viewModel)
        this.viewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 2L }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Source id 1 comes from rootLayout and leads to the TV screen, and id 2 comes from titleText
     * and leads to the safety statements screen. If the view model is null, the click does
     * nothing.
     */
    final override fun onCallbackClick(sourceId: Int, view: View) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    viewModel.navigateTo(ResourceProvider.actionFromOnboardingTreatmentDecisionsToOnboardingTVScreen)
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.logNavId(view)
                    viewModel.navigateTo(ResourceProvider.actionFromOnboardingTreatmentDecisionsToOnboardingSafetyStatementsScreen)
                }
            }
        }
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds = SparseIntArray().apply {
            put(R.id.modelHasVideoBeenOpened, 4)
            put(R.id.divider, 5)
            put(R.id.titleImage, 6)
            put(R.id.bodyScrollView, 7)
            put(R.id.titleImageView, 8)
            put(R.id.videoLinkText, 9)
            put(R.id.skipButton, 10)
            put(R.id.cPlayImageView, 11)
            put(R.id.action_container, 12)
            put(R.id.binding_action_close, 13)
            put(R.id.action_toolbar_title, 14)
            put(R.id.titleText, 15)
            put(R.id.descriptionText, 16)
            put(R.id.buttonLayout, 17)
        }
    }
}
