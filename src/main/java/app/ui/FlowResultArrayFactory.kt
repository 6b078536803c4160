package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Creates an empty result array with one slot per flow.
 */
class FlowResultArrayFactory(
    private val flows: Array<Flow<*>>
) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(flows.size)
    }
}
