/*
 * Binds the onboarding basics layout: it maps the inflated view tree into 23 slots passed to
 * ViewBinder, shows the view model's onboardingAppBasics text in labelThree, and routes back
 * button clicks to view model navigation. Changes are tracked in a dirty-flag bitmask guarded by
 * synchronized(this); setViewModel and invalidateAll set bits and request a rebind, and
 * executeBindings later consumes and clears them. A click chooses pairing or the sensor number
 * overview depending on whether a pairing code exists.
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
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingBasicsViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/**
 * Slot indices come from viewsWithIds, so each cast must match its slot; slots 0 to 2 are not in
 * that map, and the init block clears their tags.
 */
class OnboardingBasicsBinding2(
    bindingComponent: DataBindingComponent?, view: View?, bindings: Array<Any?>
) : OnboardingBasicsBinding, ViewBinder(
    bindingComponent, view, 0, bindings[7] as ConstraintLayout?, bindings[12] as ConstraintLayout?,
    bindings[17] as ConstraintLayout?, bindings[14] as TextView?, bindings[9] as TextView?, bindings[19] as TextView?,
    bindings[3] as AppBarLayout?, bindings[11] as CardView?, bindings[15] as ImageView?, bindings[6] as CardView?,
    bindings[10] as ImageView?, bindings[16] as CardView?, bindings[20] as ImageView?, bindings[2] as MaterialButton?,
    bindings[5] as NestedScrollView?, bindings[4] as Toolbar?, bindings[13] as TextView?, bindings[8] as TextView?,
    bindings[1] as TextView?, bindings[18] as TextView?, bindings[22] as TextView?, bindings[21] as ConstraintLayout?
) {
    /**
     * Maps the view tree into a 23-slot array, placing each view listed in viewsWithIds at its
     * fixed index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 23, includedLayouts, viewsWithIds)
    )

    // Bit 0: view model changed, bit 1: full rebind requested.
    var dirtyFlags: Long = -1
    val rootLayout: CoordinatorLayout
    val backClickListener: View.OnClickListener

    init {
        backButton.setTag(null)
        labelThree.setTag(null)
        rootLayout = bindings[0] as CoordinatorLayout
        rootLayout.setTag(null)
        setRootTag(view)
        // One listener with source id 1 serves every back click; onClick ignores the id.
        backClickListener = CallbackClickListener(this, 1)
        // Starting with a full rebind makes the first executeBindings attach the listener and set
        // the label.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Reads and clears the flags under the lock, so changes arriving mid-binding set fresh
        // bits for the next pass.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val model = viewModel
        val appBasicsText: String? =
            if ((flags and 3L) != 0L && model != null) model.onboardingAppBasics else null
        // The listener is set only on a full rebind, bit 1.
        if ((flags and 2L) != 0L) {
            backButton.setOnClickListener(backClickListener)
        }
        if ((flags and 3L) != 0L) {
            TextViewBindingAdapter.setText(labelThree, appBasicsText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { return dirtyFlags != 0L }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 drops a pending bit 0; mask 3 in executeBindings still refreshes the
            // label.
            dirtyFlags = 2
        }
        requestRebind()
    }

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int): Boolean
    { return false }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 57 is the binding id of the viewModel variable
        if (57 == variableId) {
            setViewModel(variable as OnboardingBasicsViewModel?)
            return true
        }
        // Any other variable id is reported as not handled.
        return false
    }

    override fun onClick(sourceId: Int, view: View) {
        // With no view model, a click does nothing.
        viewModel?.also {
            it.logNavId(view)
            it.launchCoroutine(OnboardingBasicsLaunchBlock(it, null))
            // An empty pairing code leads to pairing; any other code leads to the sensor number
            // overview.
            if (it.coreSdkEventSender.getPairingCode().isEmpty()) {
                it.navigateTo(
                    ResourceProvider.actionFromOnboardingBasicsToSensorPairing)
            } else {
                it.navigateTo(
                    ResourceProvider.actionFromOnboardingBasicsToSensorNumberOverview)
            }
        }
    }

    override fun setViewModel(viewModel: OnboardingBasicsViewModel?) {
        this.viewModel = viewModel
        // Or-ing in bit 0 keeps any pending full-rebind bit.
        synchronized(this) { dirtyFlags = dirtyFlags or 1L }
        // Uses the same id 57 that setVariable accepts for the view model.
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    companion object {
        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * Each view id gets its slot in the bindings array, and those slots must match the casts
         * in the primary constructor call.
         */
        init {
            viewsWithIds.put(R.id.appBarLayout, 3)
            viewsWithIds.put(R.id.toolbar, 4)
            viewsWithIds.put(R.id.scrollView, 5)
            viewsWithIds.put(R.id.cardOne, 6)
            viewsWithIds.put(R.id.layoutOne, 7)
            viewsWithIds.put(R.id.titleOne, 8)
            viewsWithIds.put(R.id.descriptionOne, 9)
            viewsWithIds.put(R.id.imageOne, 10)
            viewsWithIds.put(R.id.cardTwo, 11)
            viewsWithIds.put(R.id.layoutTwo, 12)
            viewsWithIds.put(R.id.titleTwo, 13)
            viewsWithIds.put(R.id.descriptionTwo, 14)
            viewsWithIds.put(R.id.imageTwo, 15)
            viewsWithIds.put(R.id.cardThree, 16)
            viewsWithIds.put(R.id.layoutThree, 17)
            viewsWithIds.put(R.id.titleThree, 18)
            viewsWithIds.put(R.id.descriptionThree, 19)
            viewsWithIds.put(R.id.imageThree, 20)
            viewsWithIds.put(R.id.footerLayout, 21)
            viewsWithIds.put(R.id.footerText, 22)
        }
    }
}
