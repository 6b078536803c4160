/*
 * Data binding for the share screen shown when there are no followers. It ties the invite button's
 * click to the view model's navigation and ties the container's visibility to the view model's
 * showSnackbar LiveData. Dirty-flag bits record what changed: 1 for the LiveData value, 2 for a
 * new view model and 4 for a full invalidation. executeBindings takes and clears those bits under
 * a lock and updates only the views they affect. LiveData change callbacks arrive through
 * onFieldChange, and clicks arrive through handleClick2.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.connections.share.ShareNoFollowersViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

open class ShareNoFollowersBinding(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : ShareNoFollowersBindingBase(
    bindingComponent,
    root,
    1,
    bindings[4] as View,
    bindings[2] as Button,
    bindings[6] as ImageView,
    bindings[7] as TextView,
    bindings[0] as ConstraintLayout,
    bindings[1] as LinearLayout,
    bindings[8] as TextView,
    bindings[5] as FrameLayout,
    bindings[3] as Toolbar,
), Binder {

    /**
     * sViewsWithIds maps view ids to slots 3 to 8 of the bindings array passed to mapBindings.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(ResourceIds35.toolbar, 3)
            sViewsWithIds.put(ResourceIds35.centerBackgroundAnchor, 4)
            sViewsWithIds.put(ResourceIds35.snackbarContainer, 5)
            sViewsWithIds.put(ResourceIds35.shareNoFollowersCGMImages, 6)
            sViewsWithIds.put(ResourceIds35.shareNoFollowersHelpTextView, 7)
            sViewsWithIds.put(ResourceIds35.shareNoFollowersTextView, 8)
        }
    }

    /**
     * Starts at -1, then the init block replaces it with 4 through invalidateAll.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mCallback1: View.OnClickListener?

    init {
        // These three views are cleared of their layout tags once they have been bound.
        shareInviteFollowerButton.setTag(null)
        shareNoFollowersLayout.setTag(null)
        shareNoFollowersLayoutContainer.setTag(null)
        setRootTag(root)
        // Callback id 1 routes the invite button's clicks to handleClick2.
        mCallback1 = OnClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Nine is the size of the bindings array, which covers slots 0 to 8 as indexed by the primary
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds))

    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs the bit: bit 4 alone sends executeBindings through both the
            // visibility branch and the click-listener branch.
            mDirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including a LiveData change that has not yet been
            // rebound.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Variable id 57 is the only variable this binding accepts. Any other id returns false and
        // leaves the binding unchanged.
        if (57 == variableId) {
            setViewModel(variable as ShareNoFollowersViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: ShareNoFollowersViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Flags are copied and cleared inside the lock, so any change that arrives during the rebind
     * sets fresh bits for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var visibility = 0
        val viewModel = mViewModel
        // dirtyFlags + 7 - (dirtyFlags or 7) equals dirtyFlags and 7. For example, with flags 6
        // this gives 6 + 7 - 7 = 6, which is nonzero, so the block runs.
        if ((dirtyFlags + 7L - (dirtyFlags or 7L)) != 0L) {
            val showSnackbarLiveData = viewModel?.showSnackbarLiveData
            // Registering under local field id 0 keeps the binding observing the current view
            // model's LiveData, which is what makes onFieldChange fire.
            updateLiveDataRegistration(0, showSnackbarLiveData)
            val showSnackbar = ViewDataBinding.safeUnbox(showSnackbarLiveData?.value)
            if ((dirtyFlags + 7L - (dirtyFlags or 7L)) != 0L) {
                dirtyFlags = dirtyFlags or if (showSnackbar) 16L else 8L
            }
            // safeUnbox turns a null view model or a null value into false. In that case the
            // container gets 8 (View.GONE), and otherwise it gets 0 (visible).
            if (!showSnackbar) {
                visibility = 8
            }
        }
        // The click listener is set only on a full invalidation, which is bit 4.
        if ((dirtyFlags + 4L - (dirtyFlags or 4L)) != 0L) {
            shareInviteFollowerButton.setOnClickListener(mCallback1)
        }
        if ((dirtyFlags and 7L) != 0L) {
            shareNoFollowersLayoutContainer.setVisibility(visibility)
        }
    }

    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeShowSnackbarLiveData(observable as LiveData<Boolean>?, fieldId)
        }
        return false
    }

    private fun onChangeShowSnackbarLiveData(showSnackbarLiveData: LiveData<Boolean>?, fieldId: Int): Boolean {
        // Only field id 0 is handled. It sets bit 1 so that the next executeBindings rereads the
        // value.
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        return true
    }

    /**
     * sourceId is not checked, so every click routed here logs and navigates. Nothing happens when
     * no view model has been set.
     */
    final override fun handleClick2(sourceId: Int, callbackArg: View) {
        val viewModel = mViewModel
        if (viewModel != null) {
            viewModel.logNavId(callbackArg)
            val buttonPressed = ResourceProvider.actionFromShareNoFollowersToShareInviteFollowerFlow
            viewModel.navigateTo(buttonPressed)
        }
    }
}
