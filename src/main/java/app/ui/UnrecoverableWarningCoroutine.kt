/*
 * Coroutine body for the unrecoverable-error fragment. It first reports the screen as shown to the
 * bulk-data logger, then stores that the unrecoverable database warning was acknowledged. Label
 * records the pending step: 0 before logging, 1 after logging, 2 after the repository write.
 * Either call may suspend, and each resume re-enters invokeSuspend at the step the label names.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.IntrinsicsKt
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@StabilityMarker
public class UnrecoverableWarningCoroutine(
    public val `this$0`: UnrecoverableErrorFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public var label: Int = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        UnrecoverableWarningCoroutine(`this$0`, completion as Continuation<Any?>) as Continuation<Unit>

    public override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as UnrecoverableWarningCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(`$result`: Any?): Any? {
        val suspended: Any = IntrinsicsKt.getCOROUTINE_SUSPENDED()
        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(`$result`)
                val logger: IBulkDataLogger = UnrecoverableErrorFragment.`access$getLogger`(`this$0`)
                // Label moves to 1 before the call, so a resume after suspension goes on to the
                // repository step instead of logging again.
                this.label = 1
                if (logger.screenAppeared(ScreenName.UnrecoverableError, ScreenType.Screen, this) === suspended) {
                    return suspended
                }
            }
            1 -> ResultKt.throwOnFailure(`$result`)
            // Resumed after the repository write suspended. Nothing remains, so it finishes.
            2 -> {
                ResultKt.throwOnFailure(`$result`)
                return Unit
            }
            else -> {
                val firstSeed: Int = StateKey.get()
                val firstKey: Short = ((21947.inv() and firstSeed) or (firstSeed.inv() and 0x55bb)).toShort()
                val secondSeed: Int = StateKey.get()
                val secondKey: Short = ((secondSeed or 0x556) and (secondSeed.inv() or 1366.inv())).toShort()
                throw IllegalStateException(TextDecoder.decode("", firstKey, secondKey))
            }
        }

        // Reached from case 0 when logging did not suspend, or from case 1 on resume. The
        // repository is taken from the lazy only at this point.
        val userKeyValueRepository: UserKeyValueRepository = `this$0`.repositoryLazy.value
        this.label = 2
        if (userKeyValueRepository.setUnrecoverableDatabaseWarningAcknowledged(true, this) === suspended) {
            return suspended
        }
        return Unit
    }
}
