/*
 * Handles an activity result for the Bluetooth permissions help fragment and passes a successful
 * result on to that fragment's view model.
 */
package app.ui

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

import com.fendaria.dexcomone.ui.screens.glucose.screenstates.BluetoothPermissionsOffHelpFragment

class PermissionsResultCallback(val fragment: BluetoothPermissionsOffHelpFragment) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any result code other than RESULT_OK, such as a cancellation, is ignored and leaves the
        // view model untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            BluetoothPermissionsOffHelpFragment.getViewModel(fragment).onActivityResult(1)
        }
    }
}
