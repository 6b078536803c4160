package app.ui

import com.fendaria.coresdk.cgmkit.systemservice.ISettingsService
import com.fendaria.coresdk.cgmkit.systemservice.SettingsService

/**
 * Uploads the target-range settings just stored (with the other pending syncable settings) through the settings
 * service's sync manager; nothing is sent while the service has no sync manager yet (not signed in).
 */
suspend fun ISettingsService.syncTargetRangeSettings() {
    (this as? SettingsService)?.settingsSyncManager?.sync()
}
