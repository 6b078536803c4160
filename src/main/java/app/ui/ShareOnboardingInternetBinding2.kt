/*
 * Data binding for the internet-required onboarding screen. It maps the layout's views into the
 * base binding, binds the view model's description text and wires the save button to a click
 * callback that navigates onward. Dirty bits track pending work: bit 1 marks a new view model and
 * bit 2 marks a full invalidation. setViewModel and invalidateAll set bits and request a rebind,
 * and executeBindings later reads and clears them under the same lock and applies only what
 * changed.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fendaria.phoenix.ui.screens.connections.share.onboarding.ShareOnboardingInternetViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import com.google.android.material.button.MaterialButton

class ShareOnboardingInternetBinding2 : ShareOnboardingInternetBinding, ViewBinder {
    val mCallback: View.OnClickListener?
    var mDirtyFlags: Long = -1

    /**
     * Maps the layout into a seven-slot array, and VIEWS_WITH_IDS places the toolbar, divider,
     * icon and description at slots 3 to 6.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, mapBindings(
            bindingComponent, view, 7,
            includes, VIEWS_WITH_IDS
        )
    )

    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, view, 0,
        bindings[2] as MaterialButton?,
        bindings[5] as ImageView?, bindings[6] as TextView?,
        bindings[0] as ConstraintLayout?, bindings[1] as TextView?,
        bindings[3] as Toolbar?, bindings[4] as View?
    ) {
        this.saveButton.setTag(null)
        this.titleText.setTag(null)
        this.descriptionText.setTag(null)
        setRootTag(view)
        // listeners
        this.mCallback = PositionClickListener(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning 2 replaces any pending bits, so the next executeBindings reattaches the
            // click listener and refreshes the text.
            mDirtyFlags = 2
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 57 is the only variable id this binding accepts; any other id returns false.
        if (57 == variableId) {
            setViewModel(variable as ShareOnboardingInternetViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ShareOnboardingInternetViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        var internetRequiredDescription: String? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Mask 3 covers both bits, so either a new view model or a full invalidation refreshes the
        // description; with no view model, the text is set to null.
        if ((dirtyFlags and 3) != 0L && viewModel != null) {
            internetRequiredDescription = viewModel!!.internetRequiredDescription
        }
        if ((dirtyFlags and 3) != 0L) {
            // The listener is attached only on full invalidation, because a new view model does
            // not change it.
            if ((dirtyFlags and 2) != 0L) {
                this.saveButton.setOnClickListener(mCallback)
            }
            TextViewBindingAdapter.setText(this.descriptionText, internetRequiredDescription)
        }
    }

    override fun handleClick(sourceId: Int, view: View) {
        // Clicks do nothing until a view model is set, and sourceId is not checked.
        viewModel?.let {
            it.logNavId(view)
            it.navigateTo(ResourceProvider.actionFromShareInternetToShareInviteFollower)
        }
    }

    companion object {
        val includes: ViewDataBinding.IncludedLayouts? = null
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            // These slot numbers must match the casts in the second constructor.
            VIEWS_WITH_IDS.put(R.id.toolbar, 3)
            VIEWS_WITH_IDS.put(R.id.divider, 4)
            VIEWS_WITH_IDS.put(R.id.icon, 5)
            VIEWS_WITH_IDS.put(R.id.description, 6)
        }
    }
}
