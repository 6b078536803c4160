/*
 * Starts a camera intent for a result from the pairing fragment whenever an observed update
 * carries one.
 */
package app.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedFragment

/**
 * Observes `takePictureIntent` and launches it with
 * [PairingPhotoPermissionsRestrictedFragment.REQUEST_CODE] as the request code.
 */
class PairingPhotoIntentObserver(
    private val fragment: PairingPhotoPermissionsRestrictedFragment
) : Observer<Intent?> {
    override fun onChanged(takePictureIntent: Intent?) {
        // Null updates are ignored, so nothing is launched.
        if (takePictureIntent != null) {
            // The flag is added to the observed intent object itself, so that instance keeps it
            // after this call.
            takePictureIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val requestCode = fragment.REQUEST_CODE
            // LaunchHook is notified before the activity is started.
            LaunchHook.notifyLaunch()
            fragment.startActivityForResult(
                takePictureIntent,
                requestCode
            )
        }
    }
}
