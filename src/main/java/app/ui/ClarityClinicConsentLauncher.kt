/*
 * Opens the data-consents activity through a Compose activity-result launcher. The view model is
 * told about the launch first, and then the intent goes to the launcher.
 */
package app.ui

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicDataConsentsActivity
import com.fendaria.phoenix.ui.screens.clarityclinic.ClarityClinicScreenViewModel

class ClarityClinicConsentLauncher(private val context: Context, private val model: ClarityClinicScreenViewModel, private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>) {
    /**
     * The activity's result goes to the launcher's registered callback. It is not returned from
     * here.
     */
    suspend fun launchConsents() {
        val launchIntent: Intent = Intent(context, ClarityClinicDataConsentsActivity::class.java)
        // Must run before launcher.launch, so the view model hears of the launch before the
        // activity starts.
        model.onClarityClinicDataConsentsActivityLaunch()
        launcher.launch(launchIntent)
    }
}
