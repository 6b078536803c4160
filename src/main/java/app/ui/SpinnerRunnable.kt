package app.ui

class SpinnerRunnable(val view: GcsLoginActivity) : Runnable {
    override fun run() {
        view.showSpinner()
    }
}
