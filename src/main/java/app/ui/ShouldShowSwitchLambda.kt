/*
 * Runs as a two-argument suspend lambda that writes to the view model's shouldShowSwitch state.
 * invoke builds a fresh instance through create and starts it with Unit, and invokeSuspend
 * branches on label to pick the value it writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.ui

import com.fendaria.phoenix.ui.screens.onboarding.express.switchsensor.SwitchSensorRouterViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that updates shouldShowSwitch.
 * The first step sets it to false; a resumed step sets it to the Boolean it was resumed with.
 */
internal class ShouldShowSwitchLambda(
    @JvmField val model: SwitchSensorRouterViewModel,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Picks the invokeSuspend branch: 0 runs the first step, 1 a resume, and any other value
     * throws.
     */
    @JvmField
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ShouldShowSwitchLambda(model, completion as Continuation<Any?>)

    /**
     * Each call runs on a new copy from create, so its label starts at 0.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as ShouldShowSwitchLambda)
            .invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                model._shouldShowSwitch.value = false
                return Unit
            }
            1 -> {
                result.throwOnFailure()
                model._shouldShowSwitch.value = result as Boolean
                return Unit
            }
            else -> {
                throw IllegalStateException("")
            }
        }
    }
}
