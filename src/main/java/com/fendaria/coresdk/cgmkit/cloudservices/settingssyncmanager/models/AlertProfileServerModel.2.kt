package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.sdkutils.reflect.BaseMask
import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.FlagMask
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelMask
import com.fendaria.sdkutils.reflect.LiteralDecoder
import com.fendaria.sdkutils.reflect.OffsetMask
import com.fendaria.sdkutils.reflect.ShiftMask
import com.fendaria.sdkutils.reflect.StringCursor
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TailMask
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TimeMask
import com.google.gson.annotations.SerializedName

class AlertProfileServerModel(
    @SerializedName("mobile_platform") val mobilePlatform: String,
    @SerializedName("sdk_version") val sdkVersion: String,
    @SerializedName("alert_profile_type") val alertProfileType: Int,
    @SerializedName("is_enabled") val isEnabled: Boolean,
    @SerializedName("profile_name") val profileName: String,
    @SerializedName("is_schedule_enabled") val isScheduleEnabled: Boolean?,
    @SerializedName("days_enabled") val daysEnabled: Int?,
    @SerializedName("start_time_seconds") val startTimeSeconds: Double?,
    @SerializedName("end_time_seconds") val endTimeSeconds: Double?,
    @SerializedName("settings") val settings: List<AlertSettingServerModel>
) {
    override fun hashCode(): Int {
        var result = mobilePlatform.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        result = 31 * result + alertProfileType
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + profileName.hashCode()
        result = 31 * result + (isScheduleEnabled?.hashCode() ?: 0)
        result = 31 * result + (daysEnabled ?: 0)
        result = 31 * result + (startTimeSeconds?.hashCode() ?: 0)
        result = 31 * result + (endTimeSeconds?.hashCode() ?: 0)
        result = 31 * result + settings.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertProfileServerModel) return false

        if (mobilePlatform != other.mobilePlatform
            || sdkVersion != other.sdkVersion
            || alertProfileType != other.alertProfileType
            || isEnabled != other.isEnabled
            || profileName != other.profileName) {
            return false
        }
        // The boxed values are compared with equals(), not with IEEE 754 rules.
        if (isScheduleEnabled != other.isScheduleEnabled
            || daysEnabled != other.daysEnabled
            || (startTimeSeconds as Any?) != other.startTimeSeconds
            || (endTimeSeconds as Any?) != other.endTimeSeconds) {
            return false
        }
        if (settings != other.settings) return false

        return true
    }

    override fun toString(): String {
        // Each literal below is stored encoded and decoded at run time before it is appended.
        val builder = StringBuilder()
        val firstSeed = LabelMask.value()
        val secondSeed = LabelMask.value()
        builder.append(TextDecoder.decode("", (firstSeed xor 0x29d8).toShort(), (secondSeed xor 0x1ee3).toShort()))
            .append(mobilePlatform)
        val thirdSeed = LabelMask.value()
        builder.append(KeyTable.decode("", (thirdSeed xor 0x811).toShort())).append(sdkVersion)
        builder.append(run {
            val key = (BaseMask.value() xor 0x5ffd).toShort()
            val codes = IntArray(19)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                codes[length] = charset.encodeValue(code - (key + key + length))
                length++
            }
            String(codes, 0, length)
        }).append(alertProfileType)
        val flagSeed = FlagMask.value()
        builder.append(LiteralDecoder.decode("", (flagSeed xor 0x6dcf).toShort(), (FlagMask.value() xor 0x257e).toShort()))
            .append(isEnabled)
        builder.append(run {
            val key = (LabelMask.value() xor 0x3b4d).toShort()
            val codes = IntArray(14)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                val keys = KeyTable.KEYS
                val tableKey = keys[length % keys.size]
                codes[length] = charset.encodeValue(code - ((key + length) xor tableKey.toInt()))
                length++
            }
            String(codes, 0, length)
        }).append(profileName)
        builder.append(run {
            val firstKey = (OffsetMask.value() xor 0x7731).inv().toShort()
            val secondKey = (OffsetMask.value() xor 0x79cd).inv().toShort()
            val codes = IntArray(20)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint) - (firstKey + length)
                codes[length] = charset.encodeValue(code + secondKey)
                length++
            }
            String(codes, 0, length)
        }).append(isScheduleEnabled)
        builder.append(run {
            val key = (ShiftMask.value() xor 0x14).inv().toShort()
            val codes = IntArray(14)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                codes[length] = charset.encodeValue((length xor key.toInt()) + code)
                length++
            }
            String(codes, 0, length)
        }).append(daysEnabled)
        builder.append(run {
            val firstKey = (LabelMask.value() xor 0x2f21).toShort()
            val secondKey = (LabelMask.value() xor 0x7267).toShort()
            val codes = IntArray(19)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                val mixed = (length * secondKey) xor firstKey.toInt()
                codes[length] = charset.encodeValue(mixed + code)
                length++
            }
            String(codes, 0, length)
        }).append(startTimeSeconds)
        val timeKey = (TimeMask.value() xor 0x68db).toShort()
        val timeSeed = TimeMask.value()
        builder.append(StringDecoder.decode("", timeKey, (timeSeed xor 0xfe2).toShort())).append(endTimeSeconds)
        builder.append(run {
            val key = (TimeMask.value() xor 0x6ed).toShort()
            val codes = IntArray(11)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                codes[length] = charset.encodeValue(key + key + length + code)
                length++
            }
            String(codes, 0, length)
        }).append(settings)
        builder.append(run {
            val key = (TailMask.value() xor 0x4355).toShort()
            val codes = IntArray(1)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                val keys = KeyTable.KEYS
                val tableKey = keys[length % keys.size]
                codes[length] = charset.encodeValue((tableKey.toInt() xor (key + key + length)) + code)
                length++
            }
            String(codes, 0, length)
        })
        return builder.toString()
    }
}
