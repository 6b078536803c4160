package com.fendaria.phoenix.ui.screens.settings.alerts

/** The alert delays that the hours-and-minutes picker sets. */
enum class DelaySettingType {
    LOW_ALERT_REPEAT,
    HIGH_ALERT,
    HIGH_ALERT_REPEAT,
    SIGNAL_LOSS,
}
