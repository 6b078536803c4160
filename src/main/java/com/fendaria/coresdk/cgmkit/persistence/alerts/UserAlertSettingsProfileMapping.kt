package com.fendaria.coresdk.cgmkit.persistence.alerts

// Falls back to the default alert settings when nothing is stored for the profile.
internal fun UserAlertsRepository.withDefaultAlertSettings(
    persistence: AlertSettingsPersistence?
): AlertSettingsPersistence {
    return persistence ?: AlertSettingsPersistence(
        alertSettings = getDefaultAlertSettings()
    )
}
