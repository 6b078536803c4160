/*
 * No-argument callback that reports DailyRequirementsError.SERVER_ERROR through onError.
 */
package app.ui

class ServerErrorHandler(
  val onError: (DailyRequirementsError) -> Unit,
) : Function0<Unit> {
  override fun invoke() {
    onError(DailyRequirementsError.SERVER_ERROR)
  }
}
