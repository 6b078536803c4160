/*
 * Click action that first passes an empty string to callback, then reports the about button on the
 * connections home screen.
 */
package app.ui

internal class ScreenSelectionAction(
    private val callback: (String) -> Unit,
    private val onButtonClick: (screenName: ScreenName, buttonName: ButtonName) -> Unit,
) : Function0<Unit> {
    override fun invoke() {
        callback.invoke("")
        onButtonClick.invoke(ScreenName.BtoConnectionsHomeScreen, ButtonName.BtoConnectionsHomeAbout)
    }
}
