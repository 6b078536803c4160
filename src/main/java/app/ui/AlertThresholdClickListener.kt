/*
 * On click, logs an OK button press for the dialog's screen, then launches a coroutine that
 * requests alert dismissal for LOW alerts or saves a high-alert dismissal for any other type.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.glucose.warning.AlertThresholdExplanationDialog

internal class AlertThresholdClickListener(
    private val dialog: AlertThresholdExplanationDialog,
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.viewModel.run {
            bulkDataLogger.buttonPress(screenName, ButtonAction.OK)
            when (alertType) {
                AlertType2.LOW ->
                    launchCoroutine {
                        requestDismissAlert()
                    }

                else -> launchCoroutine { saveDismissHighAlert() }
            }
        }
    }
}
