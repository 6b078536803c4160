/*
 * Exposes a Flow<Unit> that combines an array of upstream flows and gives each combined snapshot
 * to an InsulinEventCollector bound to an AddEventDialogViewModel. Collection goes through
 * combineInternal, which is given a factory for a nullable array sized to the number of flows.
 * dispatch offers a second entry point that starts collect directly on a collector and
 * continuation supplied by the caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import com.fendaria.phoenix.ui.screens.events.addevent.AddEventDialogViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

class CombinedEventFlow(
    val `$flows$serviceSpec` : Array<Flow<*>>,
    val `$receiver$serviceSpec` : AddEventDialogViewModel
) : Flow<Unit> {

    @Suppress("UNCHECKED_CAST")
    public fun dispatch(arg0: Int, vararg args: Any?): Any? {
        // Only a remainder of 1153 runs collect, and every other selector value returns null.
        return when (arg0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            1153 -> {
                // Runs the suspending collect with the caller's continuation; may return COROUTINE_SUSPENDED
                val collectFunction: suspend FlowCollector<Unit>.() -> Unit = ::collect
                collectFunction.startCoroutineUninterceptedOrReturn(
                        args[0] as FlowCollector<Unit>,
                        args[1] as Continuation<Unit>)
            }
            else -> null
        }
    }

    override suspend fun collect(collector: FlowCollector<Unit>) {
        collector.combineInternal(
                `$flows$serviceSpec`,
                { arrayOfNulls<Any?>(`$flows$serviceSpec`.size) },
                InsulinEventCollector(null, `$receiver$serviceSpec`))
    }
}
