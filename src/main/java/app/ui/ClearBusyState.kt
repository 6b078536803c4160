/*
 * Suspend callback that reports false through the supplied result function when run.
 */
package app.ui

internal class ClearBusyState(
  private val onResult: (Boolean) -> Unit
) {
  suspend fun invokeSuspend() {
    onResult(false)
  }
}
