package com.fendaria.common.model

/**
 * The kinds of phone setting that conflict with the app.
 */
enum class ConflictDetailType {
    NotificationOff,
    BackgroundRestrictionOn,
    BatteryOptimizationOn,
    BadAlertState,
    DoNotDisturbPermissionOff,
    AlarmsOff,
    AppTimeOff,
    LanguageUnsupported
}
