/*
 * Runnable that calls hideSpinner on the given login activity.
 */
package app.ui

internal class SpinnerHider(private val activity: GcsLoginActivity) : Runnable {
    override fun run() = activity.hideSpinner()
}
