package app.ui

import kotlinx.coroutines.flow.Flow

// Creates the array that holds the latest value of each combined flow.
internal class FlowArrayFactory2(
    val flows: Array<Flow<*>>
) : () -> Array<Any?> {

    override fun invoke(): Array<Any?> {
        val values = arrayOfNulls<Any>(flows.size)
        return values
    }
}
