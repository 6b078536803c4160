/*
 * Asks the view model's onboarding state checker whether pairing follows onboarding and, if it
 * does, navigates from the onboarding home to the pairing screen. invoke builds a fresh instance
 * and runs invokeSuspend. Label 0 starts the check and returns COROUTINE_SUSPENDED if it suspends,
 * and label 1 takes the check's answer from the resume result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.OnboardingHomeScreenViewModel
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class OnboardingHomePairingCheck(@JvmField val viewModel: OnboardingHomeScreenViewModel, continuation: Continuation<Any?>?)
    : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    // 0 = not started, 1 = resumed after the pairing check suspended
    @JvmField
    var label: Int = 0

    public override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return OnboardingHomePairingCheck(viewModel, continuation as Continuation<Any?>)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as OnboardingHomePairingCheck).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var isPairing: Any?
        when (this.label) {
            0 -> {
                result.getOrThrow()
                // Set first so the resumed call reads the answer from result instead of running
                // the check again.
                this.label = 1
                isPairing = suspend { viewModel.onBoardStateChecker.isPairingAfterOnBoarding() }
                    .startCoroutineUninterceptedOrReturn(this)
                if (isPairing === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> isPairing = result.getOrThrow()
            else -> throw IllegalStateException("")
        }
        // A false answer returns without navigating; a non-Boolean answer throws
        // ClassCastException.
        if ((isPairing as Boolean)) {
            viewModel.navigateTo(ResourceProvider.actionFromOnBoardingHomeToOnBoardingPairing)
        }
        return Unit
    }
}
