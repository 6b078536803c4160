/*
 * Handles back presses for the data consents screen by disabling itself, then asking the activity
 * to navigate back and finish.
 */
package app.ui

import androidx.activity.OnBackPressedCallback
import com.fendaria.phoenix.ui.screens.settings.dataconsents.DataConsentsActivity

class DataConsentsBackCallback(
    val activity: DataConsentsActivity
) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        isEnabled = false
        activity.navigateBackAndFinishActivity()
    }
}
