package app.ui

class SpinnerHider(private val activity: GcsLoginActivity) : Runnable {
    override fun run() = activity.hideSpinner()
}
