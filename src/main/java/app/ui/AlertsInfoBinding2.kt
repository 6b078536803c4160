/*
 * Binds an alerts info view model to two description texts and an action button. Every binding
 * entry point forwards an encoded number to one dispatcher, whose cases clear dirty flags and
 * update views, report pending work, accept the model or handle clicks. Setting the model marks a
 * dirty bit and requests a rebind; the next pass copies the model's texts and reattaches the
 * listener depending on which bits were set.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.fendaria.phoenix.ui.screens.settings.alerts.AlertsInfoViewModel

open class AlertsInfoBinding2(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    AlertsInfoBinding(component, view, 0, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as Button,
        bindings[4] as ImageView, bindings[5] as TextView), ViewBinder
{
    // Bit value 1 marks a new model and bit value 2 is set when flags are reset; -1 starts with
    // every bit set. It is read and written only under synchronized(this).
    var dirtyFlags: Long = -1L
    val rootLayout: ConstraintLayout
    val clickListener: View.OnClickListener?

    init
    {
        description1Text.setTag(null)
        description2Text.setTag(null)
        actionButton.setTag(null)
        // Slot 0 is the root; slots 1 to 5 went to the superclass.
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        setRootTag(view)
        clickListener = PositionClickListener(this, 1)
        // Comes last in init so the pass it requests sees every view and clickListener.
        invalidateAll()
    }

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds) as Array<Any?>)

    // Calls arrive with an encoded key; the remainder selects the member to run.
    private fun handleBindingCall(i: Int, vararg params: Any?): Any?
    {
        var result: Boolean? = null
        val key = i % (0xBE4E639F.toInt() xor SeedRandom2.nextInt())
        when (key)
        {
            5 ->
            {
                // Copying and clearing in one locked step means a change arriving during the view
                // updates sets its bit again for a later pass.
                val dirty = synchronized(this)
                {
                    val flags = dirtyFlags
                    dirtyFlags = 0L
                    flags
                }
                val model = this.model
                // For dirty = 2, modelDirty is 2, so texts refresh and the listener is reattached;
                // dirty = 1 refreshes texts only.
                val modelDirty = dirty and 3L
                val alertsInfoDescription2: String?
                val alertsInfoDescription1: String?
                if (modelDirty != 0L && model != null)
                {
                    alertsInfoDescription2 = model.alertsInfoDescription2
                    alertsInfoDescription1 = model.alertsInfoDescription1
                } else
                {
                    // A dirty bit with no model clears both texts.
                    alertsInfoDescription2 = null
                    alertsInfoDescription1 = null
                }
                if (modelDirty != 0L)
                {
                    TextViewBindingAdapter.setText(description1Text, alertsInfoDescription1)
                    TextViewBindingAdapter.setText(description2Text, alertsInfoDescription2)
                }
                if ((dirty and 2L) != 0L)
                {
                    actionButton.setOnClickListener(clickListener)
                }
            }
            11 ->
            {
                result = synchronized(this)
                {
                    dirtyFlags != 0L
                }
            }
            12 ->
            {
                synchronized(this)
                {
                    // Assigns rather than ORs; bit value 2 alone already refreshes texts and the
                    // listener.
                    dirtyFlags = 2L
                }
                requestRebind()
            }
            13 ->
            {
                // The casts only check argument types; the result is always false.
                params[0] as Int
                params[2] as Int
                result = false
            }
            21 ->
            {
                val variableId = params[0] as Int
                val variable = params[1]
                result = if (55 == variableId)
                {
                    this.setModel(variable as AlertsInfoViewModel?)
                    true
                } else
                {
                    false
                }
            }
            30 ->
            {
                // Stored before the flag so the requested pass reads the new model.
                this.model = params[0] as AlertsInfoViewModel?
                synchronized(this)
                {
                    dirtyFlags = dirtyFlags or 1L
                }
                notifyPropertyChanged(55)
                super.requestRebind()
            }
            11664 ->
            {
                params[0] as Int
                val view = params[1] as View
                val model = this.model
                // A click with no model does nothing.
                if (model != null)
                {
                    model.logNavId(view)
                    model.launchCoroutine { model.openAlertProfile() }
                }
            }
            else -> return super.dispatchBindingCall(key, *params)
        }
        // Cases that never assign result return null.
        return result
    }

    public override fun executeBindings()
    {
        handleBindingCall(477599)
    }

    override fun hasPendingBindings(): Boolean
    {
        return handleBindingCall(73487) as Boolean
    }

    override fun invalidateAll()
    {
        handleBindingCall(624558)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean
    {
        return handleBindingCall(979693, localFieldId, obj, fieldId) as Boolean
    }

    override fun setVariable(variableId: Int, index: Any?): Boolean
    {
        return handleBindingCall(465369, variableId, index) as Boolean
    }

    override fun setModel(type: AlertsInfoViewModel?)
    {
        handleBindingCall(563346, type)
    }

    override fun dispatchBindingCall(i: Int, vararg params: Any?): Any?
    {
        return handleBindingCall(i, *params)
    }

    final override fun internalCallbackOnClick(`object`: Int, view: View)
    {
        handleBindingCall(36156, `object`, view)
    }

    companion object
    {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init
        {
            // The numbers are these views' slots in the bindings array, filled by mapBindings.
            sViewsWithIds.put(Ids.alertsInfoImage, 4)
            sViewsWithIds.put(Ids.alertsInfoTitle, 5)
        }
    }
}
