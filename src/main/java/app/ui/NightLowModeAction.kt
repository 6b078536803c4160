/*
 * Closes the NIGHT_LOW page, invokes the callback with false, and then reopens that same page.
 */
package app.ui

internal class NightLowModeAction(
    private val owner: ScreenCallbacks,
    private val function: Function1<Boolean, Unit>
): Function0<Unit> {
  override fun invoke() {
    val alertLevel2 = AlertLevel2.NIGHT_LOW
    owner.onPageClosed(alertLevel2)
    function.invoke(false)
    owner.onPageOpened(alertLevel2)
  }
}
