/*
 * Runs activity.corVerification as a two-argument suspend lambda. invoke makes a fresh copy
 * through create, bound to the same activity, and starts it. invokeSuspend calls corVerification
 * once and passes COROUTINE_SUSPENDED up if that call suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

// Kotlin coroutine compiled lambda
internal class VerificationCoroutine(
    @JvmField val activity: app.ui.GcsLoginActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The first argument is handed to create but never kept; only the continuation is used.
        return (create(p1, p2 as Continuation<*>) as VerificationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return VerificationCoroutine(activity, completion as Continuation<Any?>)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // At label 0 the call is made; on resumption label is 1, so it returns Unit without
        // calling again.
        if (label == 0) {
            label = 1
            if (activity.corVerification(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
