/*
 * Binds the nickname-entry screen's views to a ShareInviteFollowerNicknameViewModel. Every
 * override and helper funnels into the private dispatch, which reduces its id by a divisor read at
 * run time and runs one when branch. The branches refresh views from the view model, report or
 * reset pending work, route LiveData change events, accept the view model variable, or handle
 * clicks. They share mDirtyFlags, a bit set guarded by synchronized(this). Change events and view
 * model assignment set bits, and the refresh branch clears them and updates only the views whose
 * bits are set.
 */
package app.ui

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerNicknameViewModel
import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Indices 0 to 4 of the mapped array are the tagged views and 5 to 10 are those listed in
 * sViewsWithIds. The 4 passed up is the number of observed local field slots, matching ids 0 to 3
 * in the field-change branch.
 */
open class ShareInviteFollowerNicknameBinding(
    component: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : InviteFollowerNicknameBinding(
    component, view, 4,
    bindings[3] as ConstraintLayout,
    bindings[9] as ImageView,
    bindings[10] as TextView,
    bindings[2] as TextInputEditText,
    bindings[1] as TextInputLayout,
    bindings[0] as ConstraintLayout,
    bindings[4] as MaterialButton,
    bindings[7] as ProgressBar,
    bindings[8] as TextView,
    bindings[5] as Toolbar,
    bindings[6] as View
), BindingClickHandler {
    /**
     * Writes user edits in the input back to the view model. It is installed as the text watcher's
     * change listener in the one-time setup step of the refresh branch.
     */
    @JvmField
    var nicknameChanged: InverseBindingListener = NicknameInverseBindingListener(this)

    /**
     * Bits: 0x1 next-enabled LiveData, 0x2 view model, 0x4 validation error, 0x8 nickname, 0x10
     * full setup. Starting at -1 sets every bit, so the first refresh updates all views.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Created with source ids 1 and 2, the same ids the click branch switches on.
     */
    @JvmField
    val mCallback1: View.OnClickListener?

    @JvmField
    val mCallback2: View.OnClickListener?

    constructor(component: DataBindingComponent?, view: View) : this(
        component, view,
        ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Clears the binding tags on the tagged views after mapping. The callbacks are created before
     * invalidateAll, so they exist when a refresh installs them.
     */
    init {
        contentLayout.setTag(null)
        nicknameInput.setTag(null)
        nicknameLayout.setTag(null)
        rootLayout.setTag(null)
        submitButton.setTag(null)
        setRootTag(view)
        mCallback1 = BindingClickListener(this, 1)
        mCallback2 = BindingClickListener(this, 2)
        invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return dispatch(195949, localFieldId, obj, fieldId) as Boolean
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        return dispatch(171465, variableId, variable) as Boolean
    }

    public override fun executeBindings() {
        dispatch(355139)
    }

    override fun hasPendingBindings(): Boolean {
        return dispatch(342899) as Boolean
    }

    override fun invalidateAll() {
        dispatch(918462)
    }

    final override fun onBindingClick(sourceId: Int, callbackView: View) {
        dispatch(636210, sourceId, callbackView)
    }

    /**
     * Lets the base class reach this dispatch, with ids reduced the same way.
     */
    override fun dispatchInternal(dispatchId: Int, vararg args: Any?): Any? {
        return dispatch(dispatchId, *args)
    }

    override fun setViewModel(vm: ShareInviteFollowerNicknameViewModel?) {
        dispatch(600084, vm)
    }

    /**
     * The unchecked casts cover the LiveData arguments in the field-change branch.
     */
    @Suppress("UNCHECKED_CAST")
    private fun dispatch(dispatchId: Int, vararg args: Any?): Any? {
        var result: Boolean? = null
        // dispatch ids are reduced by a divisor read at run time
        val dispatchCase = dispatchId % (0xbe4e639f.toInt() xor DispatchSeed.value())
        when (dispatchCase) {
            // Snapshots and clears the bits under the lock, so changes that arrive while views are
            // being updated set bits for the next pass instead of being lost.
            5 -> {
                val dirtyFlags = synchronized(this) {
                    val flags = mDirtyFlags
                    mDirtyFlags = 0L
                    flags
                }
                val viewModel = mViewModel
                var nextEnabled = false
                var validationError: String? = null
                var nickname: String? = null
                var nicknameLimit = 0
                // Each mask combines a field's own bit with 0x2 and 0x10, so a new view model or
                // full setup reloads every value. Example: if only the nickname LiveData changed
                // (0x8), then 0x8 and 0x1a is nonzero and the text is reloaded. Meanwhile 0x8 and
                // 0x13 is zero, so the button state is left alone.
                if (dirtyFlags and 0x1fL != 0L) {
                    if (dirtyFlags and 0x13L != 0L) {
                        val isNextEnabled = viewModel?.isNextEnabled
                        // Re-registering on each read keeps the observed LiveData in step with the
                        // current view model. The slot numbers match the local field ids routed in
                        // the field-change branch.
                        updateLiveDataRegistration(0, isNextEnabled)
                        // A null view model or value unboxes to false, which leaves the submit
                        // button disabled.
                        nextEnabled = ViewDataBinding.safeUnbox(isNextEnabled?.value)
                    }
                    if (dirtyFlags and 0x16L != 0L) {
                        val nicknameValidationError = viewModel?.nicknameValidationError
                        updateLiveDataRegistration(2, nicknameValidationError)
                        validationError = nicknameValidationError?.value
                    }
                    if (dirtyFlags and 0x1aL != 0L) {
                        val nicknameData = viewModel?.nickname
                        updateLiveDataRegistration(3, nicknameData)
                        nickname = nicknameData?.value
                    }
                    // nicknameLimit is a plain property, not LiveData, so only a new view model or
                    // full setup refreshes it. With no view model the limit passed on is 0.
                    if (dirtyFlags and 0x12L != 0L && viewModel != null) {
                        nicknameLimit = viewModel.nicknameLimit
                    }
                }
                // Listeners are installed only on the full-setup bit, since they do not depend on
                // view model state.
                if (dirtyFlags and 0x10L != 0L) {
                    contentLayout.setOnClickListener(mCallback1)
                    TextViewBindingAdapter.setTextWatcher(nicknameInput, null, null, null, nicknameChanged)
                    submitButton.setOnClickListener(mCallback2)
                }
                if (dirtyFlags and 0x12L != 0L) {
                    TextViewBindingAdapter.setMaxLength(nicknameInput, nicknameLimit)
                }
                if (dirtyFlags and 0x1aL != 0L) {
                    TextViewBindingAdapter.setText(nicknameInput, nickname)
                }
                if (dirtyFlags and 0x16L != 0L) {
                    nicknameLayout.setError(validationError)
                }
                if (dirtyFlags and 0x13L != 0L) {
                    submitButton.setEnabled(nextEnabled)
                }
            }
            // Pending work exists whenever any dirty bit is set.
            11 -> {
                result = synchronized(this) { mDirtyFlags != 0L }
            }
            // Setting only 0x10 is enough for a full refresh because every mask includes that bit.
            // The rebind request then schedules the pass.
            12 -> {
                synchronized(this) { mDirtyFlags = 0x10L }
                requestRebind()
            }
            // Routes a change by the slot it was registered under: 0 next-enabled, 1 view model, 2
            // validation error, 3 nickname. Unknown slots report no change.
            13 -> {
                val localFieldId = args[0] as Int
                val obj = args[1]
                val fieldId = args[2] as Int
                result = when (localFieldId) {
                    0 -> onChangeViewModelIsNextEnabled(obj as MutableLiveData<Boolean>, fieldId)
                    1 -> onChangeViewModel(obj as ShareInviteFollowerNicknameViewModel, fieldId)
                    2 -> onChangeViewModelNicknameValidationError(obj as MutableLiveData<String>, fieldId)
                    3 -> onChangeViewModelNickname(obj as MutableLiveData<String>, fieldId)
                    else -> false
                }
            }
            // Only variable id 57 is accepted, the same id notified when the view model is set.
            21 -> {
                val variableId = args[0] as Int
                val variable = args[1]
                if (57 == variableId) {
                    setViewModel(variable as ShareInviteFollowerNicknameViewModel?)
                    result = true
                } else {
                    result = false
                }
            }
            // Registers the new view model under slot 1 so its own changes are observed, marks bit
            // 0x2 dirty and schedules a refresh.
            30 -> {
                val vm = args[0] as ShareInviteFollowerNicknameViewModel?
                updateRegistration(1, vm)
                mViewModel = vm
                synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                notifyPropertyChanged(57)
                super.requestRebind()
            }
            // In these four branches, only field id 0, which data binding uses for a change to the
            // whole object, marks the matching bit and returns true. Any other field id returns
            // false.
            117 -> {
                if (args[1] as Int == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
                    result = true
                } else {
                    result = false
                }
            }
            118 -> {
                if (args[1] as Int == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
                    result = true
                } else {
                    result = false
                }
            }
            119 -> {
                if (args[1] as Int == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
                    result = true
                } else {
                    result = false
                }
            }
            120 -> {
                if (args[1] as Int == 0) {
                    synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
                    result = true
                } else {
                    result = false
                }
            }
            // Source 1 comes from mCallback1 on contentLayout and source 2 from mCallback2 on
            // submitButton. Both paths do nothing when no view model is set.
            11664 -> {
                val sourceId = args[0] as Int
                val view = args[1] as View
                when (sourceId) {
                    1 -> {
                        val vm = mViewModel
                        if (vm != null) {
                            vm.logNavId(view)
                            // Builds an intent from an action and type produced at run time and
                            // posts it to the view model as a start request with code 2.
                            val intent = Intent(
                                StringDecoder.decode(
                                    "",
                                    (ActionKeySeed.value() xor 0x7280).toShort(),
                                    (ActionKeySeed.value() xor 0x3bcf).toShort()
                                )
                            )
                            // decodes the intent type at run time
                            val typeKey = (TypeKeySeed.value() xor 0x1124).toShort()
                            val typeCodePoints = IntArray("".length)
                            val typeReader = EncodedStringReader("")
                            var typeLength = 0
                            while (typeReader.hasNext()) {
                                val encoded = typeReader.nextCodePoint()
                                val codec = CharCodec.forChar(encoded)
                                val decoded = codec.decode(encoded)
                                // Each code point is shifted by the type key XORed with its
                                // position.
                                typeCodePoints[typeLength] = codec.encode((typeKey.toInt() xor typeLength) + decoded)
                                typeLength++
                            }
                            intent.setType(String(typeCodePoints, 0, typeLength))
                            vm._startActivityData.value = ActivityStartRequest(intent, 2)
                        }
                    }
                    2 -> {
                        val vm = mViewModel
                        if (vm != null) {
                            // A missing nickname becomes an empty string, and whitespace is
                            // trimmed before the value is logged and validated.
                            val nickname = vm.nickname.value?.trim() ?: ""
                            vm.logNavId(view)
                            vm.bulkDataLogger.dataEntry(
                                DataEntryCategory.Share,
                                DataEntryDetail.Nickname,
                                DataEntryDetail.Manual,
                                nickname
                            )
                            // Navigation happens only when validation passes. The review screen
                            // receives the trimmed nickname and the view model's email, plus two
                            // true flags and the review action id.
                            if (vm.validate(nickname)) {
                                val container = ShareInviteFollowerReviewInvitationViewModel.InvitationContainer(
                                    nickname,
                                    vm.email
                                )
                                vm.navigateTo(
                                    directions = ReviewInvitationDirections(
                                        container,
                                        true,
                                        true,
                                        NavDestinations.reviewInvitationActionId
                                    )
                                )
                            }
                        }
                    }
                }
            }
            else -> return super.dispatchInternal(dispatchCase, *args)
        }
        // Branches that set no result return null here.
        return result
    }

    /**
     * Each onChange helper passes the field id as the second argument, the position the
     * field-change branches read it from.
     */
    private fun onChangeViewModel(
        viewModel: ShareInviteFollowerNicknameViewModel,
        fieldId: Int
    ): Boolean {
        return dispatch(710385, viewModel, fieldId) as Boolean
    }

    private fun onChangeViewModelIsNextEnabled(
        isNextEnabled: MutableLiveData<Boolean>,
        fieldId: Int
    ): Boolean {
        return dispatch(1126750, isNextEnabled, fieldId) as Boolean
    }

    private fun onChangeViewModelNickname(
        nickname: MutableLiveData<String>,
        fieldId: Int
    ): Boolean {
        return dispatch(232793, nickname, fieldId) as Boolean
    }

    private fun onChangeViewModelNicknameValidationError(
        nicknameValidationError: MutableLiveData<String>,
        fieldId: Int
    ): Boolean {
        return dispatch(881832, nicknameValidationError, fieldId) as Boolean
    }

    /**
     * Shared by all instances: there are no included layouts, and sViewsWithIds gives the array
     * index for each untagged view id, matching the indices cast in the constructor.
     */
    companion object {
        @JvmField
        val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 5)
            sViewsWithIds.put(R.id.toolbar_divider, 6)
            sViewsWithIds.put(R.id.submit_progress, 7)
            sViewsWithIds.put(R.id.title, 8)
            sViewsWithIds.put(R.id.icon, 9)
            sViewsWithIds.put(R.id.label, 10)
        }
    }
}
