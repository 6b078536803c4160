/*
 * Binds a pairing-onboarding screen layout to a G7PensOnBoardingPairToAppViewModel: the secondary
 * constructor maps 24 views, and the primary constructor casts them by index into the
 * PensOnBoardingPairToAppBinding base. A 64-bit dirty mask shared under a lock links the parts.
 * setViewModel and invalidateAll set bits and request a rebind. executeBindings takes and clears
 * the mask, then copies view-model ints onto images, texts and visibilities. The tempo pair
 * button's click goes through mCallback116 back into onClick, which forwards to the current view
 * model.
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
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.beforepairing.G7PensOnBoardingPairToAppViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/**
 * Each bindings index must match the position mapBindings gave that view; index 0 is the root
 * CoordinatorLayout, and indexes 12–23 come from sViewsWithIds in the companion object.
 */
open class G7PairToAppBinding(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PensOnBoardingPairToAppBinding(bindingComponent, root, 0,
        bindings[6] as ImageView?,
        bindings[4] as TextView?,
        bindings[5] as TextView?,
        bindings[3] as ImageView?,
        bindings[18] as TextView?,
        bindings[2] as TextView?,
        bindings[12] as AppBarLayout?,
        bindings[19] as CardView?,
        bindings[20] as ConstraintLayout?,
        bindings[16] as CardView?,
        bindings[17] as ConstraintLayout?,
        bindings[0] as CoordinatorLayout?,
        bindings[23] as MaterialButton?,
        bindings[11] as MaterialButton?,
        bindings[14] as NestedScrollView?,
        bindings[21] as CardView?,
        bindings[9] as TextView?,
        bindings[10] as ImageView?,
        bindings[22] as ConstraintLayout?,
        bindings[7] as TextView?,
        bindings[8] as TextView?,
        bindings[15] as TextView?,
        bindings[13] as Toolbar?,
        bindings[1] as TextView?), OnClickListener.Listener {

    /**
     * Bit 0x1 means the view model changed and bit 0x2 means a full invalidate. It starts as all
     * bits set, but init's invalidateAll overwrites it with 2 before any bind runs.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Created once in init and attached to tempoPairButton only on a full-invalidate pass.
     */
    val mCallback116: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds))

    /**
     * The 12 views here are the indexes below 12 that are not in sViewsWithIds; their tags are
     * cleared after mapping.
     */
    init {
        this.checkDoseSelectorImage.setTag(null)
        this.checkDoseSelectorTitleText.setTag(null)
        this.checkDoseSelectorDescText.setTag(null)
        this.checkPhoneSettingsImage.setTag(null)
        this.checkPhoneSettingsDescText.setTag(null)
        this.rootLayout.setTag(null)
        this.tempoPairButton.setTag(null)
        this.tempoNoteText.setTag(null)
        this.sec3ImageView.setTag(null)
        this.sec3TitleView.setTag(null)
        this.sec3DescView.setTag(null)
        this.pairToAppDescriptionView.setTag(null)
        this.setRootTag(root)
        // Source id 1 is passed along, but onClick does not check it.
        mCallback116 = OnClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops a pending 0x1, but 2 alone still passes the 0x3
            // test, so every view-model value is rebound anyway.
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // This stays true from construction or any setter until executeBindings clears the
            // mask.
            return mDirtyFlags != 0L
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // Only variable id 57 is accepted; any other id returns false so the caller knows it
            // was not handled.
            57 -> {
                setViewModel(variable as G7PensOnBoardingPairToAppViewModel?)
                return true
            }
        }
        return false
    }

    override fun setViewModel(viewModel: G7PensOnBoardingPairToAppViewModel?) {
        this.mViewModel = viewModel
        synchronized(this) {
            // OR-ing keeps a pending 0x2, so a view model set before the first bind still gets the
            // click listener attached.
            mDirtyFlags = mDirtyFlags or 0x01
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var pairToAppDescriptionViewTyp: Int
        var pairToAppDescriptionViewTyp1: Int
        var pairToAppDescriptionViewTyp2: Int
        var pairToAppDescriptionViewTyp3: Int
        var pairToAppDescriptionViewTyp4: Int
        var isInsulinPenViewMod: Boolean

        var pairToAppDescriptionViewMod: Int
        var dirtyFlags: Long
        var viewModelItem6: Int
        var viewModelItem5: Int
        var viewModelItem4: Int
        var descDoseId: Int

        synchronized(this) {
            // Snapshot and clear happen under the same lock as the setters, so a change made
            // during the view updates sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModel = mViewModel
        // Example: a view model set after the first bind leaves the mask at 0x1; 1 and 3 is
        // nonzero, so all values are read.
        if ((dirtyFlags and 0x3) != 0L) {
            if (viewModel != null) {
                pairToAppDescriptionViewTyp4 = viewModel.checkDoseSelectorDesc
                pairToAppDescriptionViewTyp2 = viewModel.checkDoseSelectorTitle
                pairToAppDescriptionViewTyp3 = viewModel.checkDoseSelectorImg
                viewModelItem4 = viewModel.sec3Title
                isInsulinPenViewMod = viewModel.isInsulinPenBrandTempo
                viewModelItem5 = viewModel.sec3Img
                pairToAppDescriptionViewMod = viewModel.pairToAppDescription
                viewModelItem6 = viewModel.sec3Desc
                pairToAppDescriptionViewTyp = viewModel.checkPhoneSettingsImg
                pairToAppDescriptionViewTyp1 = viewModel.checkPhoneSettingsDesc


            } else {
                // With no view model, every resource id becomes 0 and, below, the tempo views
                // become GONE.
                pairToAppDescriptionViewTyp = 0
                pairToAppDescriptionViewTyp1 = 0
                pairToAppDescriptionViewTyp2 = 0
                pairToAppDescriptionViewTyp3 = 0
                pairToAppDescriptionViewTyp4 = 0
                isInsulinPenViewMod = false
                descDoseId = 0
                pairToAppDescriptionViewMod = 0
                viewModelItem4 = 0
                viewModelItem5 = 0
                viewModelItem6 = 0
            }
            if ((dirtyFlags and 0x3) != 0L) {
                if (isInsulinPenViewMod) {
                    // The 8 or 4 bit is OR-ed only into the local copy. Following the example, 0x1
                    // becomes 0x9, and nothing after this tests those bits.
                    descDoseId = 8
                } else {
                    descDoseId = 4
                }
                dirtyFlags = dirtyFlags or descDoseId.toLong()
            }

            // This reuses descDoseId to hold the visibility shared by the tempo pair button and
            // its note text.
            if (isInsulinPenViewMod) {
                descDoseId = View.VISIBLE
            } else {
                descDoseId = View.GONE
            }
        } else {
            descDoseId = 0
            pairToAppDescriptionViewTyp = 0
            pairToAppDescriptionViewTyp1 = 0
            pairToAppDescriptionViewTyp2 = 0
            pairToAppDescriptionViewTyp3 = 0
            pairToAppDescriptionViewTyp4 = 0
            viewModelItem4 = 0
            viewModelItem5 = 0
            viewModelItem6 = 0
            pairToAppDescriptionViewMod = 0
        }
        // batch finished
        if ((0x3 and dirtyFlags) != 0L) {
            ImageAdapters.setImageResource(this.checkDoseSelectorImage, pairToAppDescriptionViewTyp3)
            this.checkDoseSelectorTitleText.setText(pairToAppDescriptionViewTyp2)
            this.checkDoseSelectorDescText.setText(pairToAppDescriptionViewTyp4)
            ImageAdapters.setImageResource(this.checkPhoneSettingsImage, pairToAppDescriptionViewTyp)
            this.checkPhoneSettingsDescText.setText(pairToAppDescriptionViewTyp1)
            // Both tempo views always share one visibility.
            this.tempoPairButton.setVisibility(descDoseId)
            this.tempoNoteText.setVisibility(descDoseId)
            ImageAdapters.setImageResource(this.sec3ImageView, viewModelItem5)
            this.sec3TitleView.setText(viewModelItem4)
            this.sec3DescView.setText(viewModelItem6)
            this.pairToAppDescriptionView.setText(pairToAppDescriptionViewMod)
        }
        // Not reached in the 0x9 example, since 9 and 2 is zero, so the listener is set only once
        // per full invalidate.
        if ((dirtyFlags and 0x2) != 0L) {
            this.tempoPairButton.setOnClickListener(this.mCallback116)
        }
    }


    /**
     * The view model is read at click time, so a click after setViewModel(null) does nothing.
     * Otherwise the clicked view is logged before navigation to the pairing-search action.
     */
    final override fun onClick(sourceId: Int, callbackArg1: View) {
        val viewModel: G7PensOnBoardingPairToAppViewModel? = this.mViewModel
        if ((viewModel != null)) {
            viewModel.logNavId(callbackArg1)
            viewModel.navigateTo(ResourceProvider.actionFromOnBoardingPairAppToPairingSearchLillyTempo)
        }
    }

    companion object {
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * This maps view ids with no binding tag to their slot in the bindings array; mapBindings
         * uses it to place these 12 views at indexes 12–23.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray()

        init {
            sViewsWithIds?.put(R.id.appBarLayout, 12)
            sViewsWithIds?.put(R.id.toolbar, 13)
            sViewsWithIds?.put(R.id.nestedScrollView, 14)
            sViewsWithIds?.put(R.id.titleText, 15)
            sViewsWithIds?.put(R.id.checkDoseSelectorCard, 16)
            sViewsWithIds?.put(R.id.checkPhoneSettingsLayout, 17)
            sViewsWithIds?.put(R.id.sec3TitleText, 18)
            sViewsWithIds?.put(R.id.sec3Card, 19)
            sViewsWithIds?.put(R.id.sec3Layout, 20)
            sViewsWithIds?.put(R.id.pairToAppCard, 21)
            sViewsWithIds?.put(R.id.pairToAppLayout, 22)
            sViewsWithIds?.put(R.id.pairToAppButton, 23)
        }
    }
}
