/*
 * Holds the suspended state of the view model's updateSelectedFollower work. On resume,
 * invokeSuspend passes the raw value to handle. That branch saves the value, flags the label and
 * re-enters the work with this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.invitefollower.ShareInviteFollowerReviewInvitationViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class UpdateFollowerContinuation : ContinuationImpl {
    var result: Any? = null
    var label: Int = 0
    var savedObject1: kotlin.Any? = null
    var savedObject2: kotlin.Any? = null
    /**
     * Kept so that resumption can call back into the same view model instance that started the
     * work.
     */
    val viewModel: ShareInviteFollowerReviewInvitationViewModel

    constructor(viewModel: ShareInviteFollowerReviewInvitationViewModel, continuation: Continuation<Any?>?) : super(continuation) {
        this.viewModel = viewModel
    }

    // The raw result value is passed on, not the Result wrapper
    public override fun invokeSuspend(result: Result<Any?>): Any? = handle(759258, result.value)

    fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    private fun handle(code: Int, vararg args: Any?): Any? = when (code % (0xbe4e639f.toInt() xor RandomSource.getFlagValue())) {
        6 -> {
            // The resumed value is stored before re-entry, because the re-entered function reads
            // it from this object rather than from a parameter.
            this.result = args.get(0)
            // The sign bit on label marks a resumption rather than a first call.
            this.label = this.label or Int.MIN_VALUE
            // The access$ function gives this class a way to call the view model's
            // updateSelectedFollower. The view model and this continuation are passed, and the
            // middle argument is left null.
            ShareInviteFollowerReviewInvitationViewModel.`access$updateSelectedFollower`(viewModel, null, this)
        }

        else -> null
    }
}
