package app.ui

import com.fendaria.coresdk.cgmkit.pendataservice.models.PenSettings

// Matches pen settings whose device ID equals the given one
class PenSettingsDeviceMatcher(val deviceId: String) : (PenSettings) -> Boolean {
    override fun invoke(settings: PenSettings): Boolean = settings.deviceID == deviceId
}
