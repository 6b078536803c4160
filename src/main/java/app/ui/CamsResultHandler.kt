/*
 * Turns an activity result into a clinic web view event: code -1 (RESULT_OK) sends OnCAMSFinished,
 * 0 (RESULT_CANCELED) sends OnCAMSDismissed, and any other code sends nothing.
 */
package app.ui

import androidx.activity.result.ActivityResult

internal class CamsResultHandler(
    private val function: (CamsResult) -> Unit
) : (ActivityResult) -> Unit {

    override fun invoke(result: ActivityResult) {
        val resultCode = result.resultCode
        if (resultCode != -1) {
            if (resultCode == 0) {
              function.invoke(ClinicWebViewEvent.OnCAMSDismissed)
            }
            return
        }

        function.invoke(ClinicWebViewEvent.OnCAMSFinished)
    }
}
