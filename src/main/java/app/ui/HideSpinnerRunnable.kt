package app.ui

class HideSpinnerRunnable(private val owner: GcsLoginActivity) : Runnable {
  override fun run() {
    owner.hideSpinner()
  }
}
