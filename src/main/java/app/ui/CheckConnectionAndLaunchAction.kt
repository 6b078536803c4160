/*
 * Packages a connection-checked launch as a no-argument function that forwards both stored
 * callbacks on each call.
 */
package app.ui

class CheckConnectionAndLaunchAction(
    private val connector: BaseWebViewActivity,
    private val onConnected: () -> Unit,
    private val onLaunch: () -> Unit
) : () -> Unit {
    override fun invoke() {
        connector.checkInternetConnectionAndLaunch(onConnected, onLaunch)
    }
}
