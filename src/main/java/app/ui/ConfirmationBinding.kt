/*
 * Binds a confirmation dialog's views to its view model. The title, description, container
 * background and cancel-button enablement follow the model, and clicks on four views are sent back
 * to it. Each override hands a numeric key and its arguments to one private dispatcher, and the
 * key's remainder picks the case that does the work. The cases share the dirty-flag word: setters
 * and change callbacks set bits under a lock. The bindings pass reads and clears those bits, then
 * updates only the views whose bits were set.
 */
package app.ui

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.settings.alerts.notification.AlertSoundVibrateConfirmationViewModel
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.runBlocking

class ConfirmationBinding : AlertSoundVibrateConfirmationBinding, ViewBinder {
    /**
     * Bit set of pending work. Starting at -1 sets every bit, so the first pass refreshes
     * everything. Bit 2 is set when a view model is assigned, and bit 4 gates the one-time
     * listener setup. Bits 8 and 16 are only ever added to the local copy during a pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val toggleClickListener: View.OnClickListener?
    @JvmField
    val checkboxClickListener: View.OnClickListener?
    @JvmField
    val saveClickListener: View.OnClickListener?
    @JvmField
    val dismissClickListener: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

    /**
     * Array slots from mapBindings are cast to the views in the order the superclass expects. The
     * 2 is the number of observable registration slots; slots 0 and 1 are used below.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(component, view, 2, bindings.get(6) as MaterialButton?, bindings.get(3) as AppCompatCheckBox?, bindings.get(7) as ConstraintLayout?, bindings.get(4) as TextView?, bindings.get(2) as TextView?, bindings.get(5) as MaterialButton?, bindings.get(1) as TextView?, bindings.get(0) as ConstraintLayout?) {
        // Clears the layout tags that were used to locate the views during mapping.
        this.confirmButton.setTag(null)
        this.dialogContainer.setTag(null)
        this.checkBox.setTag(null)
        this.descriptionText.setTag(null)
        this.cancelButton.setTag(null)
        this.titleText.setTag(null)
        this.extraText.setTag(null)
        setRootTag(view)
        // Each listener gets this binding and an id. The ids 1 to 4 are the same source ids that
        // the click case branches on.
        this.checkboxClickListener = AlertClickListener(this, 1)
        this.toggleClickListener = AlertClickListener(this, 2)
        this.dismissClickListener = AlertClickListener(this, 4)
        this.saveClickListener = AlertClickListener(this, 3)
        // Queues the first bindings pass.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        return dispatchBinding(257177) as Boolean
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return dispatchBinding(id, *args)
    }

    // Each public member passes a key; its remainder selects the case to run.
    private fun dispatchBinding(id: Int, vararg args: Any?): Any? {
        // A key that matches no case is passed to the superclass dispatch as the remainder, not as
        // the original id.
        val key = id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())
        when (key) {
            5 -> {
                // Flags are read and reset under the lock, so a change made during the pass sets
                // fresh bits and triggers another pass.
                var dirtyFlags: Long = synchronized(this) {
                    val flags: Long = this.mDirtyFlags
                    this.mDirtyFlags = 0
                    flags
                }
                val viewModel = this.viewModel
                // Equals dirtyFlags and 7. For example, dirtyFlags 2 gives 2 and dirtyFlags 8
                // gives 0.
                val maskedFlags = 7L + dirtyFlags - (dirtyFlags or 7L)
                var confirmed = false
                var background: Drawable? = null
                var dialogDescription: String? = null
                var dialogTitle: String? = null
                if (maskedFlags != 0L) {
                    val soundSettingChangeConfirmed: LiveData<*>?
                    if (viewModel != null) {
                        soundSettingChangeConfirmed = viewModel.soundSettingChangeConfirmed
                    } else {
                        soundSettingChangeConfirmed = null
                    }
                    // Registers the LiveData in slot 0, or clears that slot when there is no
                    // model, so its changes call back into onFieldChange.
                    updateLiveDataRegistration(0, soundSettingChangeConfirmed)
                    // safeUnbox turns a missing model, a missing LiveData or a null value into
                    // false.
                    confirmed = ViewDataBinding.safeUnbox(if (soundSettingChangeConfirmed != null) soundSettingChangeConfirmed.value as Boolean? else null)
                    if (maskedFlags != 0L) {
                        // Only the local copy gets bit 16 (confirmed) or 8 (not confirmed);
                        // mDirtyFlags is unchanged.
                        dirtyFlags = dirtyFlags or (if (confirmed) 16L else 8L)
                    }
                    val drawableId: Int = if (confirmed) {
                        DrawableIds.iconChecked
                    } else {
                        DrawableIds.iconUnchecked
                    }
                    // The container shows the checked icon when confirmed and the unchecked icon
                    // otherwise.
                    background = AppCompatResources.getDrawable(this.dialogContainer.getContext(), drawableId)
                    // Title and description are read only when bit 2 or 4 is set, not when only
                    // bit 1 is.
                    if ((dirtyFlags and 6L) != 0L && viewModel != null) {
                        dialogDescription = viewModel.dialogDescription
                        dialogTitle = viewModel.dialogTitle
                    }
                }
                // Listeners are attached only when bit 4 is set: on the first pass, which starts
                // at -1, and after the case that sets the flags to 4.
                if ((4L and dirtyFlags) != 0L) {
                    this.confirmButton.setOnClickListener(this.dismissClickListener)
                    this.dialogContainer.setOnClickListener(this.checkboxClickListener)
                    this.checkBox.setOnClickListener(this.toggleClickListener)
                    this.cancelButton.setOnClickListener(this.saveClickListener)
                }
                // The cancel button is enabled only while the confirmed value is true.
                if (7L + dirtyFlags - (7L or dirtyFlags) != 0L) {
                    ViewBindingAdapter.setBackground(this.dialogContainer, background)
                    this.cancelButton.setEnabled(confirmed)
                }
                // Example: dirtyFlags 2 sets the background, enablement and both texts, but skips
                // the listeners because 2 and 4 is 0.
                if ((dirtyFlags and 6L) != 0L) {
                    TextViewBindingAdapter.setText(this.descriptionText, dialogDescription)
                    TextViewBindingAdapter.setText(this.titleText, dialogTitle)
                }
            }
            // Reports whether any flag bit is still pending.
            11 -> {
                var pending = false
                synchronized(this) {
                    pending = this.mDirtyFlags != 0L
                }
                return pending
            }
            // Replaces the flags with bit 4 alone rather than adding to them, then asks for a
            // rebind.
            12 -> {
                synchronized(this) {
                    this.mDirtyFlags = 4
                }
                this.requestRebind()
            }
            // Slot 0 is the LiveData registration and slot 1 the view model. Any other slot
            // returns false.
            13 -> {
                val localFieldId = args.get(0) as Int
                val observable: Any? = args.get(1)
                val fieldId: Int = args.get(2) as Int
                if (localFieldId != 0) {
                    if (localFieldId != 1) {
                        return false
                    }
                    return onViewModelChanged(observable as AlertSoundVibrateConfirmationViewModel?, fieldId)
                }
                @Suppress("UNCHECKED_CAST")
                return onDialogDismissChanged(observable as MutableLiveData<Boolean>?, fieldId)
            }
            // Assigns a new view model: registers it in slot 1, stores it, sets bit 2, then
            // notifies property 57 and requests a rebind.
            30 -> {
                val viewModel = args.get(0) as AlertSoundVibrateConfirmationViewModel?
                this.updateRegistration(1, viewModel)
                this.viewModel = viewModel
                synchronized(this) {
                    // Same as setting bit 2. For example, flags 5 give 5 + 2 - 0 = 7, and flags 7
                    // stay 7.
                    this.mDirtyFlags = this.mDirtyFlags + 2L - (this.mDirtyFlags and 2L)
                }
                this.notifyPropertyChanged(57)
                super.requestRebind()
            }
            // Only variable id 57 is accepted, and it is routed to setViewModel. Any other id
            // returns false.
            21 -> {
                val variableId: Int = args.get(0) as Int
                val variable: Any? = args.get(1)
                if (57 != variableId) {
                    return false
                }
                this.setViewModel(variable as AlertSoundVibrateConfirmationViewModel?)
                return true
            }
            // Marks bit 2 only for field id 0, which means the whole observable changed. Other
            // field ids return false.
            117 -> {
                val fieldId: Int = args.get(1) as Int
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags + 2L - (this.mDirtyFlags and 2L)
                    }
                    return true
                }
                return false
            }
            // Same pattern as the case above, but it sets bit 1.
            118 -> {
                val fieldId: Int = args.get(1) as Int
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags + 1L - (this.mDirtyFlags and 1L)
                    }
                    return true
                }
                return false
            }
            // Click handling by source id. Without a view model, every id does nothing. Ids
            // outside 1 to 4 return null.
            11664 -> {
                val sourceId = args.get(0) as Int
                val view: View = args.get(1) as View
                val viewModel = this.viewModel
                if (sourceId != 1) {
                    if (sourceId != 2) {
                        if (sourceId != 3) {
                            if (sourceId != 4) {
                                return null
                            } else if (viewModel != null) {
                                // Source 4 posts a dismiss request; observers receive it later on
                                // the main thread.
                                viewModel.dialogDismissRequested.postValue(true)
                            }
                        } else if (viewModel != null) {
                            // Source 3 runs the saver with runBlocking, which blocks the calling
                            // thread until the saver finishes.
                            runBlocking(block = AlertSoundVibrateSaver(viewModel, null))
                        }
                    } else if (viewModel != null) {
                        // Source 2 toggles the current confirmed value. It does nothing while that
                        // LiveData is null, and the cast throws if its value is null.
                        val soundSettingChangeConfirmed = viewModel.soundSettingChangeConfirmed
                        if (soundSettingChangeConfirmed != null) {
                            val confirmed: Boolean = soundSettingChangeConfirmed.getValue() as Boolean
                            viewModel.onClickConfirmationCheckbox(!confirmed)
                        }
                    }
                } else if (viewModel != null) {
                    // Source 1 forwards the view's own checked state, and only when the clicked
                    // view is a CheckBox.
                    if (view is CheckBox) {
                        viewModel.onClickConfirmationCheckbox(view.isChecked())
                    }
                }
            }
            else -> return super.dispatch(key, *args)
        }
        return null
    }

    private fun onViewModelChanged(viewModel: AlertSoundVibrateConfirmationViewModel?, fieldId: Int): Boolean {
        return dispatchBinding(232791, viewModel, fieldId) as Boolean
    }

    private fun onDialogDismissChanged(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        return dispatchBinding(1138996, data, fieldId) as Boolean
    }

    override final fun setViewTag(sourceId: Int, view: View) {
        dispatchBinding(550488, sourceId, view)
    }

    override fun executeBindings() {
        dispatchBinding(820487)
    }

    override fun invalidateAll() {
        dispatchBinding(869478)
    }

    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return dispatchBinding(587821, localFieldId, observable, fieldId) as Boolean
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return dispatchBinding(428631, variableId, variable) as Boolean
    }

    override fun setViewModel(viewModel: AlertSoundVibrateConfirmationViewModel?) {
        dispatchBinding(122490, viewModel)
        return
    }

    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(ViewIds.confirmCheckbox, 7)
        }
    }
}
