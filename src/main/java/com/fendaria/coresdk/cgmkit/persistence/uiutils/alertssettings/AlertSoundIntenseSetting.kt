package com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings

enum class AlertSoundIntenseSetting {
    SOFT,
    MEDIUM,
    INTENSE,
    NOT_USED
}
