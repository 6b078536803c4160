/*
 * A one-shot coroutine body that records the maximum-photos event by passing the captured message
 * to the bulk data logger. invoke builds a fresh copy bound to the given continuation through
 * create, then runs it at once with a successful Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import com.fendaria.appco.dexutils.bulkdata.IDexBulkDataLogger
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class LogMaxPhotosAction(
    @JvmField val logger: IDexBulkDataLogger,
    @JvmField val message: String,
    continuation: Continuation<in LogMaxPhotosAction>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LogMaxPhotosAction(logger, message, completion as Continuation<in LogMaxPhotosAction>)
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as LogMaxPhotosAction).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Only state 0 exists, so any other label means the body is being resumed after it already
        // finished, and it fails.
        if (label == 0) {
            // A failed incoming result is rethrown here before anything is logged.
            result.getOrThrow()
            logger.logMaxNumberOfPhotos(message)
            return Unit
        }
        throw IllegalStateException("")
    }
}
