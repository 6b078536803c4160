/*
 * Binds the onboarding safety statements layout to an OnboardingSafetyStatementsViewModel. The
 * view array from mapBindings supplies the root, two buttons and other views by index. The buttons
 * get BindingClickListener callbacks that route back into onClickListener with source id 1 or 2.
 * Pending work is tracked in mDirtyFlags under a lock on this object: setting or observing the
 * view model sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * flags, and only bit 0x2 leads to attaching the click listeners, while clicks do nothing as long
 * as no view model is set.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.fendaria.phoenix.ui.screens.onboarding.OnboardingSafetyStatementsViewModel
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton

/**
 * Array slots follow the indices listed in sViewsWithIds; slots 0 to 2, which hold the root and
 * both buttons, are not listed there.
 */
class OnboardingSafetyStatementsBinding3(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : OnboardingSafetyStatementsBinding2(component, view, 1, bindings[1] as MaterialButton?, bindings[6] as TextView?, bindings[4] as Toolbar?, bindings[3] as AppBarLayout?, bindings[5] as ImageView?, bindings[7] as TextView?, bindings[2] as MaterialButton?), ViewBinder {

    /**
     * Asks mapBindings for 8 view slots, which covers the highest index, 7, used by the casts.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

    /**
     * Starts with every bit set, but the invalidateAll call in the init block replaces it with
     * 0x2.
     */
    var mDirtyFlags: Long = -1

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
             return (mDirtyFlags != 0x0L)
        }
    }

    /**
     * Only variable id 57 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            57 -> {
                setViewModel(variable as OnboardingSafetyStatementsViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: OnboardingSafetyStatementsViewModel?) {
        // Registering the view model under local field id 0 routes its later change notifications
        // to onFieldChange, and from there to onChangeViewModel.
        updateRegistration(0, ViewModel)
        viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                return onChangeViewModel(`object` as OnboardingSafetyStatementsViewModel?, fieldId)
            }
            else -> false
        }
    }

    private fun onChangeViewModel(viewModel: OnboardingSafetyStatementsViewModel?, fieldId: Int): Boolean {
        // Only field id 0 marks the binding dirty; any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Copies and clears the flags in one locked step, so a change that arrives during binding is
     * kept for the next pass.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Listeners are attached only after a full invalidation; a view model change alone (bit
        // 0x1) binds nothing here.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.button.setOnClickListener(mCallback1)
            this.nextButton.setOnClickListener(mCallback2)
        }
    }
    val mCallback2: View.OnClickListener
    val mCallback1: View.OnClickListener

    companion object {

        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slot indices 3 to 7 in the array returned by mapBindings.
         */
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.safety_statements_scroll, 3)
            put(R.id.safety_statements_text, 4)
            put(R.id.learn_more_button, 5)
            put(R.id.learn_more_button_divider, 6)
            put(R.id.learn_more_link, 7)
        }
    }
    val coordinatorLayout: CoordinatorLayout

    /**
     * The callbacks are created before invalidateAll because the rebind it requests reads them in
     * executeBindings.
     */
    init {
        this.button.setTag(null)
        this.nextButton.setTag(null)
        this.coordinatorLayout = bindings[0] as CoordinatorLayout
        this.coordinatorLayout.setTag(null)
        setRootTag(view)
        // listeners
        mCallback2 = BindingClickListener(this, 2)
        mCallback1 = BindingClickListener(this, 1)
        invalidateAll()
    }

    /**
     * Source id 1 launches a coroutine with SafetyStatementsNavigator. Source id 2 logs the
     * clicked view and navigates to DefaultValues.destinationId. Both do nothing while the view
     * model is null.
     */
    override fun onClickListener(sourceId: Int, callbackArg_0: View) {
        when (sourceId) {
            1 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                // viewModel != null
                val viewModelJavaLangObjectNull = viewModel != null

                if (viewModelJavaLangObjectNull) {
                    viewModel.launchCoroutine(SafetyStatementsNavigator(viewModel, callbackArg_0, null))
                }
            }
            2 -> {
                // localize variables for thread safety
                val viewModel = this.viewModel
                // viewModel != null
                val viewModelJavaLangObjectNull = viewModel != null

                if (viewModelJavaLangObjectNull) {
                    viewModel.logNavId(callbackArg_0)
                    viewModel.navigateTo(SafetyStatementsNextAction(true, DefaultValues.destinationId, true))
                }
            }
        }
    }
}
