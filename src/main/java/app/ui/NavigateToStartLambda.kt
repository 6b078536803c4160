/*
 * Suspend block that, run in a coroutine scope, leaves the warm-up manager destination if it is
 * current and then navigates to the warm-up ending alert through the activity's navigation
 * wrapper. Calling invoke builds a fresh copy through create and runs that copy at once. The body
 * never suspends, so one call finishes the whole block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@GeneratedMarker
internal class NavigateToStartLambda(
    val `$it`: AppNavigationActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
     var `$contextLabel`: Int = 0

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        // Only the initial state 0 is accepted; any other label throws IllegalStateException.
        if (`$contextLabel` != 0) {
            throw IllegalStateException(TextDecoder.decode("", (SeedProviderB.getSeed() xor 0x7d3f).toShort(), (SeedProviderB.getSeed() xor 0x74bd).toShort()))
        }
        `$result`.getOrThrow()
        with(`$it`) {
            navController.currentDestination?.id?.let {
                // Popping first keeps the warm-up manager screen from staying on the back stack
                // beneath the alert.
                if (it == NavDestinationIds.warmUpManager) {
                    navController.popBackStack()
                }
            }
            navigationWrapper.navigateTo(navController, NavDestinationIds.warmUpEndingAlert)
        }

        return Unit
    }

    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val `value` = create(p1 as CoroutineScope, p2 as Continuation<*>)
        return (`value` as NavigateToStartLambda).invokeSuspend(Result.success(Unit))
    }


    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return NavigateToStartLambda(`$it`, completion as Continuation<Any?>) as Continuation<Unit>
    }

}
