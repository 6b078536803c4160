package app.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
  private val flows: Array<out Flow<*>>,
  private val transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?) -> Any?,
) : Flow<Any?> {

  override suspend fun collect(collector: FlowCollector<Any?>) {
    // Passes the latest value of each of the six flows to the transform
    combine(*flows) { values ->
      transform(values[0], values[1], values[2], values[3], values[4], values[5])
    }.collect(collector)
  }
}
