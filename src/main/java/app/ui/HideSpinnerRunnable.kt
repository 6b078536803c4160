/*
 * Wraps the owner's hideSpinner call as a Runnable so it can be scheduled.
 */
package app.ui

internal class HideSpinnerRunnable(private val owner: GcsLoginActivity) : Runnable {
  override fun run() {
    owner.hideSpinner()
  }
}
