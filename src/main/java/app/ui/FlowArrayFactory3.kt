package app.ui

import kotlinx.coroutines.flow.Flow

// Allocates one empty slot per flow
class FlowArrayFactory3(val array: Array<Flow<*>>) : Function0<Array<Any?>> {
    override fun invoke(): Array<Any?> {
        return arrayOfNulls(array.size)
    }
}
