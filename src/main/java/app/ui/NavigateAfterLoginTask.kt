/*
 * Runnable forwarding the stored login action to the activity's post-login navigation.
 */
package app.ui

internal class NavigateAfterLoginTask(
    val navigator: GcsLoginActivity,
    val loginAction: String,
) : Runnable {
    override fun run() {
        navigator.navigateAfterSuccessfulLogin(loginAction)
    }
}
