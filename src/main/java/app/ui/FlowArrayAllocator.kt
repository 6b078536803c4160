/*
 * Zero-argument function that returns a new array of nulls, one slot per stored flow.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

class FlowArrayAllocator(
    @JvmField val flows: Array<out Flow<*>>
) : () -> Array<Any?> {
    override operator fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
