package app.ui

import androidx.activity.OnBackPressedCallback

import com.fendaria.phoenix.ui.MainActivity

/** Back handler that either sends the task to the back or passes the back press on. */
class BackPressCallback4(
    private val activity: MainActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        handleBackPress()
    }

    /**
     * Disables this callback, then moves the task to the back when the activity
     * disallows back presses, otherwise re-dispatches the back press; then enables it again.
     */
    private fun handleBackPress() {
        isEnabled = false
        if (activity.shouldDisableBackPress()) {
            activity.moveTaskToBack(true)
        } else {
            activity.onBackPressedDispatcher.onBackPressed()
        }
        isEnabled = true
    }
}
