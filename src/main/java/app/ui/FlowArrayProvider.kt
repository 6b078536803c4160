/*
 * Returns a new all-null array whose length matches the flows array.
 */
package app.ui

import kotlinx.coroutines.flow.Flow

class FlowArrayProvider(
    private val flows: Array<Flow<Any?>>
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = arrayOfNulls(flows.size)
}
