/*
 * Callback that closes the data consents activity with a success result.
 */
package app.ui

import android.app.Activity
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

class ReturnToGlucoseCallback(
    private val activity: DataConsentsActivity,
) : (Void?) -> Unit {
    override fun invoke(p1: Void?) {
        // Set before finish so the result is delivered to the caller.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }
}
