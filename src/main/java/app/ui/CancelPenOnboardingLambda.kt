/*
 * Suspendable block that sets the pen onboarding user status to CANCELED through the view model's
 * G7PenOnboardingChecker. invoke builds a fresh instance through create and runs invokeSuspend,
 * which is a two-state machine keyed by label. State 0 starts setUserStatus and returns
 * COROUTINE_SUSPENDED if that call suspends. When the call completes, this object is resumed in
 * state 1, which only rethrows a failure and then returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.checker.G7PenOnboardingChecker
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensWebViewViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure

@Suppress("UNCHECKED_CAST")
internal class CancelPenOnboardingLambda(
    @JvmField val model: G7PensWebViewViewModel,
    continuation: Continuation<in CancelPenOnboardingLambda>?
) : SuspendLambda(1, continuation as Continuation<Any?>?), Function1<Any?, Any?> {
    /**
     * Resume point: 0 before the status update, 1 after it; any other value throws.
     */
    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val checker: G7PenOnboardingChecker = model.g7PenOnboardingChecker
                val cancelled: UserStatus = UserStatus.CANCELED
                // Set before the call so that resuming after a suspension enters state 1 rather
                // than repeating the status update.
                label = 1
                // The suspend call is driven with this lambda as its continuation.
                val setUserStatus = checker::setUserStatus as (UserStatus, Continuation<Any?>) -> Any?
                if (setUserStatus(cancelled, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                result.throwOnFailure()
            }
            else -> throw IllegalStateException(
                MessageCipher.decode("", (MessageKey.value() xor 0x64e5).toShort(), (MessageKey.value() xor 0x5dc2).toShort())
            )
        }
        return Unit
    }

    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        return CancelPenOnboardingLambda(model, completion as Continuation<in CancelPenOnboardingLambda>)
    }

    /**
     * The argument becomes the completion continuation, and the new instance starts with a
     * successful Unit result, so state 0 does not throw.
     */
    override fun invoke(p1: Any?): Any? {
        return (create(p1 as Continuation<*>) as CancelPenOnboardingLambda).invokeSuspend(Result.success<Any?>(Unit))
    }
}
