/*
 * Data binding for the follower data-option screen. The secondary constructor maps 19 views from
 * the layout, and init installs a click callback and forces a full first bind. View model and
 * LiveData changes set bits in mDirtyFlags, then executeBindings applies only what those bits
 * select. Option backgrounds follow the glucose unit settings, the next button's text follows a
 * LiveData, and clicks navigate to either review or edit.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerDataOptionViewModel
import com.google.android.material.button.MaterialButton

open class mContentView(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    ShareInviteFollowerDataOptionBinding2(
    component,
    view,
    2,
    os[7] as LinearLayout?,
    os[12] as LinearLayout?,
    os[10] as AppCompatCheckBox?,
    os[8] as LinearLayout?,
    os[15] as AppCompatCheckBox?,
    os[13] as LinearLayout?,
    os[9] as CardView?,
    os[14] as CardView?,
    os[3] as MaterialButton?,
    os[6] as ProgressBar?,
    os[17] as TextView?,
    os[18] as TextView?,
    os[0] as ConstraintLayout?,
    os[1] as ImageView?,
    os[11] as TextView?,
    os[2] as ImageView?,
    os[16] as TextView?,
    os[4] as Toolbar?,
    os[5] as View?
), ViewBinder {
    // Dirty bits: 1 = viewModel, 2 = viewModel.nextButtonText, 4 = initial binding
    var mDirtyFlags: Long = -1L
    /**
     * Created in init with source id 1; every click on nextButton arrives in
     * internalCallbackOnClick.
     */
    val mCallback1: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 19, includedLayouts, sViewsWithIds)
    )

    /**
     * Setting the flags to 4 through invalidateAll makes the first executeBindings install the
     * click listener and fill every view.
     */
    init {
        this.nextButton.tag = null
        this.mboundView0.tag = null
        this.optionOneLayout.tag = null
        this.optionTwoLayout.tag = null
        setRootTag(view)
        this.mCallback1 = mClickListener(this, 1)
        invalidateAll()
    }

    /**
     * The flags are read and cleared under the lock, so changes that arrive during binding set
     * fresh bits for the next pass.
     */
    override fun executeBindings() {
        val flags: Long
        val viewModel: ShareInviteFollowerDataOptionViewModel?
        var firstOptionImage = 0
        var secondOptionImage = 0
        var viewModelNextButtonText: Int = 0
        synchronized(this) {
            flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        viewModel = this.viewModel
        // Mask 7 means any of view model, button text or initial binding.
        val dirtyFlagsForResource = flags and 7L
        if (dirtyFlagsForResource != 0L) {
            // Images are recomputed only for bit 1 or 4. A text-only change (flags 2) skips this,
            // and the background block below is gated by the same mask 5, so the zeros are never
            // applied.
            if ((flags and 5L) != 0L && viewModel != null) {
                // mmol with decimals picks the decimal variant, mmol alone picks the plain mmol
                // image, and anything else picks mg/dL.
                firstOptionImage = if (EgvUtil.usesMmol()) {
                    if (EgvUtil.isDecimal()) DrawableIds.firstOptionMmolDecimal else DrawableIds.firstOptionMmol
                } else {
                    DrawableIds.firstOptionMgdl
                }
                secondOptionImage = if (EgvUtil.usesMmol()) {
                    if (EgvUtil.isDecimal()) DrawableIds.secondOptionMmolDecimal else DrawableIds.secondOptionMmol
                } else {
                    DrawableIds.secondOptionMgdl
                }
            }
            val nextButtonText: LiveData<*>? = viewModel?.nextButtonText
            // Registering at local id 1 routes later LiveData changes to onChangeData, which sets
            // bit 2. A null view model registers null.
            updateLiveDataRegistration(1, nextButtonText)
            // A null LiveData or value unboxes to 0.
            viewModelNextButtonText = ViewDataBinding.safeUnbox(nextButtonText?.value as Int?)
        }
        if ((flags and (4L)) != 0L) {
            // The listener is attached only on the initial pass (bit 4).
            this.nextButton.setOnClickListener(mCallback1)
        }
        if (dirtyFlagsForResource != 0L) {
            this.nextButton.setText(viewModelNextButtonText)
        }
        val dirtyFlagsForSource = flags and 5L
        if (dirtyFlagsForSource != 0L) {
            ViewBindingAdapters.setViewBackgroundResource(optionOneLayout, firstOptionImage)
            ViewBindingAdapters.setViewBackgroundResource(optionTwoLayout, secondOptionImage)
        }
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return when {
                this.mDirtyFlags != 0L -> true
                else -> false
            }
        }
    }

    /**
     * Overwrites all bits with 4; masks 7 and 5 both include 4, so the next pass refreshes every
     * view.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 4L
        }
        requestRebind()
    }

    /**
     * Local id 0 is the view model registered in setViewModel; id 1 is the LiveData registered in
     * executeBindings. Other ids report no change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 ->
                onChangeViewModel(observable as ShareInviteFollowerDataOptionViewModel?, fieldId)
            1 ->
                onChangeData(
                    observable as MutableLiveData<Int>?,
                    fieldId
                )
            else ->
                false
        }
    }

    /**
     * Only field id 0, a whole-object change, marks the view model dirty; other field ids return
     * false and set nothing.
     */
    private fun onChangeViewModel(viewModel: ShareInviteFollowerDataOptionViewModel?, fieldId: Int): Boolean {
        return when (true) {
            fieldId == 0 ->
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 1L
                    true
                }
            else ->
                false
        }
    }

    private fun onChangeData(data: MutableLiveData<Int>?, fieldId: Int) :
    Boolean {
        return when (true) {
            fieldId == 0 ->
                synchronized(this) {
                    this.mDirtyFlags = this.mDirtyFlags or 2L
                    true
                }
            else ->
                false
        }
    }

    /**
     * With no view model, clicks do nothing. Both branches copy the container with the current
     * dataOption; isEdit decides between the review and edit actions.
     */
    override fun internalCallbackOnClick(sourceId: Int, callbackArg: View) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.logNavId(callbackArg)
            if (!viewModel.isEdit) {
                val container = viewModel.container.copy(dataOption = viewModel.dataOption)
                viewModel.navigateTo(
                    directions = ReviewInvitationAction(container, true, true, NavigationIds.defaultDestination, false)
                )
            } else {
                val container = viewModel.container.copy(dataOption = viewModel.dataOption)
                viewModel.navigateTo(
                    directions = EditInvitationAction(container, true, NavigationIds.defaultDestination, true)
                )
            }
        }
    }

    /**
     * Only variable id 57 is accepted, as the view model; other ids return false.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return when (true) {
            variableId == 57 ->
                {
                    setViewModel(value as ShareInviteFollowerDataOptionViewModel?)
                    true
                }
            else ->
                false
        }
    }

    /**
     * Registers at local id 0 before storing the model, then sets bit 1, notifies id 57 and
     * schedules a rebind.
     */
    override fun setViewModel(viewModel: ShareInviteFollowerDataOptionViewModel?) {
        updateRegistration(0, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    companion object {
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        // View ids mapped to their index in the bindings array
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Each index is the slot in the bindings array read by the primary constructor; for
         * example, toolbar at 4 becomes os[4] as Toolbar. Indices 0 to 3 are not listed here.
         */
        init {
            sViewsWithIds.put(ViewIds.toolbar, 4)
            sViewsWithIds.put(ViewIds.toolbarDivider, 5)
            sViewsWithIds.put(ViewIds.progressBar, 6)
            sViewsWithIds.put(ViewIds.firstOptionContainer, 7)
            sViewsWithIds.put(ViewIds.firstOptionHeader, 8)
            sViewsWithIds.put(ViewIds.firstOptionCard, 9)
            sViewsWithIds.put(ViewIds.firstOptionCheckBox, 10)
            sViewsWithIds.put(ViewIds.firstOptionLabel, 11)
            sViewsWithIds.put(ViewIds.secondOptionContainer, 12)
            sViewsWithIds.put(ViewIds.secondOptionHeader, 13)
            sViewsWithIds.put(ViewIds.secondOptionCard, 14)
            sViewsWithIds.put(ViewIds.secondOptionCheckBox, 15)
            sViewsWithIds.put(ViewIds.secondOptionLabel, 16)
            sViewsWithIds.put(ViewIds.descriptionText, 17)
            sViewsWithIds.put(ViewIds.titleText, 18)
        }
    }

}
