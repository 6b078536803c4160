package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.annotations.SerializedName

data class AlertProfileServerModel(
    @JvmField
    @SerializedName("mobile_platform")
    val mobilePlatform: String,

    @JvmField
    @SerializedName("sdk_version")
    val sdkVersion: String,

    @JvmField
    @SerializedName("alert_profile_type")
    val alertProfileType: Int,

    @JvmField
    @SerializedName("is_enabled")
    val isEnabled: Boolean,

    @JvmField
    @SerializedName("profile_name")
    val profileName: String,

    @JvmField
    @SerializedName("is_schedule_enabled")
    val isScheduleEnabled: Boolean?,

    @JvmField
    @SerializedName("days_enabled")
    val daysEnabled: Int?,

    @JvmField
    @SerializedName("start_time_seconds")
    val startTimeSeconds: Double?,

    @JvmField
    @SerializedName("end_time_seconds")
    val endTimeSeconds: Double?,

    @JvmField
    @SerializedName("settings")
    val settings: List<AlertSettingServerModel>
) {
    companion object {
        // Decoded at class initialisation from the encoded literal below.
        @JvmField
        val TAG: String = run {
            val offset = (StateRegisters.read() xor 0x7337).toShort()
            val shift = (StateRegisters.read() xor 0x74eb).toShort()
            // One slot per character of the 23-character literal; a longer literal would overflow
            // this array.
            val codes = IntArray(23)
            val cursor = StringCursor("\u0015A;IL)LJBFJD3FTYIW3VLNV")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                // The subtracted amount grows with index, so equal input characters decode
                // differently by position. The shift is the same for every character.
                codes[index] = charset.fromCode(charset.toCode(ch) - (offset + index) + shift)
                index++
            }
            // Only the first index codes are used, so unfilled slots are dropped.
            String(codes, 0, index)
        }
    }
}
