/*
 * Holds the state behind the restricted photo-permission sheet: cancel and denial lead back to
 * pairing selection, and a grant leads to photo entry. The settings button publishes an
 * app-settings intent. appSettingsReturned clears that intent and sets the permission-check flag,
 * so the recheck starts only after the user comes back.
 */
package com.fendaria.phoenix.ui.screens.pairing

import android.content.Intent
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import app.ui.ComponentMarker
import app.ui.NavigationViewModel

@ComponentMarker
class PairingPhotoPermissionsRestrictedViewModel constructor(
    private val resourceProvider: ResourceProvider,
    logger: IBulkDataLogger
) : NavigationViewModel(logger) {

    /**
     * Cleared to null after settings return so a later observer, such as a recreated view, is not
     * sent the old intent again.
     */
    private val _showAppSettings = MutableLiveData<Intent>()
    val showAppSettingsIntent: LiveData<Intent> = _showAppSettings

    /**
     * Starts false and is only ever set to true here; nothing in this class resets it.
     */
    private val _needToCheckPermissions = MutableLiveData(false)
    val needToCheckPermissions: LiveData<Boolean> = _needToCheckPermissions

    fun cancelButtonClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        navigateTo(ResourceProvider.actionFromPairingPhotoPermissionsRestrictedToPairingSelection)
    }

    fun settingsButtonClicked(view: View, navController: NavController) {
        logNavId(view, navController)
        // Each click stores a newly obtained intent, so observers are notified again on every
        // click.
        _showAppSettings.value = resourceProvider.getIntentToShowAppSettings()
    }

    fun appSettingsReturned() {
        _showAppSettings.value = null
        _needToCheckPermissions.value = true
    }

    /**
     * Grant and denial differ only in destination: photo entry versus the same selection screen
     * that cancel uses.
     */
    fun permissionGranted() {
        navigateTo(ResourceProvider.actionFromPairingPhotoPermissionsRestrictedToPairingPhotoEntry)
    }

    fun permissionDenied() {
        navigateTo(ResourceProvider.actionFromPairingPhotoPermissionsRestrictedToPairingSelection)
    }
}
