/*
 * Returns a new array of nulls, one slot per flow, on each call.
 */
package app.ui

import kotlin.jvm.functions.Function0
import kotlinx.coroutines.flow.Flow

class FlowValueArrayFactory(
    private val flows: Array<out Flow<Any?>>
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
