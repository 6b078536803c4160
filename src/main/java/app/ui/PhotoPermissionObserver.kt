package app.ui

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.fendaria.phoenix.ui.screens.pairing.PairingPhotoPermissionsRestrictedFragment

/**
 * After the user is back from the app settings, checks the camera permission again: on to the photo entry when it
 * is granted, back to the pairing selection when not.
 */
class PhotoPermissionObserver(private val fragment: PairingPhotoPermissionsRestrictedFragment) : Observer<Boolean> {
    override fun onChanged(value: Boolean) {
        if (value) {
            val viewModel = PairingPhotoPermissionsRestrictedFragment.getViewModel(fragment)
            if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                viewModel.permissionGranted()
            } else {
                viewModel.permissionDenied()
            }
        }
    }
}
