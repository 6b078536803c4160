package com.fendaria.coresdk.cgmkit.persistence.alerts

import kotlinx.coroutines.flow.FlowCollector

// Emits alert settings built from the repository's default alert settings.
internal suspend fun UserAlertsRepository.emitDefaultAlertSettings(
    collector: FlowCollector<AlertSettingsPersistence>
) = collector.emit(AlertSettingsPersistence(alertSettings = defaultAlertSettings))
