package app.ui

import kotlinx.coroutines.flow.FlowCollector

// Applies the nine-argument transform to the latest combined values and emits its result.
@Suppress("MagicNumber")
internal suspend fun <R> FlowCollector<R>.combineFlowTransform(
  array: Array<Any?>,
  transform: suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> R,
) {
  emit(
    transform(
      array[0],
      array[1],
      array[2],
      array[3],
      array[4],
      array[5],
      array[6],
      array[7],
      array[8],
    )
  )
}
