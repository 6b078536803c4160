/*
 * Binds a ShareInviteFollowerEditInvitationViewModel's LiveData fields to the invitation-edit
 * views and turns send-button clicks into validation and navigation. Setting the view model, or a
 * change in an observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits, re-reads only the affected values, re-registers observers and
 * pushes the values into the views. invalidateAll sets a separate bit that forces every view
 * update and the one-time listener wiring. The click callback reads the same view model and posts
 * validation state back to it before navigating to the review screen.
 */
package app.ui

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerEditInvitationViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * The bindings array has 12 slots from mapBindings: index 0 is the root LinearLayout, 1 to 5 are
 * the views whose tags init clears, and 6 to 11 are the id-mapped views in sViewsWithIds. The 6
 * passed to the base matches the six local field ids 0 to 5 handled in onFieldChange.
 */
open class ShareInviteFollowerEditInvitationBindingImpl(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ShareInviteFollowerEditInvitationBinding(
    bindingComponent, root, 6
    , bindings[4] as TextInputEditText?
    , bindings[3] as TextInputLayout?
    , bindings[9] as ConstraintLayout?
    , bindings[5] as MaterialButton?
    , bindings[2] as TextInputEditText?
    , bindings[1] as TextInputLayout?
    , bindings[10] as ProgressBar?
    , bindings[11] as TextView?
    , bindings[8] as ScrollView?
    , bindings[7] as View?
    , bindings[6] as Toolbar?
), ViewBinder {

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps each view id to its slot in the bindings array so mapBindings can place those views
         * by id; slots 6 to 11 must stay in step with the casts in the constructor call.
         */
        init {
            sViewsWithIds.put(R.id.toolbar, 6)
            sViewsWithIds.put(R.id.divider, 7)
            sViewsWithIds.put(R.id.scrollView, 8)
            sViewsWithIds.put(R.id.constraintRoot, 9)
            sViewsWithIds.put(R.id.progressBar, 10)
            sViewsWithIds.put(R.id.titleText, 11)
        }
    }

    // listeners
    @JvmField
    var emailWatcher: InverseBindingListener = EmailInverseBindingListener(this)
    /**
     * emailWatcher goes on emailInput and nicknameWatcher on messageInput, both attached in
     * executeBindings only on a full invalidation.
     */
    @JvmField
    var nicknameWatcher: InverseBindingListener = NicknameInverseBindingListener(this)
    /**
     * Pending-update bits: 0x1 view model, 0x2 nicknameValidationError, 0x4 nickname, 0x8
     * emailValidationError, 0x10 isSaveEnabled, 0x20 email, 0x40 full invalidation. The -1 start
     * is overwritten by invalidateAll in init, and every later read and write holds the lock on
     * this.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val rootLayout: LinearLayout
    @JvmField
    val mCallback: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the tags on the bound views and the root, then stores this binding as the root's tag;
     * rootLayout is a val, so it must be assigned here.
     */
    init {
        this.emailInput.setTag(null)
        this.emailLayout.setTag(null)
        this.sendButton.setTag(null)
        this.messageInput.setTag(null)
        this.nicknameLayout.setTag(null)
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        setRootTag(root)
        // listeners
        mCallback = OnClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * Replaces the pending bits with 0x40 instead of ORing; because every mask in executeBindings
     * includes 0x40, all view updates still run.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 64L
        }
        requestRebind()
    }

    /**
     * True from any change until the next executeBindings clears the bits.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Any id other than 57 returns false, telling the caller this binding has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 57 is the binding variable id of viewModel
        if (57 == variableId) {
            setViewModel(variable as ShareInviteFollowerEditInvitationViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Registering the model as local field 0 routes its later changes through onFieldChange with
     * localFieldId 0. Bit 0x1 is part of every mask in executeBindings, so all LiveData is re-read
     * from the new model.
     */
    override fun setViewModel(ViewModel: ShareInviteFollowerEditInvitationViewModel?) {
        updateRegistration(0, ViewModel)
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(57)
        super.requestRebind()
    }

    /**
     * Maps local field ids to dirty bits: 0 to 0x1, 1 to 0x2, 2 to 0x4, 3 to 0x8, 4 to 0x10, 5 to
     * 0x20. Ids outside 0 to 5 return false.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 ->
                return onChangeViewModel(`object` as ShareInviteFollowerEditInvitationViewModel?, fieldId)
            1 ->
                return onChangeViewModelNicknameValidationError(`object` as MutableLiveData<String>?, fieldId)
            2 ->
                return onChangeViewModelNickname(`object` as MutableLiveData<String>?, fieldId)
            3 ->
                return onChangeViewModelEmailValidationError(`object` as MutableLiveData<String>?, fieldId)
            4 ->
                return onChangeViewModelIsSaveEnabled(`object` as MutableLiveData<Boolean>?, fieldId)
            5 ->
                return onChangeViewModelEmail(`object` as MutableLiveData<String>?, fieldId)
        }
        return false
    }

    /**
     * Like each onChange method below, this sets its bit only when fieldId is 0; any other field
     * id returns false and leaves the flags unchanged.
     */
    private fun onChangeViewModel(ViewModel: ShareInviteFollowerEditInvitationViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNicknameValidationError(ViewModelNicknameValidationError: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmailValidationError(ViewModelEmailValidationError: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNickname(ViewModelNickname: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsSaveEnabled(ViewModelIsSaveEnabled: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelEmail(ViewModelEmail: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * The pending bits are copied and cleared under the lock, so a change that arrives while views
     * are updated sets a new bit for the next pass. Example: a nickname change alone gives 0x4,
     * which matches only the 0x45 mask, so only messageInput's text is set again.
     */
    public override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        var viewModelNicknameLimit = 0
        var viewModelNicknameValidationErrorGetValue: String? = null
        var viewModelEmailValidationErrorGetValue: String? = null
        var viewModelNicknameGetValue: String? = null
        var viewModelEmailGetValue: String? = null
        var viewModelIsSaveEnabledGetValue = false
        val viewModel: ShareInviteFollowerEditInvitationViewModel? = mViewModel
        var viewModelEmail: LiveData<String>? = null
        var viewModelNicknameValidationError: LiveData<String>? = null
        var viewModelEmailValidationError: LiveData<String>? = null
        var viewModelIsSaveEnabled: LiveData<Boolean>? = null
        var viewModelNickname: LiveData<String>? = null

        // 0x7f covers all seven bits, and every later mask is a subset of it, so with nothing
        // pending nothing is read or updated.
        if ((dirtyFlags and 0x7fL) != 0L) {

            if ((dirtyFlags and 0x43L) != 0L) {
                // read viewModel.nicknameValidationError
                viewModelNicknameValidationError = if (viewModel != null) viewModel.nicknameValidationError else null
                // Re-registering under id 1 moves observation to the LiveData the current view
                // model holds, or clears it when there is none, so a replaced view model stops
                // driving the views.
                updateLiveDataRegistration(1, viewModelNicknameValidationError)

                if (viewModelNicknameValidationError != null) {
                    // read viewModel.nicknameValidationError.getValue()
                    viewModelNicknameValidationErrorGetValue = viewModelNicknameValidationError.value
                }
            }
            if ((dirtyFlags and 0x45L) != 0L) {
                // read viewModel.nickname
                viewModelNickname = if (viewModel != null) viewModel.nickname else null
                updateLiveDataRegistration(2, viewModelNickname)

                if (viewModelNickname != null) {
                    // read viewModel.nickname.getValue()
                    viewModelNicknameGetValue = viewModelNickname.value
                }
            }
            if ((dirtyFlags and 0x49L) != 0L) {
                // read viewModel.emailValidationError
                viewModelEmailValidationError = if (viewModel != null) viewModel.emailValidationError else null
                updateLiveDataRegistration(3, viewModelEmailValidationError)

                if (viewModelEmailValidationError != null) {
                    // read viewModel.emailValidationError.getValue()
                    viewModelEmailValidationErrorGetValue = viewModelEmailValidationError.value
                }
            }
            // safeUnbox turns a missing view model or a null value into false, which leaves
            // sendButton disabled.
            if ((dirtyFlags and 0x51L) != 0L) {
                // read viewModel.isSaveEnabled
                viewModelIsSaveEnabled = if (viewModel != null) viewModel.isSaveEnabled else null
                updateLiveDataRegistration(4, viewModelIsSaveEnabled)

                // read viewModel.isSaveEnabled.getValue()
                viewModelIsSaveEnabledGetValue = ViewDataBinding.safeUnbox(
                    if (viewModelIsSaveEnabled != null) viewModelIsSaveEnabled.value else null
                )
            }
            // nicknameLimit is a plain property, not LiveData, so it is re-read only on a view
            // model change or full invalidation; without a view model it stays 0.
            if ((dirtyFlags and 0x41L) != 0L) {

                // read viewModel.nicknameLimit
                if (viewModel != null) {
                    viewModelNicknameLimit = viewModel.nicknameLimit
                }
            }
            if ((dirtyFlags and 0x61L) != 0L) {
                // read viewModel.email
                viewModelEmail = if (viewModel != null) viewModel.email else null
                updateLiveDataRegistration(5, viewModelEmail)

                if (viewModelEmail != null) {
                    // read viewModel.email.getValue()
                    viewModelEmailGetValue = viewModelEmail.value
                }
            }
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGetValue)
        }
        // The text watchers and click listener do not depend on view model data, so they are
        // attached only under the full-invalidation bit.
        if ((dirtyFlags and 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, emailWatcher)
            this.sendButton.setOnClickListener(mCallback)
            TextViewBindingAdapter.setTextWatcher(this.messageInput, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, nicknameWatcher)
        }
        if ((dirtyFlags and 0x49L) != 0L) {
            this.emailLayout.setError(viewModelEmailValidationErrorGetValue)
        }
        if ((dirtyFlags and 0x51L) != 0L) {
            this.sendButton.setEnabled(viewModelIsSaveEnabledGetValue)
        }
        // messageInput takes its maximum length from nicknameLimit and its text from nickname.
        if ((dirtyFlags and 0x41L) != 0L) {
            TextViewBindingAdapter.setMaxLength(this.messageInput, viewModelNicknameLimit)
        }
        if ((dirtyFlags and 0x45L) != 0L) {
            TextViewBindingAdapter.setText(this.messageInput, viewModelNicknameGetValue)
        }
        if ((dirtyFlags and 0x43L) != 0L) {
            this.nicknameLayout.setError(viewModelNicknameValidationErrorGetValue)
        }
    }

    // callback impls
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // localize variables for thread safety
        // viewModel
        val viewModel: ShareInviteFollowerEditInvitationViewModel? = mViewModel

        // Nothing happens without a view model; sourceId is not checked, so every click routed
        // here runs the same steps.
        if (viewModel != null) {
            viewModel.logNavId(callbackArg_0)
            // postValue delivers on the main thread later, so if this empty value is still pending
            // when a failing check posts an error, only the error is delivered.
            viewModel.emailValidationError.postValue("")
            val emailValue: String? = viewModel.email.value
            // A null email is checked as an empty string; on failure the method posts false and an
            // error message and returns before the nickname is checked.
            if (!viewModel.isEmailValid(emailValue ?: "")) {
                viewModel.isEmailValid.postValue(false)
                viewModel.emailValidationError.postValue(viewModel.resourceProvider.getString(R.string.invalidEmailMessage))
                return
            }
            val nicknameValue: String? = viewModel.nickname.value
            // A failed nickname check posts false to isNicknameValid and returns without setting
            // any error text here.
            if (!viewModel.validateNickname(nicknameValue ?: "")) {
                viewModel.isNicknameValid.postValue(false)
                return
            }
            // The container gets nickname and email as read again from the LiveData, not the
            // empty-string defaults, so either may be null.
            val container: ShareInviteFollowerReviewInvitationViewModel.InvitationContainer =
                viewModel.container.copy(viewModel.nickname.value, viewModel.email.value)
            viewModel.navigateTo(
                directions = ReviewInvitationAction(container, true, NavigationIds.nav_share_review_invitation, true)
            )
        }
    }

    // routes an obfuscated member index to the matching member
    override fun dispatchFromBase(id: Int, vararg args: Any?): Any? {
        // Remainders with no case go to the base dispatchFromBase, which gets the computed
        // remainder instead of the original id.
        return when (val index = id % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            5 -> {
                executeBindings()
                null
            }
            11 -> hasPendingBindings()
            12 -> {
                invalidateAll()
                null
            }
            13 -> onFieldChange(args[0] as Int, args[1], args[2] as Int)
            21 -> setVariable(args[0] as Int, args[1])
            30 -> {
                setViewModel(args[0] as ShareInviteFollowerEditInvitationViewModel?)
                null
            }
            117 -> onChangeViewModel(args[0] as ShareInviteFollowerEditInvitationViewModel?, args[1] as Int)
            118 -> onChangeViewModelEmail(args[0] as MutableLiveData<String>?, args[1] as Int)
            119 -> onChangeViewModelEmailValidationError(args[0] as MutableLiveData<String>?, args[1] as Int)
            120 -> onChangeViewModelIsSaveEnabled(args[0] as MutableLiveData<Boolean>?, args[1] as Int)
            121 -> onChangeViewModelNickname(args[0] as MutableLiveData<String>?, args[1] as Int)
            122 -> onChangeViewModelNicknameValidationError(args[0] as MutableLiveData<String>?, args[1] as Int)
            11664 -> {
                _internalCallbackOnClick(args[0] as Int, args[1] as View)
                null
            }
            else -> super.dispatchFromBase(index, *args)
        }
    }
}
