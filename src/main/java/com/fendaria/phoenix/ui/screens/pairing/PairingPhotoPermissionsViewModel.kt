/*
 * Drives the pairing camera-permission step. The view reports request results, and the view model
 * either asks the view to show the permission request once more or navigates to photo entry,
 * pairing selection or the restricted screen. The first denial only stores the rationale flag and
 * flips both LiveData flags, while later denials pick a destination from the rationale flag.
 */
package com.fendaria.phoenix.ui.screens.pairing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.MarkerAnnotation
import app.ui.NavigationViewModel
import com.fendaria.coresdk.cgmkit.persistence.repositories.KeyValueDAOWrapper
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider

@MarkerAnnotation
class PairingPhotoPermissionsViewModel(
    val keyValueDAO: KeyValueDAOWrapper,
    logger: IBulkDataLogger
): NavigationViewModel(logger) {
    /**
     * Set only on the first denial, from that call's rationale flag.
     */
    var shouldShowRationaleFirstTime: Boolean = false

    private val _needToCheckCameraPermission = MutableLiveData(true)

    val needToCheckCameraPermission: LiveData<Boolean> = _needToCheckCameraPermission

    // this ultimately tells the view to fire the camera permission dialogue
    private val _needToRequestCameraPermission = MutableLiveData(false)
    val needToRequestCameraPermission: LiveData<Boolean> = _needToRequestCameraPermission

    fun onRequestPermissions(results: Map<String, Boolean>, shouldShowRationale: Boolean) {
        // One false entry is enough to count as a denial, so an empty map counts as granted.
        if (results.containsValue(false)) {
            permissionDenied(shouldShowRationale)
        }else {
            permissionGranted()
        }
        // Reset after every result so the request is not fired again.
        _needToRequestCameraPermission.postValue(false)
    }

    fun permissionDenied(shouldShowRationale: Boolean) {

        // if first time -- register the ask
        if (_needToCheckCameraPermission.value == true) {
            shouldShowRationaleFirstTime = shouldShowRationale
            // These use setValue, so this path must run on the main thread.
            _needToCheckCameraPermission.value = false
            _needToRequestCameraPermission.value = true
        }else {
            // not first time then navigate to correct  spot
            if (shouldShowRationale == true) {
                // come back here and forward is permission not restricted
                navigateTo(ResourceProvider.actionFromPairingPhotoPermissionsToPairingSelection)
            } else {
                navigateTo(ResourceProvider.actionFromPairingPhotoPermissionsToPairingPhotoPermissionsRestricted)
            }
        }
    }

    fun permissionGranted() {
        navigateTo(ResourceProvider.actionFromPairingPhotoPermissionsToPairingPhotoEntry)
    }

}
