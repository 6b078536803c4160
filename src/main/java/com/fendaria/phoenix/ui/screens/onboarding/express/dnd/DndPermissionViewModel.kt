/*
 * Tracks Do Not Disturb policy access during onboarding and turns screen events into observable
 * state. The screen calls onAllowAccessClicked to publish a settings intent and record the trip,
 * then refreshAfterResume on return, which re-reads the permission and raises either navigation or
 * the required dialog. consumeNavigation and onDialogDismissed clear those flags once the UI has
 * acted.
 */
package com.fendaria.phoenix.ui.screens.onboarding.express.dnd

import android.content.Intent
import app.ui.MarkerAnnotation
import app.ui.ObservableBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.phoenix.system.ISystemManagerProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@MarkerAnnotation
class DndPermissionViewModel(logger: IBulkDataLogger, private val systemManagerProvider: ISystemManagerProvider) : ObservableBulkDataLogger(logger) {

    private val _isDndPermissionGranted = MutableStateFlow(checkDndPermissionGranted())
    val isDndPermissionGranted: StateFlow<Boolean> = _isDndPermissionGranted.asStateFlow()

    private val _showDndRequiredDialog = MutableStateFlow(false)
    val showDndRequiredDialog: StateFlow<Boolean> = _showDndRequiredDialog.asStateFlow()

    private val _openSettingsEvent = MutableStateFlow<Intent?>(null)
    val openSettingsEvent: StateFlow<Intent?> = _openSettingsEvent.asStateFlow()

    val _navigateToWelcome = MutableStateFlow(false)
    val navigateToWelcome: StateFlow<Boolean> = _navigateToWelcome.asStateFlow()

    /**
     * Only onAllowAccessClicked sets this, so refreshAfterResume shows the dialog or navigates
     * only after a trip to settings, never on a plain resume.
     */
    private var sentToSettings = false

    /** Returns true if DnD policy access is granted. */
    private fun checkDndPermissionGranted(): Boolean =
        systemManagerProvider.notificationManager().isNotificationPolicyAccessGranted

    fun consumeNavigation() {
        _navigateToWelcome.value = false
    }

    fun onAllowAccessClicked() {
        sentToSettings = true

        _openSettingsEvent.value = Intent("")
    }

    fun onDialogDismissed() {
        _showDndRequiredDialog.value = false
    }

    fun refreshAfterResume() {
        val granted = checkDndPermissionGranted()
        _isDndPermissionGranted.value = granted

        // Example: granted false with sentToSettings true shows the dialog, while a denial without
        // visiting settings keeps it hidden.
        _showDndRequiredDialog.value = !granted && sentToSettings
        
        // Clearing the flag stops a later resume from navigating again. After a denial the flag
        // stays set, so every later resume shows the dialog again until access is granted.
        if (granted && sentToSettings) {
            _navigateToWelcome.value = true
            sentToSettings = false
        }
        
        // Consume the settings intent event
        _openSettingsEvent.value = null
    }
}
