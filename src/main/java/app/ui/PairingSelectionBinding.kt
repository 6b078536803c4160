/*
 * Connects the pairing selection screen's views to its view model. Both constructors collect 17
 * views through mapBindings, hand them to the superclass, create two click listeners and
 * invalidate everything. Every override forwards a code to dispatch, whose branches share
 * mDirtyFlags: change handlers OR in bits under a lock, and the rebind branch takes and clears
 * them, then shows or hides the thank-you, sensor-stopped, title and cancel views from three
 * LiveData flags. Click branches read the view model only when a click happens.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.pairing.PairingSelectionScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

open class PairingSelectionBinding : PairingSelectionScreenBinding, ViewBinder {

    companion object {

        /**
         * No included layouts are passed to mapBindings.
         */
        @JvmField
        val includedLayouts: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to slots 9 to 16 of the array built by mapBindings; for example, the
         * toolbar lands in slot 9 and is read back as os[9] as Toolbar.
         */
        @JvmField
        val sparseIntArray: SparseIntArray

        init {
            sparseIntArray = SparseIntArray()
            sparseIntArray.put(ResourceIds35.toolbar, 9)
            sparseIntArray.put(ResourceIds35.thankYouIcon, 10)
            sparseIntArray.put(ResourceIds35.thankYouText, 11)
            sparseIntArray.put(ResourceIds35.sensorStoppedIcon, 12)
            sparseIntArray.put(ResourceIds35.sensorStoppedText, 13)
            sparseIntArray.put(ResourceIds35.cancelButton, 14)
            sparseIntArray.put(ResourceIds35.headerText, 15)
            sparseIntArray.put(ResourceIds35.photoPermissionsIcon, 16)
        }

    }

    /**
     * Bits 1, 2 and 4 mark the cancel, thank-you and sensor-stopped LiveData as changed, bit 8 a
     * new view model, and bit 16 a full invalidation; it is read and written only under
     * synchronized(this).
     */
    @JvmField
    var mDirtyFlags: Long
    /**
     * Taken from slot 0 of the mapped views.
     */
    @JvmField
    val scrollView: NestedScrollView
    /**
     * Built with 2, the same source id the click branch treats as the cannot-scan button.
     */
    @JvmField
    val cannotScanClickListener: View.OnClickListener?
    @JvmField
    val photoPermissionsClickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 17, includedLayouts, sparseIntArray)) {
    }

    /**
     * The 3 passed to the superclass matches the three LiveData local fields, 0 to 2, registered
     * during rebinding.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 3, os[1] as MaterialTextView?, os[8] as MaterialButton?, os[4] as View?, os[6] as View?, os[2] as AppBarLayout?, os[15] as TextView?, os[16] as AppCompatImageView?, os[14] as TextView?, os[7] as MaterialButton?, os[10] as ImageView?, os[12] as ImageView?, os[3] as LinearLayout?, os[5] as LinearLayout?, os[13] as TextView?, os[11] as TextView?, os[9] as Toolbar?) {
        // -1 sets every bit, so all groups count as dirty until the first rebind clears them.
        mDirtyFlags = -1L
        // Clearing tags removes the binding markers mapBindings used to find these views.
        this.titleText.setTag(null)
        this.primaryButton.setTag(null)
        this.thankYouText.setTag(null)
        this.sensorStoppedText.setTag(null)
        this.cancelButton.setTag(null)
        this.photoPermissionsButton.setTag(null)
        this.thankYouIcon.setTag(null)
        this.sensorStoppedIcon.setTag(null)
        this.scrollView = os[0] as NestedScrollView
        this.scrollView.setTag(null)
        setRootTag(view)
        // Built with 1, the source id the click branch sends to the photo permissions screen.
        cannotScanClickListener = PositionClickListener(this, 2)
        photoPermissionsClickListener = PositionClickListener(this, 1)
        // Requests a rebind so the views get their first visibilities and listeners.
        this.invalidateAll()
    }

    /**
     * Each of these three handlers forwards the changed LiveData and field id; the matching
     * branches below return true only for field id 0.
     */
    private fun onShouldShowThankYouChanged(data: LiveData<Boolean?>?, index: Int): Boolean {
        return dispatch(477712, data, index) as Boolean
    }

    private fun onShouldCancelButtonChanged(data: LiveData<Boolean?>?, index: Int): Boolean {
        return dispatch(477713, data, index) as Boolean
    }

    private fun onShouldSensorStoppedChanged(data: LiveData<Boolean?>?, index: Int): Boolean {
        return dispatch(1163487, data, index) as Boolean
    }

    public override fun executeBindings() {
        dispatch(183695)
    }

    override fun hasPendingBindings(): Boolean {
        return dispatch(85733) as Boolean
    }

    override fun invalidateAll() {
        dispatch(391884)
    }

    public override fun onFieldChange(localFieldId: Int, mObservable: Any?, fieldId: Int): Boolean {
        return dispatch(967447, localFieldId, mObservable, fieldId) as Boolean
    }

    final override fun onClick(sourceId: Int, callbackArg_0: View?) {
        dispatch(256584, sourceId, callbackArg_0)
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return dispatch(159219, variableId, value) as Boolean
    }

    override fun setViewModel(viewModel: PairingSelectionScreenViewModel?) {
        dispatch(698052, viewModel)
    }

    override fun invokeDispatch(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }

    private fun dispatch(i: Int, vararg objArr: Any?): Any? {
        // The remainder of i divided by a value computed from RandomSource.nextInt3() selects the
        // branch.
        val i1 = i % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        when (i1) {
            // Taking and zeroing the flags inside the lock keeps any change raised during this
            // pass for the next rebind.
            5 -> {
                var dirtyFlags: Long
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0L
                }
                val viewModel = this.viewModel
                var cancelButtonVisibility = 0
                val titleVisibility: Int
                val thankYouVisibility: Int
                val sensorStoppedVisibility: Int
                // 31 is 1+2+4+8+16; if none of these bits is set, no visibility is recomputed and
                // no view is touched.
                if ((dirtyFlags and 31L) != 0L) {
                    // 25 is 16+8+1: a full invalidation, a new view model or a change of the
                    // cancel LiveData.
                    if ((dirtyFlags and 25L) != 0L) {
                        val shouldCancelButton = viewModel?.shouldcancelButton
                        // Re-registering local field 0 moves observation to the current view
                        // model's LiveData, or drops it when the view model is null.
                        updateLiveDataRegistration(0, shouldCancelButton)
                        // A null view model or a null value unboxes to false.
                        val safeUnbox = ViewDataBinding.safeUnbox(shouldCancelButton?.value)
                        if ((dirtyFlags and 25L) != 0L) {
                            dirtyFlags = if (safeUnbox) dirtyFlags or 4160L else dirtyFlags or 2080L
                        }
                        // True gives title 0 (visible) and cancel button 4 (invisible); false
                        // gives title 8 (gone) and leaves the cancel button at 0.
                        titleVisibility = if (safeUnbox) 0 else 8
                        if (safeUnbox) {
                            cancelButtonVisibility = 4
                        }
                    } else {
                        // These defaults are never applied, because the views are only updated
                        // below under the same mask 25.
                        titleVisibility = 0
                        cancelButtonVisibility = 0
                    }
                    // 26 is 16+8+2, the thank-you LiveData's bit plus full invalidation or a new
                    // view model.
                    if ((dirtyFlags and 26L) != 0L) {
                        val shouldShowThankYou = viewModel?.shouldShowThankYou
                        updateLiveDataRegistration(1, shouldShowThankYou)
                        val safeUnbox = ViewDataBinding.safeUnbox(shouldShowThankYou?.value)
                        if ((dirtyFlags and 26L) != 0L) {
                            dirtyFlags = if (safeUnbox) dirtyFlags or 1024L else dirtyFlags or 512L
                        }
                        thankYouVisibility = if (safeUnbox) 0 else 8
                    } else {
                        thankYouVisibility = 0
                    }
                    // 28 is 16+8+4, the sensor-stopped LiveData's bit plus full invalidation or a
                    // new view model.
                    if ((dirtyFlags and 28L) != 0L) {
                        val shouldShowSensorStopped = viewModel?.shouldShowSensorStopped
                        updateLiveDataRegistration(2, shouldShowSensorStopped)
                        val safeUnbox = ViewDataBinding.safeUnbox(shouldShowSensorStopped?.value)
                        if ((dirtyFlags and 28L) != 0L) {
                            dirtyFlags = if (safeUnbox) dirtyFlags or 256L else dirtyFlags or 128L
                        }
                        sensorStoppedVisibility = if (safeUnbox) 0 else 8
                    } else {
                        sensorStoppedVisibility = 0
                    }
                } else {
                    thankYouVisibility = 0
                    sensorStoppedVisibility = 0
                    titleVisibility = 0
                    cancelButtonVisibility = 0
                }
                // Each view group is updated only under the mask that computed its value, so an
                // unrelated LiveData change leaves it alone.
                if ((dirtyFlags and 25L) != 0L) {
                    this.titleText.setVisibility(titleVisibility)
                    this.cancelButton.setVisibility(cancelButtonVisibility)
                }
                // Listeners are attached only on full invalidation; they read the view model when
                // clicked, so a new view model needs no reattaching.
                if ((dirtyFlags and 16L) != 0L) {
                    this.primaryButton.setOnClickListener(cannotScanClickListener)
                    this.photoPermissionsButton.setOnClickListener(photoPermissionsClickListener)
                }
                if ((dirtyFlags and 26L) != 0L) {
                    this.thankYouText.setVisibility(thankYouVisibility)
                    this.thankYouIcon.setVisibility(thankYouVisibility)
                }
                if ((dirtyFlags and 28L) != 0L) {
                    this.sensorStoppedText.setVisibility(sensorStoppedVisibility)
                    this.sensorStoppedIcon.setVisibility(sensorStoppedVisibility)
                }
                return null
            }
            11 -> {
                // Reports pending work while any dirty bit remains set.
                val z = synchronized(this) {
                    mDirtyFlags != 0L
                }
                return z
            }
            12 -> {
                synchronized(this) {
                    // Assigning 16 replaces all other bits, but 16 lies inside masks 25, 26 and
                    // 28, so every group is still recomputed.
                    mDirtyFlags = 16L
                }
                requestRebind()
                return null
            }
            13 -> {
                // Local field ids 0, 1 and 2 follow the registration order used when rebinding;
                // any other id reports no change.
                val localFieldId = objArr[0] as Int
                val observable = objArr[1]
                val fieldId = objArr[2] as Int
                @Suppress("UNCHECKED_CAST")
                return when (localFieldId) {
                    0 -> onShouldCancelButtonChanged(observable as LiveData<Boolean?>?, fieldId)
                    1 -> onShouldShowThankYouChanged(observable as LiveData<Boolean?>?, fieldId)
                    2 -> onShouldSensorStoppedChanged(observable as LiveData<Boolean?>?, fieldId)
                    else -> false
                }
            }
            21 -> {
                var equals = false
                // Only variable id 57 sets the view model; any other id returns false.
                if (57 == objArr[0] as Int) {
                    setViewModel(objArr[1] as PairingSelectionScreenViewModel?)
                    equals = true
                }
                return equals
            }
            30 -> {
                // Bit 8 marks every visibility group dirty without re-attaching the click
                // listeners.
                this.viewModel = objArr[0] as PairingSelectionScreenViewModel?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8L
                }
                notifyPropertyChanged(57)
                super.requestRebind()
                return null
            }
            117 -> {
                val mObservable = objArr[0] as LiveData<*>?
                if (objArr[1] as Int != 0) {
                    return false
                }
                synchronized(this) {
                    // Bit 4 falls only in mask 28, so only the sensor-stopped views are refreshed.
                    mDirtyFlags = mDirtyFlags or 4L
                }
                return true
            }
            118 -> {
                val mObservable2 = objArr[0] as LiveData<*>?
                if (objArr[1] as Int != 0) {
                    return false
                }
                synchronized(this) {
                    // Bit 2 falls only in mask 26, the thank-you text and icon.
                    mDirtyFlags = mDirtyFlags or 2L
                }
                return true
            }
            119 -> {
                val mObservable3 = objArr[0] as LiveData<*>?
                if (objArr[1] as Int != 0) {
                    return false
                }
                synchronized(this) {
                    // Bit 1 falls only in mask 25, the title and cancel button.
                    mDirtyFlags = mDirtyFlags or 1L
                }
                return true
            }
            11664 -> {
                val sourceId = objArr[0] as Int
                val view = objArr[1] as View?
                when (sourceId) {
                    2 -> {
                        val viewModel = viewModel
                        if (viewModel != null) {
                            viewModel.logNavId(view!!)
                            viewModel.navigateTo(ResourceProvider.actionFromPairingSelectionToCannotScanScreen)
                        }
                    }
                    1 -> {
                        val viewModel = viewModel
                        if (viewModel != null) {
                            viewModel.logNavId(view!!)
                            viewModel.navigateTo(ResourceProvider.actionFromPairingSelectionToPairingPhotoPermissions)
                        }
                    }
                }
                return null
            }
            else -> return super.invokeDispatch(i1, *objArr)
        }
    }
}
