package app.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpFragment
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.CoarseLocationOffHelpViewModel

/** Opens the settings screen the help sheet asks for; the sheet checks the permission again on its result. */
class LocationSettingsObserver(private val context: CoarseLocationOffHelpFragment) : Observer<Intent?> {
    override fun onChanged(intent: Intent?) {
        if (intent != null) {
            context.startActivityForResult(intent, CoarseLocationOffHelpViewModel.SETTINGS_REQUEST_CODE)
        }
    }
}
