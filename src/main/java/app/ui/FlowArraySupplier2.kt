/*
 * Supplies an all-null array with one slot per held flow.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

class FlowArraySupplier2(
    val flows: Array<Flow<*>>
) : () -> Array<Any?> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
