package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A lambda wrapper for collecting a Flow of Any? using a FunctionFlowCollector.
 */
class CollectFlowLambda(
    val flow: Flow<Any?>,
    val action: suspend (Any?) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val collector = FunctionFlowCollector(action)
        flow.collect(collector)
    }
}
