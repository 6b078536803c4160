/*
 * Holds the settings of one alert (enable flag, threshold, delay, sound, snooze, re-alert count,
 * rate trend, type and modification time) as a mutable data record. Gson reads and writes it under
 * JSON keys that match the property names.
 */
package com.fendaria.coresdk.cgmkit.persistence.alerts

import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.google.gson.annotations.SerializedName

/**
 * Only isEnabled must be passed, and every other property has a default. As a data class, equals
 * and copy cover all fourteen properties. Because isEnabled has no default, the class has no
 * no-argument constructor. Unless an instance creator is registered, Gson therefore skips these
 * Kotlin defaults when a key is missing, leaving such fields null, false or 0 even where the type
 * is non-null.
 */
data class AlertSetting(

    @SerializedName("isEnabled")
    var isEnabled: Boolean,

    @SerializedName("threshold")
    var threshold: Mgdl? = null,

    @SerializedName("isDelayEnabled")
    var isDelayEnabled: Boolean = false,

    @SerializedName("delayMinutes")
    var delayMinutes: Int = 0,

    @SerializedName("soundId")
    var soundId: AlertSound = AlertSound.SIGNAL_LOSS_ALERT,

    @SerializedName("isSnoozeEnabled")
    var isSnoozeEnabled: Boolean = false,

    @SerializedName("snoozeMinutes")
    var snoozeMinutes: Int = 0,

    @SerializedName("reAlertTimes")
    var reAlertTimes: Int = 0,

    @SerializedName("soundSetting")
    var soundSetting: AlertSoundSetting = AlertSoundSetting.NOT_USED,

    @SerializedName("risingFallingRate")
    var risingFallingRate: TrendArrow = TrendArrow.None,

    @SerializedName("alertSoundIntenseSetting")
    var alertSoundIntenseSetting: AlertSoundIntenseSetting = AlertSoundIntenseSetting.SOFT,

    @SerializedName("alertTypes")
    var alertTypes: AlertTypes = AlertTypes.NotSet,

    @SerializedName("lastModifiedTime")
    var lastModifiedTime: CalculatedTime = CalculatedTime(0L, true),

    @SerializedName("lifetimeAlertCount")
    var lifetimeAlertCount: Int? = 0
)
