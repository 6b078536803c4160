/*
 * Maps an activity result to a clinic web view event and passes it to the callback: OK becomes
 * finished, canceled becomes close click.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult

class ActivityResultHandler2(
    private val callback: (ClinicWebViewEvent) -> Unit
) : (ActivityResult) -> Unit {
    override fun invoke(result: ActivityResult) {
        // Any other result code matches no branch, so no event is sent.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                callback(ClinicWebViewEvent.OnClarityClinicWebViewFinished)
            }
            Activity.RESULT_CANCELED -> {
                callback(ClinicWebViewEvent.OnClarityClinicWebViewCloseClick)
            }
        }
    }
}
