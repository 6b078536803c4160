/*
 * Binds a sensor-start screen's views to a StartNewSensorViewModel through Android data binding.
 * The constructor gathers 21 views from the inflated layout. The base class then watches four
 * sources: the view model and its three LiveData<Boolean> flags, each with its own bit in
 * mDirtyFlags. setViewModel, onFieldChange and invalidateAll set bits under the object lock.
 * executeBindings takes a snapshot of the bits, clears them, re-subscribes to the LiveData it
 * needs and updates only the views whose inputs changed. Four click listeners route into onClick,
 * which flips LiveData flags, starts a coroutine or navigates.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.connections.StartNewSensorViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.button.MaterialButton

class StartNewSensorBindingImpl : StartNewSensorBinding, ViewBinder {
    /**
     * Bit 1 is the view model, 2 showThankYouMessage, 4 isPullingPatchPainful, 8
     * isMoreInfoExpanded and 16 a full rebind; it starts at -1 until invalidateAll replaces it
     * with 16.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val constraintRoot: ConstraintLayout
    /**
     * Each listener gets a distinct id that matches one branch of onClick, so these field names do
     * not line up with those ids.
     */
    @JvmField
    val mCallback2: View.OnClickListener
    @JvmField
    val mCallback1: View.OnClickListener
    @JvmField
    val callback3: View.OnClickListener
    @JvmField
    val callback4: View.OnClickListener

    /**
     * mapBindings collects the 21 views into an array, and the secondary constructor reads it by
     * fixed slot.
     */
    constructor(bindingComp: DataBindingComponent?, root: View) :
        this(bindingComp, root, ViewDataBinding.mapBindings(bindingComp, root, 21, sIncludes, sViewsWithIds))

    /**
     * The 4 passed to the base class is the number of locally observed fields, registered as ids
     * 0–3 and dispatched by onFieldChange.
     */
    constructor(
        bindingComp: DataBindingComponent?,
        root: View,
        flags: Array<Any?>,
    ) : super(
        bindingComp, root, 4,
        flags[13] as TextView,
        flags[14] as View,
        flags[6] as TextView,
        flags[20] as TextView,
        flags[9] as View,
        flags[7] as MaterialButton,
        flags[4] as TextView,
        flags[5] as TextView,
        flags[17] as TextView,
        flags[3] as LinearLayout,
        flags[18] as ImageView,
        flags[2] as TextView,
        flags[16] as TextView,
        flags[10] as ScrollView,
        flags[11] as ImageView,
        flags[1] as LinearLayout,
        flags[8] as Toolbar,
        flags[15] as TextView,
        flags[19] as TextView,
        flags[12] as TextView,
    ) {
        // Clears each bound view's tag, then setRootTag ties the root view to this binding.
        this.subtitleText.setTag(null)
        this.sensorPairingButton.setTag(null)
        this.patchPainfulLabel.setTag(null)
        this.patchPainfulYesButton.setTag(null)
        this.moreInfoContent.setTag(null)
        this.codeText.setTag(null)
        this.thankYouMessage.setTag(null)
        this.constraintRoot = flags[0] as ConstraintLayout
        this.constraintRoot.setTag(null)
        setRootTag(root)
        this.mCallback2 = AlertClickListener(this, 4)
        this.mCallback1 = AlertClickListener(this, 2)
        this.callback3 = AlertClickListener(this, 3)
        this.callback4 = AlertClickListener(this, 1)
        // Runs last because the rebind it requests reads the views and listeners assigned above.
        invalidateAll()
    }

    /**
     * Marks bit 8 and reports a handled change only when the reported id is 0; any other id leaves
     * the flags untouched.
     */
    private fun onMoreInfoExpandedChanged(liveData: LiveData<Boolean>?, idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 8L
            }
            return true
        }
        return false
    }

    private fun onShowThankYouMessageChanged(liveData: LiveData<Boolean>?, idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    private fun onViewModelChanged(vm: StartNewSensorViewModel?, idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            return true
        }
        return false
    }

    private fun onIsPullingPatchPainfulChanged(liveData: LiveData<Boolean>?, idx: Int): Boolean {
        if (idx == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
            }
            return true
        }
        return false
    }

    /**
     * Swaps the flags out under the lock, so changes that arrive during the updates below are kept
     * for the next pass.
     */
    override fun executeBindings() {
        var dirty: Long
        synchronized(this) {
            dirty = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        val vm = viewModel
        var moreInfoColor = 0
        var vis2 = 0
        var moreInfoContent = 0
        var codeVis = 0
        var thankYouVis = 0
        // This equals dirty and 31, because a + b = (a or b) + (a and b); with dirty = 16 it gives
        // (16 + 31) - 31 = 16.
        if (((dirty + 0x1f) - (dirty or 31L)) != 0L) {
            val maskA = dirty and 19L
            if (maskA != 0L) {
                val liveData = vm?.showThankYouMessage
                // Re-subscribes slot 1 to the current view model's LiveData, or drops the
                // subscription when vm is null.
                updateLiveDataRegistration(1, liveData)
                val v = ViewDataBinding.safeUnbox(liveData?.value)
                if (maskA != 0L) {
                    dirty = if (v) dirty or 4096L else dirty or 2048L
                }
                // 0 is View.VISIBLE and 8 is View.GONE; safeUnbox turns a null vm or value into
                // false, which hides the message.
                thankYouVis = if (v) 0 else 8
            }
            val maskB = dirty and 21L
            if (maskB != 0L) {
                val liveData = vm?.isPullingPatchPainful
                updateLiveDataRegistration(2, liveData)
                val v = ViewDataBinding.safeUnbox(liveData?.value)
                if (maskB != 0L) {
                    dirty = if (v) dirty or 1088L else dirty or 544L
                }
                vis2 = if (v) 0 else 8
                val color = if (v) ColorIds.painfulColor else ColorIds.normalColor
                // The colour resource is resolved through patchPainfulLabel's context.
                moreInfoColor = ViewDataBinding.getColorFromResource(patchPainfulLabel, color)
            }
            // Since -1 - x is the bitwise inverse of x, De Morgan reduces this to dirty and 25,
            // meaning bits 1, 8 or 16.
            val maskC = -1L - ((-1L - dirty) or (-1L - 25L))
            if (maskC != 0L) {
                val liveData = vm?.isMoreInfoExpanded
                updateLiveDataRegistration(3, liveData)
                val v = ViewDataBinding.safeUnbox(liveData?.value)
                if (maskC != 0L) {
                    dirty = if (v) dirty or 256L else dirty or 128L
                }
                moreInfoContent = if (v) 0 else 8
                if ((dirty and 25L) != 0L) {
                    dirty = if (v) dirty or 8192L else dirty or 16384L
                }
                // codeText is the inverse of moreInfoContent: expanding the extra info hides the
                // code, and collapsing it shows the code again.
                codeVis = if (v) 8 else 0
            }
        } else {
            codeVis = 0
            moreInfoContent = 0
            thankYouVis = 0
            moreInfoColor = 0
            vis2 = 0
        }
        // Listeners are attached only on a full rebind (bit 16), not when just the view model
        // changes.
        if (((dirty + 0x10) - (dirty or 16L)) != 0L) {
            subtitleText.setOnClickListener(callback3)
            sensorPairingButton.setOnClickListener(mCallback2)
            patchPainfulLabel.setOnClickListener(mCallback1)
            codeText.setOnClickListener(callback4)
        }
        // Equals dirty and 21: the view model, the painful flag or a full rebind.
        if ((-1L - (((-1L - dirty) or (-1L - 21L)))) != 0L) {
            patchPainfulLabel.setTextColor(moreInfoColor)
            patchPainfulYesButton.setVisibility(vis2)
        }
        if ((dirty and 25L) != 0L) {
            this.moreInfoContent.setVisibility(moreInfoContent)
            codeText.setVisibility(codeVis)
        }
        // Equals dirty and 19: the view model, the thank-you flag or a full rebind.
        if ((-1L - (((-1L - dirty) or (-1L - 19L)))) != 0L) {
            thankYouMessage.setVisibility(thankYouVis)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, yet 16 lies inside masks 19, 21 and 25, so the next pass
            // refreshes every view and listener.
            this.mDirtyFlags = 16L
        }
        requestRebind()
    }

    /**
     * localFieldId follows the registration slots used in setViewModel and executeBindings.
     */
    override fun onFieldChange(localFieldId: Int, o: Any?, currentValue: Int): Boolean {
        when (localFieldId) {
            0 -> return onViewModelChanged(o as StartNewSensorViewModel?, currentValue)
            1 -> return onShowThankYouMessageChanged(o as LiveData<Boolean>?, currentValue)
            2 -> return onIsPullingPatchPainfulChanged(o as LiveData<Boolean>?, currentValue)
            3 -> return onMoreInfoExpandedChanged(o as LiveData<Boolean>?, currentValue)
            else -> return false
        }
    }

    override fun setVariable(bindingVariable: Int, o: Any?): Boolean {
        // 57 is the variable id this binding accepts for the view model; any other id is refused
        // with false.
        if (57 == bindingVariable) {
            setViewModel(o as StartNewSensorViewModel?)
            return true
        }
        return false
    }

    /**
     * Bit 1 lies in all three view masks, so a new view model re-subscribes to its LiveData and
     * refreshes every dependent view.
     */
    override fun setViewModel(vm: StartNewSensorViewModel?) {
        updateRegistration(0, vm)
        this.viewModel = vm
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun onClick(which: Int, view: View?) {
        val vm = viewModel
        when (which) {
            1 -> {
                // Flips the expanded flag, which through slot 3 toggles moreInfoContent and
                // codeText on the next pass.
                vm?.isMoreInfoExpanded?.let { it.value = !it.value!! }
            }
            2 -> {
                vm?.isPullingPatchPainful?.let { mutable ->
                    val current = mutable.value!!
                    mutable.value = !current
                }
            }
            3 -> {
                // Hands the view model and the clicked view to a new StartNewSensorClickCoroutine,
                // which the view model launches.
                vm?.launchCoroutine(StartNewSensorClickCoroutine(vm, view!!, null))
            }
            4 -> {
                vm?.let {
                    it.logNavId(view!!)
                    // Logs the clicked view's navigation id before moving on to the sensor-pairing
                    // action.
                    it.navigateTo(ResourceProvider.actionStartNewSensorToSensorPairing)
                }
            }
        }
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ViewIds.toolbar, 8)
            sViewsWithIds.put(ViewIds.topDivider, 9)
            sViewsWithIds.put(ViewIds.scrollView, 10)
            sViewsWithIds.put(ViewIds.topImage, 11)
            sViewsWithIds.put(ViewIds.headingText, 12)
            sViewsWithIds.put(ViewIds.leadText, 13)
            sViewsWithIds.put(ViewIds.middleDivider, 14)
            sViewsWithIds.put(ViewIds.bodyText, 15)
            sViewsWithIds.put(ViewIds.detailText, 16)
            sViewsWithIds.put(ViewIds.noteText, 17)
            sViewsWithIds.put(ViewIds.bottomImage, 18)
            sViewsWithIds.put(ViewIds.footerText, 19)
            sViewsWithIds.put(ViewIds.footerDetailText, 20)
        }
    }
}
