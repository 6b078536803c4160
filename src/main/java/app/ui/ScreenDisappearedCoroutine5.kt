/*
 * When called from a coroutine, tells the coordinator that the captured screen, shown in the
 * captured presentation style, has disappeared.
 */
package app.ui

class ScreenDisappearedCoroutine5(
  private val coordinator: BulkDataCoordinator,
  private val screenName: ScreenName,
  private val presentationStyle: PresentationStyle
) {
  suspend operator fun invoke() {
    coordinator.screenDisappeared(screenName, presentationStyle)
  }
}
