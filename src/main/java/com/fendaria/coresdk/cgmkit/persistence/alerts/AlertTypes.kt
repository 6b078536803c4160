package com.fendaria.coresdk.cgmkit.persistence.alerts

enum class AlertTypes {
    UrgentLowSoon,
    UrgentLow,
    Low,
    High,
    RisingFast,
    FallingFast,
    SignalLoss,
    BriefSensorIssue,
    Technical,
    DexBasal,
    NotSet
}
