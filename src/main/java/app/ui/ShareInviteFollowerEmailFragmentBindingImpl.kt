/*
 * Binds a ShareInviteFollowerEmailViewModel to an email entry screen: its email, validity and
 * validation-error LiveData, plus emailLimit, drive the input's text and max length, the layout's
 * error and the button's enabled state, while edits go back through emailInverseBindingListener.
 * Every ViewDataBinding override and change handler forwards a fixed key to handle, which reduces
 * it with DispatchKey.value() to pick a branch. Change callbacks and setViewModel set bits in
 * mDirtyFlags under synchronized(this), then the executeBindings branch clears the bits and
 * updates only the views they cover. A button click logs the entered email and navigates with
 * ReviewInvitationDirections.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEmailViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class ShareInviteFollowerEmailFragmentBindingImpl :
    ShareInviteFollowerEmailBinding,
    ViewBinder {
    /**
     * Receives the views found by the secondary constructor: indices 0–3 hold views with binding
     * expressions and 4–7 come from sViewsWithIds, while the 4 passed to super is the number of
     * observed slots (0–3) used by the registration calls.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        viewRoot: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        viewRoot,
        4,

        bindings[2] as TextInputEditText,

        bindings[1] as TextInputLayout,

        bindings[0] as ConstraintLayout,

        bindings[3] as MaterialButton,

        bindings[6] as ProgressBar,

        bindings[7] as TextView,

        bindings[4] as Toolbar,

        bindings[5] as View
    ) {
        // mapBindings locates views by their layout tags; those tags are cleared once the views
        // are held, and setRootTag attaches this binding to the root view.
        emailInput.tag = null
        emailLayout.tag = null
        helperText.tag = null
        button.tag = null
        setRootTag(viewRoot)
        // The listener has to exist before invalidateAll, because the first executeBindings pass
        // attaches it to the button.
        callback = PositionClickListener(this, 1)
        invalidateAll()
    }

    @JvmField
    val emailInverseBindingListener: InverseBindingListener =
        EmailInverseBindingListener(this)

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x10,
     * which still enables every section. Bits as executeBindings reads them: 0x1 error text, 0x2
     * view model (touches everything), 0x4 button enablement, 0x8 email text, 0x10 full rebind
     * plus listener setup.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    @JvmField
    val callback: View.OnClickListener?
    constructor(bindingComponent: DataBindingComponent?, viewRoot: View) : this(
        bindingComponent,
        viewRoot,
        ViewDataBinding.mapBindings(
            bindingComponent,
            viewRoot,
            8,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * The four change handlers pass the observable and its field id to handle with fixed keys, and
     * each returns whether the change marked the binding dirty.
     */
    private fun onChangeEmailText(
        data: MutableLiveData<String>?,
        i: Int
    ): Boolean = handle(
        575681,
        data,
        i
    ) as Boolean

    private fun onChangeEmailValid(
        data: MutableLiveData<Boolean>?,
        i: Int
    ): Boolean = handle(
        73596,
        data,
        i
    ) as Boolean

    private fun onChangeViewModel(
        model: ShareInviteFollowerEmailViewModel?,
        i: Int
    ): Boolean = handle(
        881829,
        model,
        i
    ) as Boolean

    private fun onChangeEmailInput(
        data: MutableLiveData<String>?,
        i: Int
    ): Boolean = handle(
        367498,
        data,
        i
    ) as Boolean

    // Every entry point passes its own key; the key is reduced before picking the branch.
    @Suppress("UNCHECKED_CAST")
    private fun handle(i: Int, vararg args: Any?): Any? {
        // Stays null for branches that only perform work, so callers that cast to Boolean depend
        // on their branch setting it.
        var result: Boolean? = null
        when (val key = i % (0xbe4e639f.toInt() xor DispatchKey.value())) {
            5 -> {
                // Reading and clearing the bits as one locked step means a change arriving
                // mid-pass sets fresh bits and causes another pass instead of being lost.
                val dirtyFlags = synchronized(this) {
                    val flags = mDirtyFlags
                    mDirtyFlags = 0L
                    flags
                }
                val model = mViewModel
                var emailText: String? = null
                var emailValidationErrorText: String? = null
                var emailValid = false
                var emailLimit = 0
                // 0x1f is the union of all section masks, and each mask includes 0x2 and 0x10, so
                // a new view model or a full rebind recomputes every value. Example: with only 0x4
                // set, only the 0x16 sections run, rereading isEmailValid and setting
                // button.isEnabled.
                if ((dirtyFlags and 0x1fL) != 0L) {
                    if ((dirtyFlags and 0x13L) != 0L) {
                        val emailValidationError = model?.emailValidationError
                        // Re-registers slot 0 to the current LiveData so its later changes reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, emailValidationError)
                        emailValidationErrorText = emailValidationError?.value
                    }
                    if ((dirtyFlags and 0x16L) != 0L) {
                        val isEmailValid = model?.isEmailValid
                        updateLiveDataRegistration(2, isEmailValid)
                        // safeUnbox turns a null value into false, so the button stays disabled
                        // until validity has a value.
                        emailValid = ViewDataBinding.safeUnbox(isEmailValid?.value)
                    }
                    // Without a view model the length limit falls back to 0.
                    emailLimit = if ((dirtyFlags and 0x12L) != 0L && model != null) model.emailLimit else 0
                    if ((dirtyFlags and 0x1aL) != 0L) {
                        val email = model?.email
                        updateLiveDataRegistration(3, email)
                        emailText = email?.value
                    }
                }
                if ((dirtyFlags and 0x12L) != 0L) {
                    TextViewBindingAdapter.setMaxLength(emailInput, emailLimit)
                }
                if ((dirtyFlags and 0x1aL) != 0L) {
                    TextViewBindingAdapter.setText(emailInput, emailText)
                }
                // Only passes carrying 0x10 attach the text watcher and click listener, so
                // ordinary property updates never add them again.
                if ((dirtyFlags and 0x10L) != 0L) {
                    // Edits typed into emailInput are reported to emailInverseBindingListener.
                    TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailInverseBindingListener)
                    button.setOnClickListener(callback)
                }
                if ((dirtyFlags and 0x13L) != 0L) {
                    // A null error text clears the layout's error state.
                    emailLayout.error = emailValidationErrorText
                }
                if ((dirtyFlags and 0x16L) != 0L) {
                    button.isEnabled = emailValid
                }
            }
            11 -> {
                // Bindings count as pending while any dirty bit remains set.
                result = synchronized(this) { mDirtyFlags != 0L }
            }
            12 -> {
                synchronized(this) {
                    // Assigning 0x10 instead of OR-ing it in is enough, since 0x10 alone enables
                    // every section.
                    mDirtyFlags = 16L
                }
                requestRebind()
            }
            13 -> {
                // Slot numbers match the registration calls: 0 emailValidationError, 1 view model,
                // 2 isEmailValid, 3 email. Any other slot reports no change.
                val localFieldId = args[0] as Int
                val obj = args[1]
                val fieldId = args[2] as Int
                result = when (localFieldId) {
                    0 -> onChangeEmailText(obj as MutableLiveData<String>?, fieldId)
                    1 -> onChangeViewModel(obj as ShareInviteFollowerEmailViewModel?, fieldId)
                    2 -> onChangeEmailValid(obj as MutableLiveData<Boolean>?, fieldId)
                    3 -> onChangeEmailInput(obj as MutableLiveData<String>?, fieldId)
                    else -> false
                }
            }
            21 -> {
                val variableId = args[0] as Int
                val variable = args[1]
                // Only variable id 57 is accepted, which is the same id setViewModel notifies.
                // Other ids return false.
                result = if (57 == variableId) {
                    setViewModel(variable as ShareInviteFollowerEmailViewModel?)
                    true
                } else {
                    false
                }
            }
            30 -> {
                val viewModel = args[0] as ShareInviteFollowerEmailViewModel?
                updateRegistration(1, viewModel)
                mViewModel = viewModel
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2L
                }
                notifyPropertyChanged(57)
                super.requestRebind()
            }
            117 -> {
                // args[1] is the changed field id. Only 0 marks the slot dirty; other ids return
                // false, so no rebind is requested.
                result = if (args[1] as Int == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 2L
                    }
                    true
                } else {
                    false
                }
            }
            118 -> {
                result = if (args[1] as Int == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 8L
                    }
                    true
                } else {
                    false
                }
            }
            119 -> {
                result = if (args[1] as Int == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                    }
                    true
                } else {
                    false
                }
            }
            120 -> {
                result = if (args[1] as Int == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 4L
                    }
                    true
                } else {
                    false
                }
            }
            11664 -> {
                // args[0] is the listener id from PositionClickListener and is not checked. With
                // no view model the click does nothing.
                val view = args[1] as View?
                val model = mViewModel
                if (model != null) {
                    // The !! throws if the listener delivers a null view.
                    model.logNavId(view!!)
                    val bulkDataLogger: IBulkDataLogger = model.bulkDataLogger
                    // A null email is logged as an empty string, but the copied container receives
                    // the raw nullable value.
                    val value = model.email.value
                    bulkDataLogger.dataEntry(
                        BulkDataFeature.Share,
                        BulkDataEntryType.Email,
                        BulkDataEntryType.Manual,
                        value ?: ""
                    )
                    val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer =
                        model.container.copy(email = model.email.value)
                    // Navigation carries the container copy that holds the entered email.
                    model.navigateTo(
                        directions = ReviewInvitationDirections(
                            container,
                            true,
                            true,
                            NavigationIds.defaultDestination,
                            false
                        )
                    )
                }
            }
            else -> return super.onDispatch(key, *args)
        }
        return result
    }

    /**
     * The ViewDataBinding overrides below carry no logic of their own; each forwards a fixed key
     * and its arguments to handle.
     */
    public override fun executeBindings(): Unit {
        handle(
            844979
        )
    }

    override fun hasPendingBindings(): Boolean = handle(
        208193
    ) as Boolean

    override fun invalidateAll(): Unit {
        handle(
            1089906
        )
    }

    /**
     * ViewDataBinding calls this with the slot id, the observable and the changed field id, and a
     * true result makes it request a rebind.
     */
    public override fun onFieldChange(
        i: Int,
        o: Any?,
        i1: Int
    ): Boolean = handle(
        281671,
        i,
        o,
        i1
    ) as Boolean

    public override fun setVariable(
        index: Int,
        variable: Any?
    ): Boolean = handle(
        208203,
        index,
        variable
    ) as Boolean

    public override fun setViewModel(viewModel: ShareInviteFollowerEmailViewModel?): Unit {
        handle(734790, viewModel)
    }

    /**
     * Keys enter handle here unreduced, and keys without a local branch go on to the parent's
     * onDispatch in reduced form.
     */
    public override fun onDispatch(
        i: Int,
        vararg any: Any?
    ): Any? = handle(
        i,
        *any
    )

    /**
     * Invoked by the PositionClickListener built in the constructor, with its id and the clicked
     * view.
     */
    public override fun onClick(
        i: Int,
        view: View?
    ): Unit {
        handle(
            807654,
            i,
            view
        )
    }

    companion object {
        /**
         * There are no included layouts, so mapBindings only collects this layout's own views.
         */
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Views with ids but no binding expressions. Their values 4–7 are the bindings-array
         * indices the constructor casts to Toolbar, View, ProgressBar and TextView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = run {
            val ids = SparseIntArray()
            ids.put(ResourceIds35.toolbar, 4)

            ids.put(ResourceIds35.divider, 5)

            ids.put(ResourceIds35.progress_bar, 6)

            ids.put(ResourceIds35.info_text, 7)
            ids
        }
    }
}
