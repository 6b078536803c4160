/*
 * Suspend lambda, given a Boolean, that reads the fragment's current navigation destination. If
 * there is none or it isn't the glucose destination, it has the fragment's view model launch
 * navigateToSensorMismatchCoroutine. Calling invoke casts its arguments, builds a fresh copy
 * through create and runs invokeSuspend on it, so each call starts at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.navigation.fragment.findNavController
import com.fendaria.phoenix.ui.screens.glucose.GlucoseScreenFragment
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

internal class GlucoseNavCheckLambda(
    private val fragment: GlucoseScreenFragment,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Only state 0 is handled, and invokeSuspend throws for any other value.
     */
    var label = 0

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return GlucoseNavCheckLambda(fragment, completion as Continuation<Any?>)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as Boolean, p2 as Continuation<*>) as GlucoseNavCheckLambda).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (label == 0) {
            // Rethrows any failure carried in the result before navigation is checked.
            result.getOrThrow()
            val destination = fragment.findNavController().currentDestination
            // Only launch when the glucose destination is not the one currently shown
            if (!(destination != null && destination.id == R.id.glucose_destination)) {
                val viewModel = fragment.glucoseScreenViewModel
                viewModel.launchCoroutineWithLooper { navigateToSensorMismatchCoroutine(viewModel) }
            }
            return Unit
        }
        throw IllegalStateException("")
    }
}
