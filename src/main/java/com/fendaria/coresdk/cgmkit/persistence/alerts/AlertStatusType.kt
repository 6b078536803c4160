package com.fendaria.coresdk.cgmkit.persistence.alerts

enum class AlertStatusType(val value: Int) {
    InactiveDefault(0),
    ActiveNotifying(1),
    ActiveAcknowledged(2)
}
