package com.fendaria.coresdk.cgmkit.cgmorchestrator

// Creates and stores the default alert settings when no user alert settings exist yet.
internal class DefaultAlertSettingsTask(private val core: CgmCore) {
    suspend fun run() {
        core.persistence.userAlertsRepository
            .readAllUserAlertSettings()
            .takeIf { it.isEmpty() }
            ?.let {
                core.config.alertSettingsFactory.createAndPersistDefaultAlertSettings(core.persistence.userAlertsRepository)
            }
    }
}
