/*
 * Adapts a handler over SettingScreenTagOne into a ReportStamp callback by wrapping each stamp in
 * ReportStampHolder.
 */
package app.ui

@MarkerAnnotation
internal class ClickHandlerLambda(private val handler: (SettingScreenTagOne) -> Unit) : Function1<ReportStamp, Unit> {
  override fun invoke(it: ReportStamp) {
    handler.invoke(ReportStampHolder(it))
  }
}
