/*
 * Binds a DoNotDisturbViewModel to a screen with a title, a description, an allow-access button
 * and a next button. Field changes, model swaps and invalidateAll each set bits in mDirtyFlags
 * under a lock. executeBindings later reads and clears those bits and refreshes only the views
 * whose bits are set. It re-observes the model's LiveData on each such pass. The two button clicks
 * come back through onCallbackClick and are forwarded to the current model, if there is one.
 */
package app.ui

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.dnd.DoNotDisturbViewModel
import com.google.android.material.button.MaterialButton

/**
 * Slots of the bindings array become the typed views, with slot 0 as the body layout and slots 5
 * and 6 as the toolbar and image from sViewsWithIds; the 5 passed up matches the five local field
 * ids 0 to 4.
 */
class DoNotDisturbBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : DoNotDisturbBinding(
    bindingComponent, root, 5,
    bindings[3] as MaterialButton, bindings[5] as Toolbar, bindings[6] as ImageView,
    bindings[2] as TextView, bindings[1] as TextView, bindings[4] as MaterialButton
), ClickCallbackListener {

    /**
     * mapBindings walks the root view once and fills a 7-slot array, which the primary constructor
     * then casts slot by slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)
    )

    /**
     * mCallback210 carries source id 1 and goes on the allow-access button; mCallback211 carries
     * id 2 and goes on the next button.
     */
    private val mCallback210: View.OnClickListener
    private val mCallback211: View.OnClickListener

    /**
     * Bit layout: 0x01 title, 0x02 next button, 0x04 description, 0x08 model, 0x10 allow-access
     * button, 0x20 full rebind; the starting value of -1 is replaced by invalidateAll in init.
     */
    private var mDirtyFlags: Long = -1L

    val bodyLayout: LinearLayout = bindings[0] as LinearLayout

    /**
     * Tags are cleared before setRootTag, and invalidateAll runs last so the first executeBindings
     * pass fills every view and attaches both listeners.
     */
    init {
        this.allowAccessButton.setTag(null)
        this.descriptionText.setTag(null)
        this.titleText.setTag(null)
        this.nextButton.setTag(null)
        this.bodyLayout.setTag(null)
        setRootTag(root)
        mCallback211 = ClickCallback(this, 2)
        mCallback210 = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Routes a change by the slot it was registered under; an id outside 0 to 4 is reported as not
     * handled.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            DESCRIPTION -> return onDescriptionChanged(`object` as LiveData<String?>?, fieldId)
            ALLOW_ACCESS_BUTTON_ENABLED -> return onAllowAccessButtonEnabledChanged(`object` as LiveData<Int?>?, fieldId)
            TITLE -> return onTitleChanged(`object` as LiveData<String?>?, fieldId)
            MODEL -> return onModelChanged(`object` as DoNotDisturbViewModel?, fieldId)
            NEXT_BUTTON_ENABLED -> return onNextButtonEnabledChanged(`object` as LiveData<Int?>?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, a change to the observed object as a whole, sets the bit; any other field
     * id is ignored and returns false.
     */
    private fun onTitleChanged(`object`: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x01L
                }
                return true
            }
        }
        return false
    }

    private fun onNextButtonEnabledChanged(`object`: LiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x02L
                }
                return true
            }
        }
        return false
    }

    private fun onDescriptionChanged(`object`: LiveData<String?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x04L
                }
                return true
            }
        }
        return false
    }

    private fun onModelChanged(`object`: DoNotDisturbViewModel?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x08L
                }
                return true
            }
        }
        return false
    }

    private fun onAllowAccessButtonEnabledChanged(`object`: LiveData<Int?>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Overwrites rather than ORs, because 0x20 is part of every mask in executeBindings and on its
     * own forces a full pass.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Any other variable id is rejected, so the caller learns that this binding has no such
     * variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 57 is the binding id of the model variable
        if (57 == variableId) {
            onModelChanged(variable as DoNotDisturbViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Both branches do nothing when no model is set, so clicks before setVariable are dropped.
     */
    override fun onCallbackClick(
        sourceId: Int,
        callbackArg_0: View,
    ) {
        when (sourceId) {
            1 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.logNavId(callbackArg_0)
                    viewModel._intentDoNotDisturb.setValue(Intent(""))
                }
                return
            }
            2 -> {
                val viewModel = mModel
                if (viewModel != null) {
                    viewModel.logNavId(callbackArg_0)
                    viewModel.navigateTo(navOptions = NavigationOptions(true, NavIds.nextDestination, true))
                }
                return
            }
        }
    }

    /**
     * Slot 3 is registered before mModel changes so that events from the old model stop marking
     * this binding dirty.
     */
    override fun onModelChanged(Model: DoNotDisturbViewModel?) {
        updateRegistration(3, Model)
        this.mModel = Model
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 0x08L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * The flags are copied and zeroed inside the lock, so a change that arrives during binding
     * sets fresh bits and schedules another pass.
     */
    override fun executeBindings() {
        val dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        var descriptionVar: String? = null
        var titleVar: String? = null
        var nextButtonEnabledVar: Int = 0
        var allowAccessButtonEnabledVar: Int = 0
        val viewModelVar = mModel
        if (dirtyFlags and 0x3fL != 0L) {
            // 0x29 is 0x20|0x08|0x01, so the title refreshes after a full rebind, a model swap or
            // a title change; for example, a flag of 0x04 alone skips this block.
            if (dirtyFlags and 0x29L != 0L) {
                val title: LiveData<String>? = viewModelVar?.title
                // Re-registering moves the observer to the current model's LiveData; a null model
                // gives a null source and a null title.
                updateLiveDataRegistration(TITLE, title)
                titleVar = title?.value
            }
            // 0x2c is 0x20|0x08|0x04, for the description.
            if (dirtyFlags and 0x2cL != 0L) {
                val description: LiveData<String>? = viewModelVar?.description
                updateLiveDataRegistration(DESCRIPTION, description)
                descriptionVar = description?.value
            }
            // 0x2a is 0x20|0x08|0x02, for the next button.
            if (dirtyFlags and 0x2aL != 0L) {
                val nextButtonEnabled: LiveData<Int>? = viewModelVar?.nextButtonEnabled
                updateLiveDataRegistration(NEXT_BUTTON_ENABLED, nextButtonEnabled)
                // safeUnbox turns a null value into 0, which is View.VISIBLE, so a missing value
                // leaves the button shown.
                nextButtonEnabledVar = ViewDataBinding.safeUnbox(nextButtonEnabled?.value)
            }
            // 0x38 is 0x20|0x10|0x08, for the allow-access button.
            if (dirtyFlags and 0x38L != 0L) {
                val allowAccessButtonEnabled: LiveData<Int>? = viewModelVar?.allowAccessButtonEnabled
                updateLiveDataRegistration(ALLOW_ACCESS_BUTTON_ENABLED, allowAccessButtonEnabled)
                allowAccessButtonEnabledVar = ViewDataBinding.safeUnbox(allowAccessButtonEnabled?.value)
            }
        }
        // Listeners are set only on a full rebind because the two callbacks are fixed for the life
        // of the binding.
        if (dirtyFlags and 0x20L != 0L) {
            // handle the listeners
            this.allowAccessButton.setOnClickListener(mCallback210)
            this.nextButton.setOnClickListener(mCallback211)
        }
        if (dirtyFlags and 0x38L != 0L) {
            // The LiveData value is used directly as a View visibility constant.
            this.allowAccessButton.setVisibility(allowAccessButtonEnabledVar)
        }
        if (dirtyFlags and 0x29L != 0L) {
            TextViewBindingAdapter.setText(this.titleText, titleVar)
        }
        if (dirtyFlags and 0x2aL != 0L) {
            this.nextButton.setVisibility(nextButtonEnabledVar)
        }
        if (dirtyFlags and 0x2cL != 0L) {
            TextViewBindingAdapter.setText(this.descriptionText, descriptionVar)
        }
    }

    /**
     * Each local field id n owns dirty bit 1 shl n, so MODEL = 3 matches 0x08 and
     * ALLOW_ACCESS_BUTTON_ENABLED = 4 matches 0x10.
     */
    companion object {
        private const val TITLE = 0
        private const val NEXT_BUTTON_ENABLED = 1
        private const val DESCRIPTION = 2
        private const val MODEL = 3
        private const val ALLOW_ACCESS_BUTTON_ENABLED = 4

        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Puts the toolbar and image in slots 5 and 6 of the bindings array, which the primary
         * constructor reads.
         */
        init {
            sViewsWithIds.put(ViewIds.toolbar, 5)
            sViewsWithIds.put(ViewIds.image, 6)
        }
    }
}
