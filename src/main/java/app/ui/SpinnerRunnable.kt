/*
 * Runnable that shows the login activity's spinner when run.
 */
package app.ui

internal class SpinnerRunnable(val view: GcsLoginActivity) : Runnable {
    override fun run() {
        view.showSpinner()
    }
}
