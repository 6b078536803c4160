package com.fendaria.coresdk.cgmkit.persistence.uiutils

enum class AlertProfileType {
    PRIMARY,
    SECONDARY,
    UNKNOWN
}
