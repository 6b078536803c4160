/*
 * Maps a reports state to a copy with 24-hour format off.
 */
package app.ui

@GeneratedMarker
object ConfigCopyLambda2 : Function1<ReportsState, ReportsState> {
  override fun invoke(state: ReportsState): ReportsState = state.copy(use24HourFormat = false)
}
