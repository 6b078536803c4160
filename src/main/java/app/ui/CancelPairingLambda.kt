/*
 * Runs, inside a CoroutineScope, a suspending step that asks the view model's core event sender to
 * cancel pairing, written as an explicit state machine. invoke builds a fresh instance bound to
 * the same model and continuation, then drives invokeSuspend from label 0. If the cancel call
 * suspends, the coroutine machinery later resumes invokeSuspend at label 1 with its outcome.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.dexcomone.utils.ICgmCoreEventSender
import com.fendaria.phoenix.ui.screens.glucose.screenstates.EditPairingCodeDialogViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@CommonMethod
class CancelPairingLambda(
    @JvmField val model: EditPairingCodeDialogViewModel,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 on first entry, 1 after cancelPairing has run; any other value throws.
     */
    @JvmField
    var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        CancelPairingLambda(model, completion as Continuation<Any?>)

    /**
     * p1 must be the scope and p2 the continuation, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as CoroutineScope, p2 as Continuation<*>) as CancelPairingLambda)
            .invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                // Rethrows a failure delivered at start, so the cancel call is never made in that
                // case.
                result.getOrThrow()
                val coreSdkEventSender: ICgmCoreEventSender = model.coreSdkEventSender
                // Set before the call so a suspension resumes into branch 1 rather than running
                // the cancel a second time.
                label = 1
                // Runs the suspending call with this lambda as its continuation.
                val cancelPairing: suspend () -> Any? = { coreSdkEventSender.cancelPairing() }
                // If the call finishes without suspending, execution falls through and returns
                // Unit at once.
                cancelPairing.startCoroutineUninterceptedOrReturn(this)
                    .also { if (it === COROUTINE_SUSPENDED) return it }
                Unit
            }

            1 -> {
                // Rethrows any exception cancelPairing completed with, passing it to the caller.
                result.getOrThrow()
                Unit
            }

            else -> throw IllegalStateException(
                StringDecoder15.decode(
                    "",
                    (SeedProvider.getSeedInt() xor 0xf2f).toShort(),
                    (SeedProvider.getSeedInt() xor 0xf88).toShort(),
                ),
            )
        }
    }
}
