/*
 * Holds one alert-settings record whose JSON field names are set through Gson's SerializedName,
 * built either from ready-made time strings or from a Date. The secondary constructors format one
 * Date into both the system and display time strings. The shorter constructor leaves the four
 * trailing fields null, while the longer one fills them and stamps the record version. Private
 * helpers produce the default name, the default sound and the version string, building each one
 * code point at a time from a reader.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external

import com.fendaria.coresdk.cgmkit.utils.formatDisplayTime
import com.fendaria.coresdk.cgmkit.utils.formatSystemTime
import com.fendaria.sdkutils.reflect.___15
import com.fendaria.sdkutils.reflect._u1ac9__2
import com.fendaria.sdkutils.reflect._u1ad8u1ada
import com.fendaria.sdkutils.reflect._u866_6
import com.fendaria.sdkutils.reflect.u868u861
import com.fendaria.sdkutils.reflect.u872u1ada
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Name, sound and the numeric settings have defaults, but the four nullable trailing fields have
 * none, so a direct caller must pass them, even if only as null.
 */
data class AlertSettings(
    @SerializedName("RecordedSystemTime")
    val recordedSystemTime: String,
    @SerializedName("RecordedDisplayTime")
    val recordedDisplayTime: String,
    @SerializedName("Name")
    val name: String = defaultName(),
    @SerializedName("Value")
    val value: Int = 0,
    @SerializedName("Delay")
    val delay: Int = 0,
    @SerializedName("Snooze")
    val snooze: Int = 0,
    @SerializedName("Sound")
    val sound: String = defaultSound(),
    @SerializedName("Enabled")
    val isEnabled: Boolean = false,
    @SerializedName("SecondaryTriggerCondition")
    val secondaryTriggerCondition: Int?,
    @SerializedName("SoundTheme")
    val soundTheme: String?,
    @SerializedName("SoundOutputMode")
    val soundOutputMode: String?,
    @SerializedName("RecordVersion")
    val version: String?
) {
    /**
     * Both time strings come from the same Date, so they describe one instant. Version stays null
     * here, which sets these records apart from those made by the longer constructor.
     */
    constructor(
        timestamp: Date,
        name: String,
        value: Int,
        delay: Int,
        snooze: Int,
        sound: String,
        isEnabled: Boolean
    ) : this(
        recordedSystemTime = timestamp.formatSystemTime(),
        recordedDisplayTime = timestamp.formatDisplayTime(),
        name = name,
        value = value,
        delay = delay,
        snooze = snooze,
        sound = sound,
        isEnabled = isEnabled,
        secondaryTriggerCondition = null,
        soundTheme = null,
        soundOutputMode = null,
        version = null
    )

    /**
     * soundTheme and soundOutputMode must be non-null here, though the fields accept null. Only
     * this path sets version, through extendedRecordVersion.
     */
    constructor(
        timestamp: Date,
        name: String,
        value: Int,
        delay: Int,
        snooze: Int,
        sound: String,
        isEnabled: Boolean,
        secondaryTriggerCondition: Int?,
        soundTheme: String,
        soundOutputMode: String
    ) : this(
        recordedSystemTime = timestamp.formatSystemTime(),
        recordedDisplayTime = timestamp.formatDisplayTime(),
        name = name,
        value = value,
        delay = delay,
        snooze = snooze,
        sound = sound,
        isEnabled = isEnabled,
        secondaryTriggerCondition = secondaryTriggerCondition,
        soundTheme = soundTheme,
        soundOutputMode = soundOutputMode,
        version = extendedRecordVersion()
    )
}

// The following helpers decode the encoded string constants used as default values.

private fun defaultName(): String {
    // Both shifts read the same source, XORed with different constants. Each output code point
    // adds base, offset and the running index to the decoded unit.
    val base = (_u1ad8u1ada.`ࡡ`() xor 0x1525).toShort()
    val offset = (_u1ad8u1ada.`ࡡ`() xor 0x3f93).toShort()
    val codePoints = IntArray(11)
    val reader = u868u861("")
    var index = 0
    // The loop runs as long as the reader reports more units, so the resulting length is the count
    // of units read, not the array size.
    while (reader.`ࡳ`()) {
        val unit = reader.`_ᫎ`()
        val codec = _u1ac9__2.___58(unit)
        codePoints[index] = codec.`_ᫀ_6`(base + index + codec.`ࡨ`(unit) + offset)
        index++
    }
    return String(codePoints, 0, index)
}

private fun defaultSound(): String {
    val base = (_u866_6.`ࡡ`() xor 0x67de).toShort()
    val codePoints = IntArray(7)
    val reader = u868u861("")
    var index = 0
    while (reader.`ࡳ`()) {
        val unit = reader.`_ᫎ`()
        val codec = _u1ac9__2.___58(unit)
        val encoded = codec.`ࡨ`(unit)
        val keys = ___15.`ࡡ`
        // The key table is cycled by index modulo its size, so its entries repeat over longer
        // input.
        val key = keys[index % keys.size]
        codePoints[index] = codec.`_ᫀ_6`(encoded - (key.toInt() xor (base + index)))
        index++
    }
    return String(codePoints, 0, index)
}

private fun extendedRecordVersion(): String {
    val base = (u872u1ada.`ࡡ`() xor 0x468b).toShort()
    val offset = (u872u1ada.`ࡡ`() xor 0x380a).toShort()
    val codePoints = IntArray(3)
    val reader = u868u861("")
    var index = 0
    while (reader.`ࡳ`()) {
        val unit = reader.`_ᫎ`()
        val codec = _u1ac9__2.___58(unit)
        // Unlike defaultName, base plus index and then offset are subtracted from the decoded unit
        // rather than added.
        codePoints[index] = codec.`_ᫀ_6`(codec.`ࡨ`(unit) - (base + index) - offset)
        index++
    }
    return String(codePoints, 0, index)
}
