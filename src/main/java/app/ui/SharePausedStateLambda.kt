/*
 * Coroutine body that finishes without suspending: it shows a paused snackbar built from the view
 * model's name, disables both sharing settings, hides the pause-follower control and shows the
 * paused card.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.connections.share.followerdetails.ShareFollowerDetailsViewModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Switches the follower details screen into its paused-sharing state.
class SharePausedStateLambda(
    val viewModel: ShareFollowerDetailsViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Any?>, Any?> {
    /**
     * The body never changes this, and any nonzero value is rejected.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only the view model is carried over; the scope argument is ignored.
        return SharePausedStateLambda(this.viewModel, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Any?>): Any? {
        // Each invocation runs on a fresh instance, so label starts at 0.
        return (create(coroutineScope, continuation) as SharePausedStateLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        COROUTINE_SUSPENDED
        if (this.label != 0) {
            throw IllegalStateException("")
        }
        // A failed result is rethrown before any view model state changes.
        result.throwOnFailure()
        this.viewModel._showSnackbar.setValue(this.viewModel.resourceProvider.getPausedSnackBarMsg(this.viewModel.name))
        // Data sharing and notifications are both set to DISABLED.
        this.viewModel._dataSharingViewSetting.setValue(DataSharingSetting.DISABLED)
        this.viewModel._notificationsViewSetting.setValue(DataSharingSetting.DISABLED)
        this.viewModel._isPauseFollowerVisible.setValue(false)
        this.viewModel._isSharingPausedCardVisible.setValue(true)
        return Unit
    }
}
