package app.ui

import android.content.Intent
import androidx.lifecycle.Observer
import com.fendaria.dexcomone.ui.screens.glucose.screenstates.PhoneBluetoothOffHelpFragment

// Class: PhoneBluetoothOffObserver
// Base: Observer<Intent?>
// Role: Starts each emitted intent from the fragment for a result.
class PhoneBluetoothOffObserver(
    val fragment: PhoneBluetoothOffHelpFragment,
) : Observer<Intent?> {
    override fun onChanged(event: Intent?) {
        if (event != null) {
            LaunchHook.notifyLaunch()
            fragment.startActivityForResult(event, 1234)
        }
    }
}
