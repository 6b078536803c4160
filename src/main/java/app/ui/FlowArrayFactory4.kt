package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * Creates an array with one slot per flow in [flows].
 */
class FlowArrayFactory4(@JvmField val flows: Array<Flow<*>>) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> = arrayOfNulls<Any>(flows.size)
}
