package com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings

enum class AlertSoundSetting {
    SOUND,
    VIBRATE,
    MATCH_PHONE_SETTING,
    NOT_USED
}
