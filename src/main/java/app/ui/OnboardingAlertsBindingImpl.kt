/*
 * Binds an onboarding alerts layout to an OnboardingAlertsViewModel and records what has changed
 * as bits in mDirtyFlags, so executeBindings reads only the parts that need updating. Bit 0x1
 * marks a change to the hasVideoBeenOpened LiveData, 0x2 a new or changed view model, and 0x4 a
 * full invalidation. The LiveData controls whether the hint is shown and whether the watch button
 * is enabled. The view model's resource provider supplies the title and footer texts. Two click
 * listeners go through _internalCallbackOnClick to navigation calls on the view model.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.onboarding.alerts.OnboardingAlertsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

open class OnboardingAlertsBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : OnboardingAlertsFragmentBinding(
    bindingComponent, root, 2,
    bindings[11] as ImageView?,
    bindings[1] as TextView?,
    bindings[4] as TextView?,
    bindings[6] as AppBarLayout?,
    bindings[2] as TextView?,
    bindings[12] as TextView?,
    bindings[5] as MaterialButton?,
    bindings[10] as ImageView?,
    bindings[8] as NestedScrollView?,
    bindings[3] as TextView?,
    bindings[7] as Toolbar?,
    bindings[9] as CardView?
), ClickCallbackListener {

    /**
     * Views 6 to 12 are found by id through this table. Views 0 to 5 are the tagged views whose
     * tags init clears.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.appBar, 6)
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.scrollView, 8)
            sViewsWithIds.put(R.id.cardView, 9)
            sViewsWithIds.put(R.id.hero_image, 10)
            sViewsWithIds.put(R.id.banner_image, 11)
            sViewsWithIds.put(R.id.footerTextView, 12)
        }
    }

    /**
     * Starts at -1 so every bit is set, which makes hasPendingBindings report true before the
     * first executeBindings.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    // views
    @JvmField
    val mboundView0: CoordinatorLayout
    @JvmField
    val mCallback15: View.OnClickListener?
    @JvmField
    val mCallback14: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds))

    init {
        this.treatmentDecisionsText.setTag(null)
        this.videoHintText.setTag(null)
        this.videoTitleText.setTag(null)
        this.watchVideoButton.setTag(null)
        this.watchVideoFooterText.setTag(null)
        // Slot 0 of the bindings array is the root CoordinatorLayout.
        this.mboundView0 = bindings[0] as CoordinatorLayout
        this.mboundView0.setTag(null)
        setRootTag(root)
        // listeners
        mCallback15 = OnClickListener(this, 2)
        // mCallback14 carries source id 1 and mCallback15 carries id 2. These ids pick the
        // navigation branch in _internalCallbackOnClick.
        mCallback14 = OnClickListener(this, 1)
        // Schedules the first full bind, with flag 0x4, as soon as the binding is built.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Bit 0x4 passes all three masks in executeBindings, so listeners, visibility, enabled
            // state and texts are all rebound.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 57 is accepted. Any other id returns false to tell the caller the
        // variable was not set here.
        if (57 == variableId) {
            setViewModel(variable as OnboardingAlertsViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: OnboardingAlertsViewModel?) {
        // Registers the view model under local field id 1, so its property changes arrive in
        // onChangeViewModel.
        updateRegistration(1, viewModel)
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Local id 0 is the LiveData registered in executeBindings, and local id 1 is the view
            // model registered in setViewModel.
            0 -> return onChangeViewModelHasVideoBeenOpened(`object` as LiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModel(`object` as OnboardingAlertsViewModel?, fieldId)
        }
        return false
    }

    private fun onChangeViewModelHasVideoBeenOpened(viewModelHasVideoBeenOpened: LiveData<Boolean>?, fieldId: Int): Boolean {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        // A change to one specific property leaves the flags untouched and returns false, so no
        // rebind follows.
        return false
    }

    private fun onChangeViewModel(viewModel: OnboardingAlertsViewModel?, fieldId: Int): Boolean {
        // field id 0 stands for "all properties"
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        var dirtyFlags = 0L
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // new bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelHasVideoBeenOpenedViewGONEViewVISIBLE = 0
        var viewModelOnboardingResProviderFooterText: String? = null
        var viewModelOnboardingResProviderTitle: String? = null
        var viewModelHasVideoBeenOpened = false
        var viewModelHasVideoBeenOpened1: LiveData<Boolean>? = null
        val viewModel: OnboardingAlertsViewModel? = mViewModel

        // Any of the three bits runs this block. For example, a LiveData change alone (0x1)
        // refreshes visibility and enabled state but skips the 0x6 text block.
        if ((dirtyFlags and 0x7L) != 0L) {
            if (viewModel != null) {
                // read viewModel.hasVideoBeenOpened
                viewModelHasVideoBeenOpened1 = viewModel.hasVideoBeenOpened
            }
            // Registers again on every pass, so a replaced view model's LiveData is the one
            // observed under local id 0.
            updateLiveDataRegistration(0, viewModelHasVideoBeenOpened1)

            // read viewModel.hasVideoBeenOpened.getValue()
            viewModelHasVideoBeenOpened = ViewDataBinding.safeUnbox(viewModelHasVideoBeenOpened1?.value)
            if ((dirtyFlags and 0x7L) != 0L) {
                if (viewModelHasVideoBeenOpened) {
                    dirtyFlags = dirtyFlags or 0x10L
                } else {
                    dirtyFlags = dirtyFlags or 0x8L
                }
            }

            // read viewModel.hasVideoBeenOpened.getValue() ? View.GONE : View.VISIBLE
            viewModelHasVideoBeenOpenedViewGONEViewVISIBLE = if (viewModelHasVideoBeenOpened) View.GONE else View.VISIBLE
        }
        // The texts depend only on the view model, so only bits 0x2 or 0x4 cause them to be read
        // again.
        if ((dirtyFlags and 0x6L) != 0L) {
            // With no view model, both texts stay null and are written to the views as null.
            if (viewModel != null) {
                // read viewModel.onboardingResProvider
                val viewModelOnboardingResProvider = viewModel.onboardingResProvider
                // read viewModel.onboardingResProvider.footerText
                viewModelOnboardingResProviderFooterText = viewModelOnboardingResProvider.footerText()
                // read viewModel.onboardingResProvider.title
                viewModelOnboardingResProviderTitle = viewModelOnboardingResProvider.title()
            }
        }
        // The callbacks never change after init, so they are attached only on a full invalidation.
        if ((dirtyFlags and 0x4L) != 0L) {
            this.treatmentDecisionsText.setOnClickListener(mCallback14)
            this.watchVideoButton.setOnClickListener(mCallback15)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            this.videoHintText.setVisibility(viewModelHasVideoBeenOpenedViewGONEViewVISIBLE)
            // The watch button is enabled only once the video has been opened, the same condition
            // that hides the hint.
            this.watchVideoButton.setEnabled(viewModelHasVideoBeenOpened)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.videoTitleText, viewModelOnboardingResProviderTitle)
            TextViewBindingAdapter.setText(this.watchVideoFooterText, viewModelOnboardingResProviderFooterText)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        val viewModel: OnboardingAlertsViewModel? = mViewModel

        // Reading mViewModel once into a local gives both branches the same instance. A click with
        // no view model does nothing.
        if (viewModel != null) {
            // Id 1, from treatmentDecisionsText, navigates to the text-version screen. Id 2, from
            // watchVideoButton, navigates to treatment decisions. Both branches log the clicked
            // view first.
            if (sourceId == 1) {
                viewModel.logNavId(callbackArg_0)
                viewModel.navigateTo(ResourceProvider.actionOnboardingAlertsToOnboardingAlertsTV)
            } else if (sourceId == 2) {
                viewModel.logNavId(callbackArg_0)
                viewModel.navigateTo(ResourceProvider.actionFromOnboardingAlertsToOnboardingTreatmentDecisions)
            }
        }
    }
}
