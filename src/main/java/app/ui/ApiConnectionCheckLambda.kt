/*
 * Runs as a two-argument coroutine body that merges the checker's network state flow with its auth
 * status LiveData, read as a flow, and collects the merged values into a ConnectionErrorCollector.
 * The label field holds the resume point: 0 builds the flow and starts collecting, 1 is reached
 * when a suspended collect resumes, and any other value throws. create makes a fresh instance with
 * the same checker for each launch, and invoke runs that instance from the start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import androidx.lifecycle.asFlow
import com.fendaria.phoenix.ui.screens.basaltherapyoptimization.onboarding.educationalscreens.errorhandling.DexBasalApiConnectionChecker
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

internal class ApiConnectionCheckLambda(
    val checker: DexBasalApiConnectionChecker,
    continuation: Continuation<*>?,
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ApiConnectionCheckLambda(checker, completion)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScope, completion as Continuation<*>) as ApiConnectionCheckLambda)
            .invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val networkState = checker.networkMonitor.networkStateFlow
                val authStatusFlow = checker.authStatus.asFlow()
                // AuthCheckCoroutine gets the latest network state and auth status together, and
                // combine emits nothing until both sources have produced a value.
                val combined = combine(networkState, authStatusFlow, AuthCheckCoroutine(checker, null))
                val collector = ConnectionErrorCollector(checker)
                // Set before collect starts, so a resume after suspension enters branch 1 instead
                // of building and collecting the flow again.
                label = 1
                // Calls the suspending collect with this lambda as its continuation.
                val collectWith = combined::collect as (FlowCollector<*>, Continuation<Unit>) -> Any?
                if (collectWith(collector, this) === suspended) {
                    return suspended
                }
            }
            // Rethrows any failure delivered on resume; on success it falls through to return
            // Unit.
            1 -> result.getOrThrow()
            else -> {
                val key = (MessageSeed.nextValue() xor 0x45cb).toShort()
                val codePoints = IntArray("".length)
                val scanner = CodePointScanner("")
                var count = 0
                while (scanner.hasNext()) {
                    val codePoint = scanner.next()
                    val codec = CharCodec.of(codePoint)
                    codePoints[count] = codec.encode(3 * key + count + codec.decode(codePoint))
                    count++
                }
                // The message is built code point by code point from the scanned string and a key
                // taken from MessageSeed.
                throw IllegalStateException(String(codePoints, 0, count))
            }
        }
        return Unit
    }
}
