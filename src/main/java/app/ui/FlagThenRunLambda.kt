package app.ui

/** Passes false to [callback], then runs [action]. */
@MarkerAnnotation
class FlagThenRunLambda(
    val callback: (Boolean) -> Unit,
    val action: () -> Unit,
) : () -> Unit {
  override fun invoke() {
    callback(false)
    action()
  }
}
