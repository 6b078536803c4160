/*
 * Converts alert profiles between the app's persisted alert types and the JSON shape used for
 * settings sync, with Gson field names set by @SerializedName. The data class carries the wire
 * fields and defines its own equals and hashCode, plus a toString whose labels are decoded from
 * encoded literals on each call. Companion helpers translate enums and a weekday bitmask in both
 * directions. toPersistence walks the server settings list, resolves each code to an
 * AlertIdentifier and writes one AlertSetting into a persistence object built from the existing
 * settings. Further helpers build a server setting from a stored AlertSetting and map a stored
 * sound name back to an AlertSound.
 */
package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.StateRegisters
import com.fendaria.sdkutils.reflect.StringCursor
import com.google.gson.annotations.SerializedName
import com.fendaria.sdkutils.reflect.BaseMask
import com.fendaria.sdkutils.reflect.FlagMask
import com.fendaria.sdkutils.reflect.KeyTable
import com.fendaria.sdkutils.reflect.LabelMask
import com.fendaria.sdkutils.reflect.LiteralDecoder
import com.fendaria.sdkutils.reflect.OffsetMask
import com.fendaria.sdkutils.reflect.ShiftMask
import com.fendaria.sdkutils.reflect.StringDecoder
import com.fendaria.sdkutils.reflect.TailMask
import com.fendaria.sdkutils.reflect.TextDecoder
import com.fendaria.sdkutils.reflect.TimeMask
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSchedule
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertSound
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundIntenseSetting
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.sdkutils.reflect.CharCodec
import com.fendaria.sdkutils.reflect.LabelDecoder
import com.fendaria.sdkutils.reflect.MessageDecoder
import com.fendaria.sdkutils.reflect.MessageSeed
import com.fendaria.sdkutils.reflect.PrefixSeed
import com.fendaria.sdkutils.reflect.SingleKeyDecoder
import com.fendaria.sdkutils.reflect.TagSeed
import java.util.concurrent.TimeUnit
import com.fendaria.sdkutils.reflect.CryptoUtils
import com.fendaria.sdkutils.reflect.MersenneTwister
import com.fendaria.sdkutils.reflect.PayloadLoader
import com.fendaria.sdkutils.reflect.CipherUtils
import com.fendaria.sdkutils.reflect.DiagnosticHelper
import com.fendaria.sdkutils.reflect.CommandHelper
import com.fendaria.sdkutils.reflect.TxStateHelper
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.CipherStreamLoader
import com.fendaria.sdkutils.reflect.RandomSource2
import com.fendaria.sdkutils.reflect.ReflectiveDispatcher
import com.fendaria.sdkutils.reflect.ValueCache
import com.fendaria.sdkutils.reflect.ContextLocator
import com.fendaria.sdkutils.reflect.RandomSource3
import com.fendaria.sdkutils.reflect.SdkUtils
import com.fendaria.sdkutils.reflect.EntropySource
import com.fendaria.sdkutils.reflect.EnvironmentChecker
import com.fendaria.sdkutils.reflect.SeedTable
import com.fendaria.sdkutils.reflect.BaseProvider
import com.fendaria.sdkutils.reflect.CharDecoder
import com.fendaria.sdkutils.reflect.ConstantDecoder
import com.fendaria.sdkutils.reflect.KeyProvider
import com.fendaria.sdkutils.reflect.MaskProvider
import com.fendaria.sdkutils.reflect.NameDecoder
import com.fendaria.sdkutils.reflect.OffsetProvider
import com.fendaria.sdkutils.reflect.SaltProvider
import com.fendaria.sdkutils.reflect.SeedProvider
import com.fendaria.sdkutils.reflect.ShiftProvider
import com.fendaria.sdkutils.reflect.SymbolDecoder
import com.fendaria.sdkutils.reflect.TokenDecoder
import com.fendaria.sdkutils.reflect.ValueDecoder
import com.fendaria.sdkutils.reflect.WordDecoder

/**
 * equals compares every constructor field and hashCode folds in the same fields. The four schedule
 * fields are nullable, and each consumer substitutes its own default when one is null:
 * toPersistence uses false for isScheduleEnabled, and the schedule helpers use 0 for daysEnabled
 * and for missing times. settings is the only collection field, and its element order affects
 * equality.
 */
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
            // The two keys come from two separate StateRegisters.read() calls, each XORed with its
            // own constant and cut to 16 bits. toShort keeps only the low 16 bits, sign-extended:
            // a value of 0x12345 becomes 0x2345, and 0x18000 becomes -32768. Swapping the two
            // calls would change the decoded text unless both reads return the same value.
            val offset = (StateRegisters.read() xor 0x7337).toShort()
            val shift = (StateRegisters.read() xor 0x74eb).toShort()
            // The buffer has one slot per character of the literal below. A longer literal would
            // overflow it with an ArrayIndexOutOfBoundsException, and a shorter one leaves unused
            // slots that String(codes, 0, index) ignores.
            val codes = IntArray(23)
            val cursor = StringCursor("\u0015A;IL)LJBFJD3FTYIW3VLNV")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val charset = CharacterSet.of(ch)
                // Each character is shifted down by offset plus its position and up by shift,
                // inside the numeric space of its CharacterSet. With offset 3 and shift 5, the
                // character at index 2 with code 100 maps to 100 - (3 + 2) + 5 = 100, while index
                // 0 maps to 102. Short operands are widened to Int before the sum, so only the
                // final conversion back to a character limits the range.
                codes[index] = charset.fromCode(charset.toCode(ch) - (offset + index) + shift)
                index++
            }
            // Only the first index entries were written, so the string is built from that filled
            // prefix rather than from the whole array.
            String(codes, 0, index)
        }
    }

    /**
     * Uses the usual multiply-by-31 fold, in the same field order that equals compares. A null
     * nullable field adds 0, and Int overflow wraps silently. If the running result is 2 and the
     * next field hashes to 5, the result becomes 31 * 2 + 5 = 67. Equal objects therefore always
     * produce equal hashes, because every field that equals checks is included here.
     */
    override fun hashCode(): Int {
        var result = mobilePlatform.hashCode()
        result = 31 * result + sdkVersion.hashCode()
        // The Int profile type is added directly, which matches Int.hashCode returning the value
        // itself.
        result = 31 * result + alertProfileType
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + profileName.hashCode()
        result = 31 * result + (isScheduleEnabled?.hashCode() ?: 0)
        // A null daysEnabled and a daysEnabled of 0 both add 0. They hash alike even though equals
        // tells them apart, which is allowed because unequal objects may share a hash.
        result = 31 * result + (daysEnabled ?: 0)
        // Double.hashCode mixes the bits of the value, so 0.0 and -0.0 hash differently, just as
        // Double.equals treats them as different. That keeps the hash consistent with the boxed
        // comparison in equals.
        result = 31 * result + (startTimeSeconds?.hashCode() ?: 0)
        result = 31 * result + (endTimeSeconds?.hashCode() ?: 0)
        result = 31 * result + settings.hashCode()
        return result
    }

    /**
     * The identity check returns early for the same instance. The `is` check rejects null and
     * every other type, so the comparisons below only run against another AlertProfileServerModel.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlertProfileServerModel) return false

        // The five non-null fields are compared first. Any mismatch ends the check with false, and
        // the grouping only affects how soon a difference is found, not the result.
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
        // List equality compares element by element with AlertSettingServerModel.equals. The same
        // settings in a different order therefore make two profiles unequal.
        if (settings != other.settings) return false

        return true
    }

    /**
     * The builder alternates a decoded label with the raw field value, in constructor order, and
     * ends with a decoded closing segment. Nullable fields that are null are appended as the text
     * null. settings is appended through List.toString, which in turn calls each element's
     * toString.
     */
    override fun toString(): String {
        // Each literal below is stored encoded and decoded at run time before it is appended.
        val builder = StringBuilder()
        // Two LabelMask values are read one after the other. The first is paired with 0x29d8 and
        // the second with 0x1ee3, so reordering the reads changes both keys unless the two reads
        // return the same value.
        val firstSeed = LabelMask.value()
        val secondSeed = LabelMask.value()
        builder.append(TextDecoder.decode("", (firstSeed xor 0x29d8).toShort(), (secondSeed xor 0x1ee3).toShort()))
            .append(mobilePlatform)
        val thirdSeed = LabelMask.value()
        builder.append(KeyTable.decode("", (thirdSeed xor 0x811).toShort())).append(sdkVersion)
        builder.append(run {
            // This segment subtracts twice the key plus the position from each code. With key 4,
            // the code at index 1 is lowered by 4 + 4 + 1 = 9. The Short key is widened to Int
            // before the sum.
            val key = (BaseMask.value() xor 0x5ffd).toShort()
            val codes = IntArray(19)
            val cursor = StringCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.nextCodePoint()
                val charset = CharacterSet.of(codePoint)
                val code = charset.decodeValue(codePoint)
                // codes[length] is written before length is increased, so the buffer of 19 slots
                // bounds how many characters this literal may hold.
                codes[length] = charset.encodeValue(code - (key + key + length))
                length++
            }
            String(codes, 0, length)
        }).append(alertProfileType)
        val flagSeed = FlagMask.value()
        builder.append(LiteralDecoder.decode("", (flagSeed xor 0x6dcf).toShort(), (FlagMask.value() xor 0x257e).toShort()))
            .append(isEnabled)
        builder.append(run {
            // The key is combined with the position and then XORed with a table entry picked by
            // position modulo the table size. The table therefore repeats every KEYS.size
            // characters: with a 5-entry table, index 7 would use entry 2.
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
                // The position is added to the key before the XOR, so (key + length) xor tableKey
                // is not the same as key + (length xor tableKey). Moving the parentheses changes
                // every character after the first.
                codes[length] = charset.encodeValue(code - ((key + length) xor tableKey.toInt()))
                length++
            }
            String(codes, 0, length)
        }).append(profileName)
        // Both keys are complemented with inv() before being cut to 16 bits. If a mask value XORed
        // with 0x7731 gave 0x00001000, inv() yields 0xFFFFEFFF and toShort keeps 0xEFFF, which is
        // -4097. Each code is lowered by firstKey plus its position and raised by secondKey, in
        // two steps.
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
            // Each code is raised by the position XORed with the complemented key, not by a sum.
            // With a key of 6, index 3 adds 3 xor 6 = 5, while index 0 adds 6.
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
            // Each code is raised by the position times secondKey, XORed with firstKey. Because
            // the multiplication depends on the position, index 0 adds exactly firstKey, and later
            // positions move further away from it.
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
        // The two TimeMask reads are split: the first, XORed with 0x68db, is passed as the first
        // key, and the second, XORed with 0xfe2, as the second key. Their order must match the
        // decoder's parameter order.
        val timeKey = (TimeMask.value() xor 0x68db).toShort()
        val timeSeed = TimeMask.value()
        builder.append(StringDecoder.decode("", timeKey, (timeSeed xor 0xfe2).toShort())).append(endTimeSeconds)
        builder.append(run {
            // This is the inverse shape of the segment at index-length subtraction: each code is
            // raised by twice the key plus its position. With key 10, index 2 adds 22.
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
            // The closing segment uses a one-slot buffer. Each code is raised by a table entry
            // XORed with twice the key plus the position, so its single character depends on both
            // the TailMask value and the first table entry.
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

    companion object {

        /**
         * The when is exhaustive over AlertProfileType without an else branch. Adding a constant
         * to that enum therefore stops compilation here until a number is assigned. Numbers 1 to 9
         * follow the order of the branches, and mapToAlertProfileType reverses each pair.
         */
        private fun mapFromAlertProfileType(valueFromLocal: AlertProfileType): Int {
            return when (valueFromLocal) {
                AlertProfileType.NightVA -> 1
                AlertProfileType.DayVA -> 2
                AlertProfileType.Night3 -> 3
                AlertProfileType.Day3 -> 4
                AlertProfileType.NightVAExcludingTime -> 5
                AlertProfileType.DayVAExcludingTime -> 6
                AlertProfileType.BloodGlucoseCheck -> 7
                AlertProfileType.LowAlertBG -> 8
                AlertProfileType.Retry -> 9
            }
        }

        // One bit per weekday, Sunday in bit 0.
        private fun mapFromAlertsSchedule(alertSchedule: AlertSchedule): Int {
            // Each weekday flag sets one bit, so a schedule for Monday, Wednesday and Friday gives
            // 2 + 8 + 32 = 42, and one with no days gives 0. Bits 7 and above are never set by
            // this method.
            var days = 0
            if (alertSchedule.isSunday) {
                days = days or 1
            }
            if (alertSchedule.isMonday) {
                days = days or 2
            }
            if (alertSchedule.isTuesday) {
                days = days or 4
            }
            if (alertSchedule.isWednesday) {
                days = days or 8
            }
            if (alertSchedule.isThursday) {
                days = days or 16
            }
            if (alertSchedule.isFriday) {
                days = days or 32
            }
            if (alertSchedule.isSaturday) {
                days = days or 64
            }
            return days
        }

        /**
         * Encodes the three intensity constants as 0, 1 and 2. mapToSoundIntensity in this
         * companion maps those same numbers back, so the two round-trip for every constant listed.
         */
        private fun mapFromSoundIntensity(valueFromAlertSettings: AlertSoundIntenseSetting): Int {
            return when (valueFromAlertSettings) {
                AlertSoundIntenseSetting.NoSound -> 0
                AlertSoundIntenseSetting.NormalNonSilentSchedule -> 1
                AlertSoundIntenseSetting.EscalatingNonSilentSchedule -> 2
            }
        }

        /**
         * Encodes OFF, ON and Escalating as 0, 1 and 2, and mapToSoundSetting in this companion
         * maps the same numbers back to the same constants.
         */
        private fun mapFromSoundSetting(valueFromServer: AlertSoundSetting): Int {
            return when (valueFromServer) {
                AlertSoundSetting.OFF -> 0
                AlertSoundSetting.ON -> 1
                AlertSoundSetting.Escalating -> 2
            }
        }

        private fun mapFromTrendRate(rate: Int, alertTypes: AlertTypes): TrendArrow {
            if (rate == 0) {
                return TODO()
            }
            return when (alertTypes) {
                AlertTypes.RisingFastGlucose -> TODO()
                else -> TODO()
            }
        }

        /**
         * Reverses mapFromAlertProfileType for 1 to 9, so a profile type encoded by that method
         * and decoded here comes back as the same constant.
         */
        private fun mapToAlertProfileType(valueFromServer: Int): AlertProfileType {
            return when (valueFromServer) {
                1 -> AlertProfileType.NightVA
                2 -> AlertProfileType.DayVA
                3 -> AlertProfileType.Night3
                4 -> AlertProfileType.Day3
                5 -> AlertProfileType.NightVAExcludingTime
                6 -> AlertProfileType.DayVAExcludingTime
                7 -> AlertProfileType.BloodGlucoseCheck
                8 -> AlertProfileType.LowAlertBG
                9 -> AlertProfileType.Retry
                else -> TODO()
            }
        }

        private fun mapToAlertSchedule(
            valueFromServer: Int?,
            startTimeSeconds: Double?,
            endTimeSeconds: Double?
        ): AlertSchedule {
            // A null bitmask is read as 0, which turns every weekday off. For 42, bits 1, 3 and 5
            // are set, so only the Monday, Wednesday and Friday arguments are true. The start and
            // end seconds are passed through unchanged, followed by two fixed zeros.
            val days = valueFromServer ?: 0
            return AlertSchedule(
                isKthBitSet(days, 0),
                isKthBitSet(days, 1),
                isKthBitSet(days, 2),
                isKthBitSet(days, 3),
                isKthBitSet(days, 4),
                isKthBitSet(days, 5),
                isKthBitSet(days, 6),
                startTimeSeconds,
                endTimeSeconds,
                0,
                0
            )
        }

        /**
         * Always returns ten entries, one per persisted alert slot, in a fixed order starting with
         * urgent low soon and ending with the basal alert. Each entry pairs a persistence field
         * with the AlertIdentifier that the server receives for it.
         */
        private fun mapToAlertSettings(alertSetting: AlertSettingsPersistence): List<AlertSettingServerModel> {
            val models: MutableList<AlertSettingServerModel> = mutableListOf()
            models.add(
                createAlertSettingServerModel(
                    alertSetting.urgentLowSoonAlertSetting,
                    AlertIdentifier.UrgentLowSoonGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.urgentLowAlertSetting,
                    AlertIdentifier.UrgentLowGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.lowAlertSetting,
                    AlertIdentifier.LowGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.highAlertSetting,
                    AlertIdentifier.HighGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.risingFastAlertSetting,
                    AlertIdentifier.RisingFastGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.fallingFastAlertSetting,
                    AlertIdentifier.FallingFastGlucose
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.signalLossAlertSetting,
                    AlertIdentifier.SignalLoss
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.briefSensorIssueAlertSetting,
                    AlertIdentifier.BriefSensorIssue
                )
            )
            // The technical slot is sent under the SensorFailed identifier. toPersistence maps
            // SensorFailed back to technicalAlertSetting, so the pair round-trips.
            models.add(
                createAlertSettingServerModel(
                    alertSetting.technicalAlertSetting,
                    AlertIdentifier.SensorFailed
                )
            )
            models.add(
                createAlertSettingServerModel(
                    alertSetting.dexBasalAlertSetting,
                    AlertIdentifier.DexBasal
                )
            )
            return models
        }

        private fun mapToSoundIntensity(valueFromServer: Int): AlertSoundIntenseSetting {
            return when (valueFromServer) {
                0 -> AlertSoundIntenseSetting.NoSound
                1 -> AlertSoundIntenseSetting.NormalNonSilentSchedule
                2 -> AlertSoundIntenseSetting.EscalatingNonSilentSchedule
                else -> TODO()
            }
        }

        private fun mapToSoundSetting(valueFromServer: Int): AlertSoundSetting {
            return when (valueFromServer) {
                0 -> AlertSoundSetting.OFF
                1 -> AlertSoundSetting.ON
                2 -> AlertSoundSetting.Escalating
                else -> TODO()
            }
        }

        private fun mapToTrendRate(risingFallingRate: TrendArrow): Int {
            return when (risingFallingRate) {
                TrendArrow.NOT_COMPUTABLE -> TODO()
                TrendArrow.NO_ARROW -> TODO()
                TrendArrow.SOLID_UP -> TODO()
                TrendArrow.SOLID_DOWN -> TODO()
                TrendArrow.DOUBLE_UP -> TODO()
                TrendArrow.DOUBLE_DOWN -> TODO()
                TrendArrow.SINGLE_UP -> TODO()
                TrendArrow.SINGLE_DOWN -> TODO()
                TrendArrow.DIAGONAL_UP -> TODO()
                TrendArrow.DIAGONAL_DOWN -> TODO()
            }
        }

        private fun createAlertSettingServerModel(
            alertSettingType: AlertSetting,
            alertIdentifier: AlertIdentifier
        ): AlertSettingServerModel {
            // Only the first entry of mSchedule supplies the sound and intensity, so an
            // AlertSetting with an empty schedule throws IndexOutOfBoundsException here. mValue is
            // passed for two separate constructor arguments.
            return AlertSettingServerModel(
                alertSettingType.isDisabled(),
                alertIdentifier,
                alertSettingType.mValue,
                alertSettingType.mValue,
                mapFromSoundSetting(alertSettingType.mSchedule[0].sound),
                mapFromSoundIntensity(alertSettingType.mSchedule[0].intensity),
                0,
                mapToTrendRate(alertSettingType.mTrendArrow),
                0
            )
        }

        private fun getSound(
            alertTypes: AlertTypes,
            alertSettingsDefaults: Map<AlertTypes, AlertSetting>,
            alertSettingServerModel: AlertSettingServerModel
        ): AlertSound {
            // When the defaults map has no entry for the alert type, the let block is skipped and
            // the result is CheckBGTone, without reading the server model at all.
            return alertSettingsDefaults[alertTypes]?.let {
                when (alertTypes) {
                    AlertTypes.HighGlucose -> TODO()
                    else -> TODO()
                }
            } ?: run { AlertSound.CheckBGTone }
        }

        /**
         * Infix calls bind tighter than !=, so this reads as ((1 shl k) and n) != 0. For n = 42
         * and k = 3, 1 shl 3 = 8 and 42 and 8 = 8, giving true; for k = 2 the AND is 0, giving
         * false.
         */
        private fun isKthBitSet(n: Int, k: Int): Boolean {
            return 1 shl k and n != 0
        }

    }

    companion object {
        /**
         * Being an extension declared inside the companion, it can only be called where that
         * companion is in scope. The result starts from
         * AlertSettingsPersistence(existingAlertSettings), so any alert slot that the server list
         * does not mention keeps whatever that constructor gives it. The profile-level fields are
         * set first, then each server setting overwrites its matching slot.
         */
        fun AlertProfileServerModel.toPersistence(localSlotMapper: CalculatedTime, existingAlertSettings: Map<AlertTypes, AlertSetting>, developerLogger: IDeveloperLogger): AlertSettingsPersistence {
            val alertSettingsPersistence = AlertSettingsPersistence(existingAlertSettings)

            alertSettingsPersistence.displayProfileName = profileName

            // Only 1 maps to SECONDARY. Every other value, including 2 to 9 and any out-of-range
            // number, becomes PRIMARY.
            alertSettingsPersistence.alertProfileType = when (alertProfileType) {
                1 -> AlertProfileType.SECONDARY
                else -> AlertProfileType.PRIMARY
            }


            // A missing flag means scheduling is off. The schedule itself is still built from the
            // days and times, so turning the flag on later has data to use.
            alertSettingsPersistence.isSchedulingEnabled = isScheduleEnabled ?: false
            alertSettingsPersistence.alertSchedule = mapToAlertSchedule(daysEnabled, startTimeSeconds, endTimeSeconds)

            // Both timestamps are set to the same CalculatedTime instance passed in, so they start
            // equal.
            alertSettingsPersistence.lastModifiedTime = localSlotMapper
            alertSettingsPersistence.lastSyncTime = localSlotMapper

            // Settings are applied in list order, and each branch replaces its whole slot. If the
            // list holds two entries with the same identifier code, the later one wins.
            for (serverSetting in settings) {
                // The code is matched against AlertIdentifier.allAlertIdentifiers, and the first
                // identifier with that code is used. A code that matches none gives null, which
                // falls through to the else branch and is only logged.
                when (val identifier = AlertIdentifier.allAlertIdentifiers.firstOrNull { it.code == serverSetting.alertIdentifier }) {
                    AlertIdentifier.UrgentLowGlucose -> {
                        // Every branch follows this shape. Null delay or snooze flags become
                        // false. Delay and snooze lengths go from seconds to whole minutes with
                        // TimeUnit.SECONDS.toMinutes, which truncates: 899 seconds gives 14, 900
                        // gives 15, and null gives 0. A null level leaves the threshold null. The
                        // sound comes from getSound below. A null rate gives TrendArrow.None, and
                        // the elvis also turns a null result from mapFromTrendRate into None.
                        alertSettingsPersistence.urgentLowAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.UrgentLow, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting.rate?.let { mapFromTrendRate(it, AlertTypes.UrgentLow) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.UrgentLow,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.UrgentLowSoonGlucose -> {
                        alertSettingsPersistence.urgentLowSoonAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.UrgentLowSoon, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.UrgentLowSoon) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.UrgentLowSoon,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.LowGlucose -> {
                        alertSettingsPersistence.lowAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.Low, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.Low) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.Low,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.HighGlucose -> {
                        alertSettingsPersistence.highAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.High, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.High) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.High,
                            localSlotMapper
                        )
                    }
                    // Same shape as the urgent low branch. Only the target field, the AlertTypes
                    // value and the fixed eighth argument differ, which is 5 here instead of 999.
                    AlertIdentifier.SignalLoss -> {
                        alertSettingsPersistence.signalLossAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.SignalLoss, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            5,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.SignalLoss) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.SignalLoss,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.BriefSensorIssue -> {
                        alertSettingsPersistence.briefSensorIssueAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.BriefSensorIssue, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            999,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.BriefSensorIssue) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.BriefSensorIssue,
                            localSlotMapper
                        )
                    }
                    // Rising fast and falling fast use 2 as the fixed eighth argument, and so does
                    // the basal branch below. Each still passes its own AlertTypes value to
                    // getSound and mapFromTrendRate, so per-type defaults are looked up
                    // separately.
                    AlertIdentifier.RisingFastGlucose -> {
                        alertSettingsPersistence.risingFastAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.RisingFast, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            2,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.RisingFast) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.RisingFast,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.FallingFastGlucose -> {
                        alertSettingsPersistence.fallingFastAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.FallingFast, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            2,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.FallingFast) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.FallingFast,
                            localSlotMapper
                        )
                    }
                    // The SensorFailed identifier fills technicalAlertSetting with the Technical
                    // alert type, matching the pairing that mapToAlertSettings uses in the other
                    // direction. Its fixed eighth argument is 0.
                    AlertIdentifier.SensorFailed -> {
                        alertSettingsPersistence.technicalAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.Technical, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            0,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.Technical) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.Technical,
                            localSlotMapper
                        )
                    }
                    AlertIdentifier.DexBasal -> {
                        alertSettingsPersistence.dexBasalAlertSetting = AlertSetting(
                            serverSetting.isEnabled,
                            serverSetting.level?.let { Mgdl(it.toUInt()) },
                            serverSetting.delayEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.delayLengthSeconds?.toLong() ?: 0L).toInt(),
                            getSound(AlertTypes.DexBasal, existingAlertSettings, serverSetting),
                            serverSetting.snoozeEnabled ?: false,
                            TimeUnit.SECONDS.toMinutes(serverSetting.snoozeLengthSeconds?.toLong() ?: 0L).toInt(),
                            2,
                            mapToSoundSetting(serverSetting.soundPreference),
                            serverSetting. rate?.let { mapFromTrendRate(it, AlertTypes.DexBasal) } ?: TrendArrow.None,
                            mapToSoundIntensity(serverSetting.soundIntensity),
                            AlertTypes.DexBasal,
                            localSlotMapper
                        )
                    }
                    else -> {
                        // Builds the log tag from its encoded form
                        val tagKey = (TagSeed.value() xor 0x586f).toShort()
                        // The log tag is rebuilt on every unmatched setting, not cached. Each code
                        // is raised by the key plus its position: with key 7, index 3 adds 10.
                        val tagChars = IntArray(23)
                        val tagCursor = StringCursor("")
                        var tagLength = 0
                        while (tagCursor.hasNext()) {
                            val codePoint = tagCursor.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            tagChars[tagLength] = codec.fromValue(tagKey + tagLength + codec.toValue(codePoint))
                            tagLength++
                        }
                        val developerLogTag = String(tagChars, 0, tagLength)
                        // A null identifier means the numeric code matched no known identifier.
                        // The error log appends the raw code so that the unknown value can be
                        // seen.
                        if (identifier == null) {
                            val labelKey = (MessageSeed.value() xor 0xffffdce6.toInt()).toShort()
                            val labelSeed = MessageSeed.value()
                            developerLogger.e(
                                developerLogTag,
                                LabelDecoder.decode("", labelKey, ((labelSeed.inv() or 0x6f68) and (labelSeed or 0xffff9097.toInt())).toShort()) + serverSetting.alertIdentifier
                            )
                        } else {
                            // This classifies the identifier by the eight listed glucose and
                            // sensor alerts. A listed one leads to an error log and any other to a
                            // debug log, both under the same tag and message prefix.
                            val isNewAlertAddedToAlertIdentifierEnum: Boolean = when (identifier) {
                                AlertIdentifier.HighGlucose,
                                AlertIdentifier.LowGlucose,
                                AlertIdentifier.UrgentLowGlucose,
                                AlertIdentifier.SignalLoss,
                                AlertIdentifier.BriefSensorIssue,
                                AlertIdentifier.RisingFastGlucose,
                                AlertIdentifier.FallingFastGlucose,
                                AlertIdentifier.UrgentLowSoonGlucose -> true
                                else -> false
                            }
                            // The message prefix is decoded once and shared by both log calls
                            // below, so only the suffix differs between them.
                            val developerLogMessage = SingleKeyDecoder.decode("", (PrefixSeed.value() xor 0x7474).toShort())
                            if (!isNewAlertAddedToAlertIdentifierEnum) {
                                val identifierText = identifier.toString()
                                val firstSeed = MessageSeed.value()
                                val secondSeed = MessageSeed.value()
                                // The second key expression ((s.inv() and 0x6290.inv()) or (0x6290
                                // and s)) equals the complement of s xor 0x6290. For s = 0x6290
                                // the XOR is 0, so the key becomes -1.
                                developerLogger.d(
                                    developerLogTag,
                                    developerLogMessage + identifierText + MessageDecoder.decode(
                                        "",
                                        ((firstSeed.inv() or 0x35c) and (firstSeed or 0xfffffca3.toInt())).toShort(),
                                        ((secondSeed.inv() and 0x6290.inv()) or (0x6290 and secondSeed)).toShort()
                                    )
                                )
                            } else {
                                developerLogger.e(
                                    developerLogTag,
                                    developerLogMessage + identifier + SingleKeyDecoder.unmask("", (MessageSeed.value() xor 0xffffaf91.toInt()).toShort())
                                )
                            }
                        }
                    }
                }
            }

            // The same object that was created from existingAlertSettings is returned after all
            // in-place updates. Nothing in this method copies it.
            return alertSettingsPersistence
        }

        /**
         * Resolution order matters. A non-null server code wins. A null code falls back first to
         * the sound of the current setting for this alert type, then to the default settings
         * table, then to AlertSound.def. serverSetting is nullable, and a null model is handled
         * the same way as a null sound.
         */
        private fun getSound(alertType: AlertTypes, currentAlertSettings: Map<AlertTypes, AlertSetting>, serverSetting: AlertSettingServerModel?): AlertSound {
            val sound = serverSetting?.sound

            if (sound == null) {
                val previousSound = currentAlertSettings[alertType]?.sound
                if (previousSound != null) {
                    return previousSound
                }
                val defaultSound = AlertSettingsPersistence.defaultAlertSettings[alertType]?.sound
                if (defaultSound != null) {
                    return defaultSound
                }
                return AlertSound.def
            }

            // Only -100, 255 and 0 to 4 have their own sounds. Any other code, such as 7 or -1,
            // skips the when and reaches the SystemDefaultBeep return below.
            when (sound) {
                -100 -> return AlertSound.Default
                255 -> return AlertSound.Fendaria
                0 -> return AlertSound.Beep
                1 -> return AlertSound.Chirp
                2 -> return AlertSound.Glass
                3 -> return AlertSound.SoftBells
                4 -> return AlertSound.Harp
            }

            return AlertSound.SystemDefaultBeep
        }

        /**
         * Scans the enum constants in declaration order and returns the first whose
         * valueFromServer matches. If two constants shared a value, the earlier one would always
         * win. No match gives AUTO.
         */
        private fun mapToSoundSetting(valueFromServer: Int): AlertSoundSetting {
            for (alertSoundSetting in AlertSoundSetting.values()) {
                if (alertSoundSetting.valueFromServer == valueFromServer) {
                    return alertSoundSetting
                }
            }
            return AlertSoundSetting.AUTO
        }

        /**
         * Same linear scan as the sound setting lookup. A code that no constant carries gives
         * MEDIUM rather than an exception.
         */
        private fun mapToSoundIntensity(valueFromServer: Int): AlertSoundIntenseSetting {
            for (alertSoundIntenseSetting in AlertSoundIntenseSetting.values()) {
                if (alertSoundIntenseSetting.valueFromServer == valueFromServer) {
                    return alertSoundIntenseSetting
                }
            }

            return AlertSoundIntenseSetting.MEDIUM
        }

        private fun mapFromTrendRate(rate: Int, alertTypes: AlertTypes): TrendArrow? {
            // If the default settings mark this alert type's trend as not synced, the server rate
            // is ignored and None is returned. A missing default, trend or flag counts as false,
            // so the rate is then looked up normally.
            val defaultValueNotSynced = AlertSettingsPersistence.defaultAlertSettings[alertTypes]?.alertTrend?.isTrendValueDefaultNotSyncedAssigned ?: false
            if (defaultValueNotSynced) return TrendArrow.None

            // Returns the first TrendArrow whose valueFromServer equals the rate. An unknown rate
            // gives None, so this method never returns null even though its type allows it.
            for (arrow in TrendArrow.values()) {
                if (arrow.valueFromServer == rate) {
                    return arrow
                }
            }

            return TrendArrow.None
        }

        private fun mapToAlertSchedule(valueFromServer: Int?, startTimeSeconds: Double?, endTimeSeconds: Double?): AlertSchedule {
            val minutesInDay = 1440
            // Seconds are divided by 60 and truncated toward zero: 1830.0 seconds is 30.5 minutes,
            // which becomes 30. A null time gives 0. A value of 86400.0 seconds gives 1440, equal
            // to minutesInDay.
            val startMinutes = startTimeSeconds?.let { (it / 60).toInt() } ?: 0
            val endMinutes = endTimeSeconds?.let { (it / 60).toInt() } ?: 0

            return AlertSchedule(
                daysToSchedule = valueFromServer ?: 0,
                startMinutes = startMinutes,
                endMinutes = endMinutes,
                minutesInDay = minutesInDay
            )
        }
    }

    override fun isValid(): Boolean {
        profileId.apply {
            if (!inRangeOf(0, 4)) return false
        }
        if (dashBoardMessageAlertSetting.isValid().not()) {return false}
        if (signalLossAlertSetting.isValid().not()) {return false}
        if (systemAlertSetting.isValid().not()) {return false}
        if (technicalAlertSetting.isValid().not()) {return false}
        if (highAlertSetting.isValid().not()) {return false}
        if (lowAlertSetting.isValid().not()) {return false}
        if (urgentLowAlertSetting.isValid().not()) {return false}
        if (urgentLowSoonAlertSetting.isValid().not()) {return false}
        if (fallRateAlertSetting.isValid().not()) {return false}
        if (riseRateAlertSetting.isValid().not()) {return false}
        return true
    }

    companion object {

        // Decodes an obfuscated string one code point at a time into a buffer of the given size.
        private fun decodeString(encoded: String, size: Int, transform: (Int, Int) -> Int): String {
            // The buffer size is the number of code points expected. A literal with more code
            // points than size throws ArrayIndexOutOfBoundsException, while a shorter one leaves
            // trailing slots that the returned String ignores.
            val codes = IntArray(size)
            val cursor = StringCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val codePoint = cursor.next()
                val charset = CharacterSet.forChar(codePoint)
                // The transform receives the code inside the character's own set and the
                // zero-based position, and must return a code in that same set. That lets each
                // caller supply its own per-position formula while sharing the loop.
                codes[index] = charset.charOf(transform(charset.codeOf(codePoint), index))
                index++
            }
            return String(codes, 0, index)
        }

        /**
         * Picks a table entry by position modulo the table size, so entries repeat every
         * KeyTable.keys.size characters. Positions here always start at 0, so the modulo is never
         * negative.
         */
        private fun tableKey(index: Int): Int = KeyTable.keys[index % KeyTable.keys.size].toInt()

        // Selector 7 builds the server model from (AlertSetting, AlertIdentifier); other selectors are handled elsewhere.
        private fun buildServerModel(i: Int, vararg os: Any?): Any? {
            // Kotlin's % keeps the sign of the dividend, so a negative i gives a result of zero or
            // less and never reaches 7. If the XOR happened to be zero, the division would throw
            // ArithmeticException.
            val selector = i % (ValueCache.key() xor 0xdaf37513.toInt())
            if (selector != 7) {
                return toPersistence(selector, *os)
            }
            // Arguments are taken by position: the first must be an AlertSetting and the second an
            // AlertIdentifier. A wrong type throws ClassCastException, and fewer than two
            // arguments throws ArrayIndexOutOfBoundsException.
            val alertSetting = os[0] as AlertSetting
            val identifier = os[1] as AlertIdentifier
            val enabled = alertSetting.isEnabled
            // Each sound constant has its own encoded name and decoding formula, and any sound not
            // listed falls to the final CipherUtils branch. Adding a sound therefore gives it that
            // fallback name until a branch is added here.
            val sound = when (alertSetting.soundId) {
                AlertSound.LOW_ALERT -> {
                    val key = (StateRegisters.key() xor 0x1a80).toShort().toInt()
                    // Each code is lowered by a table entry XORed with the key plus its position.
                    // With key 5 and table entry 1 at index 0, the code drops by 1 xor 5 = 4.
                    decodeString("", 8) { code, index -> code - (tableKey(index) xor (key + index)) }
                }
                AlertSound.LOW -> {
                    val offset = (ValueCache.key() xor 0x4806).toShort().toInt()
                    val shift = (ValueCache.key() xor 0x3339).toShort().toInt()
                    // Both keys come from consecutive ValueCache reads. Each code is raised by
                    // offset, position and shift together, so index 2 with offset 1 and shift 3
                    // adds 6.
                    decodeString("", 3) { code, index -> offset + index + code + shift }
                }
                AlertSound.HIGH_ALERT -> CipherStreamLoader.decode(
                    "",
                    (RandomSource3.key() xor 0x66c5).inv().toShort()
                )
                AlertSound.HIGH -> {
                    val offset = (RandomSource2.key() xor 0x4f48).toShort().toInt()
                    val shift = (RandomSource2.key() xor 0x36af).toShort().toInt()
                    // Subtracts offset plus position and adds shift. The same arithmetic appears
                    // in the falling fast soft and technical alert intense branches, each with its
                    // own keys and buffer size.
                    decodeString("", 4) { code, index -> code - (offset + index) + shift }
                }
                AlertSound.RISE_RATE -> {
                    val offset = (RandomSource.key() xor 0x3be3).toShort().toInt()
                    val shift = (RandomSource.key() xor 0x3b03).toShort().toInt()
                    decodeString("", 10) { code, index -> offset + index + code - shift }
                }
                AlertSound.FALL_RATE -> ReflectiveDispatcher.decode(
                    "",
                    (ValueCache.key() xor 0x12bb).toShort(),
                    (ValueCache.key() xor 0x532f).toShort()
                )
                AlertSound.NERD_ALERT -> {
                    val key = (RandomSource.key() xor 0x212b).toShort().toInt()
                    decodeString("", 9) { code, index -> code - (key + key + index) }
                }
                AlertSound.BABY_CRY -> DiagnosticHelper.decode(
                    "",
                    (EntropySource.key() xor 0x3136).inv().toShort(),
                    (EntropySource.key() xor 0xffffb50c.toInt()).toShort()
                )
                AlertSound.BEEP -> TxStateHelper.decode("", (StateRegisters.key() xor 0x2f43).toShort())
                AlertSound.BLAMO_DINGS -> CryptoUtils.decode(
                    "",
                    (RandomSource.key() xor 0x3e34).toShort(),
                    (RandomSource.key() xor 0x19a1).toShort()
                )
                AlertSound.BUZZER_ALARM_CLOCK -> {
                    val key = (RandomSource2.key() xor 0x1b8b).toShort().toInt()
                    // Each code is raised by a table entry XORed with twice the key plus its
                    // position. Both reads of RandomSource2 in this method feed different
                    // branches, so the order of branches does not share keys.
                    decodeString("", 16) { code, index -> (tableKey(index) xor (key + key + index)) + code }
                }
                AlertSound.DINGING -> {
                    val key = (SeedTable.key() xor 0x587b).toShort().toInt()
                    decodeString("", 7) { code, index -> key + key + index + code }
                }
                AlertSound.DOOR_BELL -> {
                    val offset = (SeedTable.key() xor 0x367f).toShort().toInt()
                    val step = (SeedTable.key() xor 0x507a).toShort().toInt()
                    // The XOR operand grows by step per position: with offset 2 and step 3, index
                    // 4 XORs the table entry with 2 + 2 + 12 = 16 before adding it.
                    decodeString("", 8) { code, index -> (tableKey(index) xor (offset + offset + index * step)) + code }
                }
                AlertSound.POLICE_SIREN -> KeyTable.unmask("", (RandomSource2.key() xor 0x3b6f).toShort())
                AlertSound.SHORT_BEEPS -> SdkUtils.decode("", (MersenneTwister.key() xor 0x43a8).toShort())
                AlertSound.SONAR_HORN -> SdkUtils.decode(
                    "",
                    (RandomSource.key() xor 0x53d5).toShort(),
                    (RandomSource.key() xor 0x79bf).toShort()
                )
                AlertSound.TACATACA -> KeyTable.decode("", (MersenneTwister.key() xor 0x426e).toShort())
                AlertSound.TRUCK_SIREN -> DiagnosticHelper.decode(
                    "",
                    (ValueCache.key() xor 0x5c4f).toShort(),
                    (ValueCache.key() xor 0x78ff).toShort()
                )
                AlertSound.UH_OH -> TxStateHelper.decode("", (RandomSource3.key() xor 0xfffff9f5.toInt()).toShort())
                AlertSound.URGENT_LOW_ALARM -> {
                    val offset = (MersenneTwister.key() xor 0x40ed).toShort().toInt()
                    val step = (MersenneTwister.key() xor 0xe46).toShort().toInt()
                    // Lowers each code by a table entry XORed with position times step plus
                    // offset. The step is read after the offset from the same source, so their
                    // order must stay as written.
                    decodeString("", 14) { code, index -> code - (tableKey(index) xor (index * step + offset)) }
                }
                AlertSound.URGENT_LOW_SOON -> {
                    val key = (StateRegisters.key() xor 0x5738).toShort().toInt()
                    decodeString("", 13) { code, index -> key + key + index + code }
                }
                AlertSound.URGENT_LOW -> {
                    val key = (RandomSource2.key() xor 0x192e).toShort().toInt()
                    decodeString("", 9) { code, index -> (tableKey(index) xor (key + key + index)) + code }
                }
                AlertSound.SIGNAL_LOSS_ALERT -> CipherUtils.decode("", (SeedTable.key() xor 0x551a).toShort())
                AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT -> EnvironmentChecker.decode(
                    "",
                    (SeedTable.key() xor 0x74da).toShort(),
                    (SeedTable.key() xor 0x3f59).toShort()
                )
                AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM -> {
                    val offset = (RandomSource3.key() xor 0xffffaddb.toInt()).toShort().toInt()
                    val step = (RandomSource3.key() xor 0xffffde34.toInt()).toShort().toInt()
                    // Uses a 29-slot buffer, the largest in this method. Each code is raised by
                    // position times step, XORed with offset, with no table involved.
                    decodeString("", 29) { code, index -> ((index * step) xor offset) + code }
                }
                AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE -> CipherStreamLoader.decode(
                    "",
                    (ValueCache.key() xor 0x771a).toShort()
                )
                AlertSound.G7_FALLING_FAST_SOFT -> {
                    val offset = (MersenneTwister.key() xor 0x30a5).toShort().toInt()
                    val shift = (MersenneTwister.key() xor 0x5744).toShort().toInt()
                    decodeString("", 19) { code, index -> code - (offset + index) + shift }
                }
                AlertSound.G7_FALLING_FAST_MEDIUM -> CryptoUtils.decode(
                    "",
                    (RandomSource3.key() xor 0x1fbc).inv().toShort()
                )
                AlertSound.G7_FALLING_FAST_INTENSE -> {
                    val offset = (RandomSource.key() xor 0x3fa4).toShort().toInt()
                    val shift = (RandomSource.key() xor 0x7da6).toShort().toInt()
                    decodeString("", 22) { code, index -> offset + index + code + shift }
                }
                AlertSound.G7_HIGH_SOFT -> {
                    val key = (ValueCache.key() xor 0x3bfc).toShort().toInt()
                    decodeString("", 15) { code, index -> code - (key + key + index) }
                }
                AlertSound.G7_HIGH_MEDIUM -> {
                    val key = (EntropySource.key() xor 0x4ef1).inv().toShort().toInt()
                    decodeString("", 17) { code, index -> code - (key + key + key + index) }
                }
                AlertSound.G7_HIGH_INTENSE -> {
                    val offset = (MersenneTwister.key() xor 0x5c32).toShort().toInt()
                    val shift = (MersenneTwister.key() xor 0x140a).toShort().toInt()
                    decodeString("", 18) { code, index -> offset + index + code - shift }
                }
                AlertSound.G7_LOW_SOFT -> SdkUtils.decode("", (RandomSource3.key() xor 0xfffff4b5.toInt()).toShort())
                AlertSound.G7_LOW_MEDIUM -> CipherUtils.decode("", (ValueCache.key() xor 0x1320).toShort())
                AlertSound.G7_LOW_INTENSE -> SdkUtils.decode(
                    "",
                    (SeedTable.key() xor 0x3f46).toShort(),
                    (SeedTable.key() xor 0x177f).toShort()
                )
                AlertSound.G7_RISING_FAST_SOFT -> KeyTable.decode("", (RandomSource.key() xor 0x4f3c).toShort())
                AlertSound.G7_RISING_FAST_MEDIUM -> {
                    val offset = (ValueCache.key() xor 0x2eab).toShort().toInt()
                    val shift = (ValueCache.key() xor 0x5365).toShort().toInt()
                    decodeString("", 21) { code, index -> code - (offset + index) - shift }
                }
                AlertSound.G7_RISING_FAST_INTENSE -> {
                    val key = (StateRegisters.key() xor 0x2ed3).toShort().toInt()
                    decodeString("", 22) { code, index -> key + key + key + index + code }
                }
                AlertSound.G7_SIGNAL_LOSS_SOFT -> CryptoUtils.decode(
                    "",
                    (RandomSource3.key() xor 0xffffa582.toInt()).toShort(),
                    (RandomSource3.key() xor 0xffff9245.toInt()).toShort()
                )
                AlertSound.G7_SIGNAL_LOSS_MEDIUM -> PayloadLoader.decode(
                    "",
                    (RandomSource3.key() xor 0xffffb7ed.toInt()).toShort()
                )
                AlertSound.G7_SIGNAL_LOSS_INTENSE -> DiagnosticHelper.decode(
                    "",
                    (StateRegisters.key() xor 0x3f10).toShort()
                )
                AlertSound.G7_SYSTEM_MEDIUM -> {
                    val offset = (RandomSource3.key() xor 0xffff8633.toInt()).toShort().toInt()
                    val step = (RandomSource3.key() xor 0x19cc).inv().toShort().toInt()
                    decodeString("", 18) { code, index -> (tableKey(index) xor (offset + offset + index * step)) + code }
                }
                AlertSound.G7_TECHNICAL_ALERT_SOFT -> {
                    val offset = (RandomSource.key() xor 0x6b96).toShort().toInt()
                    val step = (RandomSource.key() xor 0x39f0).toShort().toInt()
                    // offset XOR (index * step) is added to each code. At index 0 this is just
                    // offset, so the first character depends only on the RandomSource read.
                    decodeString("", 25) { code, index -> (offset xor (index * step)) + code }
                }
                AlertSound.G7_TECHNICAL_ALERT_MEDIUM -> CipherStreamLoader.decode(
                    "",
                    (ValueCache.key() xor 0x785b).toShort()
                )
                AlertSound.G7_TECHNICAL_ALERT_INTENSE -> {
                    val offset = (RandomSource2.key() xor 0x1b7e).toShort().toInt()
                    val shift = (RandomSource2.key() xor 0x58fc).toShort().toInt()
                    decodeString("", 28) { code, index -> code - (offset + index) + shift }
                }
                AlertSound.G7_URGENT_LOW_SOFT -> {
                    val key = (ValueCache.key() xor 0x6ba4).toShort().toInt()
                    decodeString("", 20) { code, index -> code - (tableKey(index) xor (key + index)) }
                }
                AlertSound.G7_URGENT_LOW_MEDIUM -> CommandHelper.decode(
                    "",
                    (ValueCache.key() xor 0x5a68).toShort(),
                    (ValueCache.key() xor 0x38a8).toShort()
                )
                AlertSound.G7_URGENT_LOW_INTENSE -> KeyTable.unscramble("", (RandomSource.key() xor 0x5ae8).toShort())
                AlertSound.G7_URGENT_LOW_SOON_SOFT -> KeyTable.unmask(
                    "",
                    (EntropySource.key() xor 0xfffffc5d.toInt()).toShort()
                )
                AlertSound.G7_URGENT_LOW_SOON_MEDIUM -> ContextLocator.decode(
                    "",
                    (RandomSource.key() xor 0x7c45).toShort(),
                    (RandomSource.key() xor 0x75ca).toShort()
                )
                AlertSound.G7_URGENT_LOW_SOON_INTENSE -> {
                    val key = (EntropySource.key() xor 0xffff9e05.toInt()).toShort().toInt()
                    decodeString("", 27) { code, index -> key + index + code }
                }
                else -> CipherUtils.decode("", (RandomSource3.key() xor 0xffff9693.toInt()).toShort())
            }
            // Intensity is encoded SOFT 0, MEDIUM 1, INTENSE 2, NOT_USED 3. The when has no else
            // branch, so it must list every constant of the enum to compile.
            val setting = alertSetting.alertSoundIntenseSetting
            val intense = when (setting) {
                AlertSoundIntenseSetting.SOFT -> 0
                AlertSoundIntenseSetting.MEDIUM -> 1
                AlertSoundIntenseSetting.INTENSE -> 2
                AlertSoundIntenseSetting.NOT_USED -> 3
            }
            val enumSound = alertSetting.soundSetting
            // Sound handling is encoded SOUND 0, VIBRATE 1, MATCH_PHONE_SETTING 2, NOT_USED 3,
            // with the same exhaustive-when rule as the intensity.
            val sounding = when (enumSound) {
                AlertSoundSetting.SOUND -> 0
                AlertSoundSetting.VIBRATE -> 1
                AlertSoundSetting.MATCH_PHONE_SETTING -> 2
                AlertSoundSetting.NOT_USED -> 3
            }
            // The threshold is null when the setting has none, and that null is passed through to
            // the server model unchanged.
            val threshold = alertSetting.threshold?.valueInMgdl
            val rateOfChange = alertSetting.risingFallingRate
            // Single arrows encode as 2 and double arrows as 3. Every other arrow, including no
            // arrow, encodes as 1.
            val trend = when (rateOfChange) {
                TrendArrow.SingleUp,
                TrendArrow.SingleDown-> 2
                TrendArrow.DoubleUp,
                TrendArrow.DoubleDown -> 3
                else -> 1
            }
            val delay = alertSetting.isDelayEnabled
            // Minutes are widened to Long and converted to seconds as a Double: 15 minutes becomes
            // 900.0, so the server receives seconds while the local setting stores minutes.
            val delayValue = TimeUnit.MINUTES.toSeconds(alertSetting.delayMinutes.toLong()).toDouble()
            val snooze = alertSetting.isSnoozeEnabled
            val snoozeValue = TimeUnit.MINUTES.toSeconds(alertSetting.snoozeMinutes.toLong()).toDouble()
            // The argument order is fixed by the constructor: code, enabled flag, sound name,
            // intensity, sound handling, threshold, trend, then delay and snooze pairs. Swapping
            // two neighbours of the same type would compile and silently mix up the fields.
            return AlertSettingServerModel(
                identifier.code,
                enabled,
                sound,
                intense,
                sounding,
                threshold,
                trend,
                delay,
                delayValue,
                snooze,
                snoozeValue
            )
        }
    }

    companion object {

        // Resolves a stored alert sound name to its AlertSound; names that match nothing fall back to VIBRATE_ONLY.
        // Selectors other than 3 are handed to the shared dispatcher.
        private fun findAlertSound(selector: Int, vararg args: Any?): Any? {
            // As in buildServerModel, the divisor comes from a cached value XORed with a constant.
            // Only a remainder of exactly 3 is handled here, and any other bucket, including a
            // negative remainder, goes to dispatchAlertSound with the same arguments.
            val bucket = selector % (ValueCache.getValue() xor 0xdaf37513.toInt())
            if (bucket != 3) {
                return dispatchAlertSound(bucket, *args)
            }
            // The first argument must be a String, or the cast throws ClassCastException.
            val key = args[0] as String
            // The when branches on key.hashCode(), then each branch confirms with a full equality
            // check against a decoded name. Different strings can share a hash, so a matching hash
            // alone never selects a sound. If the check fails, control falls out of the when to
            // the final VIBRATE_ONLY return.
            when (key.hashCode()) {
                -2099563020 -> {
                    val raw = MaskProvider.getValue()
                    // (raw.inv() or 0x5da) and (raw or 0xfffffa25) is the complement of raw xor
                    // 0x5da, because 0xfffffa25 is the 32-bit complement of 0x5da. For raw = 0 it
                    // gives 0xfffffa25, which toShort turns into -1499.
                    if (key == StringDecoder.decode("",
                            ((raw.inv() or 0x5da) and (raw or 0xfffffa25.toInt())).toShort(),
                            (MaskProvider.getValue() xor 0xffffb3ce.toInt()).toShort())) {
                        return AlertSound.G7_HIGH_SOFT
                    }
                }
                -1851135384 -> {
                    val raw = SeedProvider.getValue()
                    // (raw.inv() and 0x24e3) or (0x24e3.inv() and raw) is simply raw xor 0x24e3.
                    // For example, with raw 5 and mask 3, (~5 and 3) is 2, (~3 and 5) is 4, and 2
                    // or 4 is 6, which equals 5 xor 3.
                    if (key == TextDecoder.decode("", ((raw.inv() and 0x24e3) or (0x24e3.inv() and raw)).toShort())) {
                        return AlertSound.LOW_ALERT
                    }
                }
                -1596559466 -> {
                    val raw = KeyProvider.getValue()
                    // (raw.inv() and m.inv()) or (m and raw) keeps the bits where raw and m agree,
                    // so base is the complement of raw xor 0x2e94, cut to 16 bits.
                    val base = ((raw.inv() and 0x2e94.inv()) or (0x2e94 and raw)).toShort()
                    val codes = IntArray(14)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val doubled = base + base
                        // (a and b) + (a or b) always equals a + b, so offset is twice base plus
                        // the index. With a = 6 and b = 3, 2 + 7 = 9. The same identity on the
                        // next line adds offset to the code.
                        val offset = (doubled and index) + (doubled or index)
                        codes[index] = codec.fromCode((offset and code) + (code or offset))
                        // (index or 1) + (index and 1) is index + 1. For 4 it gives 5 + 0 = 5, and
                        // for 5 it gives 5 + 1 = 6, so the loop advances one slot per character.
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_LOW_SOFT
                    }
                }
                -1510161040 -> {
                    // base is read before raw from the same provider, and each is paired with its
                    // own constant. The second key is raw xor 0x1146, written as the AND/OR form
                    // of XOR.
                    val base = (OffsetProvider.getValue() xor 0xed5).toShort()
                    val raw = OffsetProvider.getValue()
                    if (key == CharDecoder.decode("",
                            base, ((raw.inv() and 0x1146) or (0x1146.inv() and raw)).toShort())) {
                        return AlertSound.G7_URGENT_LOW_SOON_SOFT
                    }
                }
                -1410159817 -> {
                    val raw = KeyProvider.getValue()
                    val raw2 = KeyProvider.getValue()
                    if (key == SymbolDecoder.decode("",
                            ((raw.inv() or 0x5537) and (raw or 0xffffaac8.toInt())).toShort(),
                            ((raw2.inv() or 0x4b8) and (raw2 or 0xfffffb47.toInt())).toShort())) {
                        return AlertSound.G7_BRIEF_SENSOR_ISSUE_SOFT
                    }
                }
                -1297125635 -> {
                    val raw = SaltProvider.getValue()
                    if (key == LabelDecoder.decode("",
                            ((raw.inv() and 0x640d) or (0x640d.inv() and raw)).toShort())) {
                        return AlertSound.G7_BRIEF_SENSOR_ISSUE_INTENSE
                    }
                }
                -1263604356 -> {
                    val base = (ValueCache.getValue() xor 0x69b0).toShort()
                    val extra = (ValueCache.getValue() xor 0x3f90).toShort()
                    val codes = IntArray(10)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        // (base and index) + (base or index) is base + index, so each code becomes
                        // code - (base + index) + extra.
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - ((base.toInt() and index) + (base.toInt() or index)) + extra)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.BLAMO_DINGS
                    }
                }
                -1228866685 -> {
                    val raw = KeyProvider.getValue()
                    // base is the complement of raw xor 0x571, by the same agree-bits identity
                    // used elsewhere in this method.
                    val base = ((raw.inv() and 0x571.inv()) or (0x571 and raw)).toShort()
                    val codes = IntArray(11)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = base.toInt()
                        var carry = index
                        // This loop adds index to base without using +: XOR gives the sum without
                        // carries, AND shifted left gives the carries, and it repeats until no
                        // carry remains. For 5 + 3, the passes give (6, 2), (4, 4), (0, 8) and
                        // finally (8, 0), so sum is 8.
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        // (t.inv() and sum) or (sum.inv() and t) is t xor sum, so each code drops
                        // by the table entry XORed with base plus the position.
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() and sum) or (sum.inv() and tableKey.toInt())))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.FALL_RATE
                    }
                }
                -1227017534 -> {
                    val raw = ValueCache.getValue()
                    // First key is raw xor 0x5bb0 in expanded form; the second comes from a fresh
                    // ValueCache read XORed with 0x76ad.
                    if (key == TokenDecoder.decode("", ((raw.inv() and 0x5bb0) or (0x5bb0.inv() and raw)).toShort(),
                            (ValueCache.getValue() xor 0x76ad).toShort())) {
                        return AlertSound.RISE_RATE
                    }
                }
                -1171398687 -> {
                    // A single decode call with one key; the equality check is the only thing that
                    // guards this branch's result.
                    if (key == KeyTable.decode("", (SeedProvider.getValue() xor 0x5f3d).toShort())) {
                        return AlertSound.G7_LOW_MEDIUM
                    }
                }
                -1067539763 -> {
                    val raw = ShiftProvider.getValue()
                    // (raw.inv() or 0xffffd191) and (raw or 0x2e6e) equals raw xor 0x2e6e, because
                    // 0xffffd191 is the complement of 0x2e6e. With raw = 0, the left side is all
                    // ones and the result is 0x2e6e.
                    val base = ((raw.inv() or 0xffffd191.toInt()) and (raw or 0x2e6e)).toShort()
                    val codes = IntArray(19)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        // sum starts at base + base, the carry loop adds base again, and the
                        // second loop adds the index, so each code drops by three times base plus
                        // its position.
                        var sum = base + base
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        var indexCarry = index
                        while (indexCarry != 0) {
                            val partial = sum xor indexCarry
                            indexCarry = (sum and indexCarry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - sum)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_FALLING_FAST_SOFT
                    }
                }
                -941541479 -> {
                    val raw = SaltProvider.getValue()
                    // base is raw xor 0x42a. Inside the loop, sum starts at base + index and the
                    // carry loop adds the code, so each character becomes base + index + code -
                    // extra.
                    val base = ((raw.inv() or 0xfffffbd5.toInt()) and (raw or 0x42a)).toShort()
                    val extra = (SaltProvider.getValue() xor 0x1104).toShort()
                    val codes = IntArray(22)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() and index) + (base.toInt() or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum - extra)
                        // The step loop adds 1 to index with the same carry technique. For index
                        // 3, the passes give 2 with carry 2, 0 with carry 4, and then 4 with no
                        // carry.
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_RISING_FAST_INTENSE
                    }
                }
                -936355266 -> {
                    val raw = KeyProvider.getValue()
                    // base is the complement of raw xor 0x27f8. Each character is base + index +
                    // code, built with the same sum-and-carry pattern.
                    val base = ((raw.inv() and 0x27f8.inv()) or (0x27f8 and raw)).toShort()
                    val codes = IntArray(17)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() and index) + (base.toInt() or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_LOW_INTENSE
                    }
                }
                -876500586 -> {
                    val raw = ValueCache.getValue()
                    // base is raw xor 0x102d, since 0xffffefd2 is the complement of 0x102d. The
                    // loop lowers each code by base XOR index, not by their sum.
                    val base = ((raw.inv() or 0xffffefd2.toInt()) and (raw or 0x102d)).toShort()
                    val codes = IntArray(8)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - ((index.inv() and base.toInt()) or (base.toInt().inv() and index)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.TACATACA
                    }
                }
                -825869379 -> {
                    val raw = KeyProvider.getValue()
                    val raw2 = KeyProvider.getValue()
                    // Both decoder keys are complements of XORs, with 0xffff9e2c and 0xffff92ad
                    // being the complements of 0x61d3 and 0x6d52.
                    if (key == WordDecoder.decode("",
                            ((raw.inv() or 0x61d3) and (raw or 0xffff9e2c.toInt())).toShort(),
                            ((raw2.inv() or 0x6d52) and (raw2 or 0xffff92ad.toInt())).toShort())) {
                        return AlertSound.G7_SIGNAL_LOSS_SOFT
                    }
                }
                -824118948 -> {
                    val raw = SaltProvider.getValue()
                    // base is raw xor 0x6523, and each code is lowered by base + index through the
                    // (and)+(or) identity.
                    val base = ((raw.inv() and 0x6523) or (0x6523.inv() and raw)).toShort()
                    val codes = IntArray(27)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - ((base.toInt() and index) + (base.toInt() or index)))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_TECHNICAL_ALERT_MEDIUM
                    }
                }
                -774336736 -> {
                    if (key == NameDecoder.decode("",
                            (MaskProvider.getValue() xor 0xffffd4a6.toInt()).toShort(),
                            (MaskProvider.getValue() xor 0xffff9497.toInt()).toShort())) {
                        return AlertSound.G7_HIGH_INTENSE
                    }
                }
                -720834342 -> {
                    val raw = ValueCache.getValue()
                    // base is raw xor 0x5dc5. In the loop, sum starts at base, the first carry
                    // loop doubles it, and the next two loops add base and the index, so each code
                    // is raised by three times base plus its position.
                    val base = ((raw.inv() or 0xffffa23a.toInt()) and (raw or 0x5dc5)).toShort()
                    val codes = IntArray(9)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var carry = base.toInt()
                        var sum = carry
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        var baseCarry = base.toInt()
                        while (baseCarry != 0) {
                            val partial = sum xor baseCarry
                            baseCarry = (baseCarry and sum) shl 1
                            sum = partial
                        }
                        var indexCarry = index
                        while (indexCarry != 0) {
                            val partial = sum xor indexCarry
                            indexCarry = (indexCarry and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum + code)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.HIGH_ALERT
                    }
                }
                -461003823 -> {
                    val base = (ShiftProvider.getValue() xor 0x4ced).toShort()
                    val raw = ShiftProvider.getValue()
                    // extra is raw xor 0x5a71. sum is index times extra plus base, and each code
                    // drops by that sum XORed with the cycling table entry.
                    val extra = ((raw.inv() or 0xffffa58e.toInt()) and (raw or 0x5a71)).toShort()
                    val codes = IntArray(25)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = index * extra
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() and sum) or (sum.inv() and tableKey.toInt())))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_TECHNICAL_ALERT_SOFT
                    }
                }
                -358070689 -> {
                    val raw = SaltProvider.getValue()
                    // base is raw xor 0x3481. sum becomes twice base plus the index, and the table
                    // entry XORed with it is added to the code.
                    val base = ((raw.inv() and 0x3481) or (0x3481.inv() and raw)).toShort()
                    val codes = IntArray(23)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = base + base
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode((tableKey.toInt() xor sum) + code)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_URGENT_LOW_INTENSE
                    }
                }
                -347747020 -> {
                    val raw = BaseProvider.getValue()
                    // base is raw xor 0x6987. offset is twice base plus the index, and (offset and
                    // code) + (code or offset) adds it to the code.
                    val base = ((raw.inv() or 0xffff9678.toInt()) and (raw or 0x6987)).toShort()
                    val codes = IntArray(7)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val offset = base + base + index
                        codes[index] = codec.fromCode((offset and code) + (code or offset))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.BABY_CRY
                    }
                }
                -307372267 -> {
                    val raw = ShiftProvider.getValue()
                    if (key == CharDecoder.decode("",
                            ((raw.inv() or 0xfffff4ed.toInt()) and (raw or 0xb12)).toShort(),
                            (ShiftProvider.getValue() xor 0x6cd3).toShort())) {
                        return AlertSound.G7_URGENT_LOW_SOFT
                    }
                }
                -298843981 -> {
                    val raw = SeedProvider.getValue()
                    // First key is raw xor 0x28d5 in expanded form; the second is a separate
                    // SeedProvider read XORed with 0x693f.
                    if (key == SymbolDecoder.decode("", ((raw.inv() and 0x28d5) or (0x28d5.inv() and raw)).toShort(),
                            (SeedProvider.getValue() xor 0x693f).toShort())) {
                        return AlertSound.NERD_ALERT
                    }
                }
                -136115154 -> {
                    val base = (KeyProvider.getValue() xor 0xffffad6e.toInt()).toShort()
                    val codes = IntArray(13)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        // sum starts as base XOR index, not their sum, and the carry loop adds the
                        // code to it.
                        var sum = base.toInt() xor index
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.URGENT_LOW_SOON
                    }
                }
                107348 -> {
                    val raw = OffsetProvider.getValue()
                    // base is raw xor 0xb18. Each code drops by base + index, then extra is added
                    // through the (and)+(or) identity.
                    val base = ((raw.inv() and 0xb18) or (0xb18.inv() and raw)).toShort()
                    val extra = (OffsetProvider.getValue() xor 0x6c4e).toShort()
                    val codes = IntArray(3)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val shifted = codec.getCode(codePoint) - ((base.toInt() and index) + (base.toInt() or index))
                        codes[index] = codec.fromCode((shifted and extra.toInt()) + (shifted or extra.toInt()))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.LOW
                    }
                }
                3019822 -> {
                    val base = (OffsetProvider.getValue() xor 0x1087).toShort()
                    val codes = IntArray(4)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        // (t.inv() or s.inv()) and (t or s) is t xor s, so each code drops by the
                        // table entry XORed with base + index.
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() or sum.inv()) and (tableKey.toInt() or sum)))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.BEEP
                    }
                }
                3202466 -> {
                    val raw = SeedProvider.getValue()
                    // base and extra come from two separate SeedProvider reads, XORed with 0x6f66
                    // and 0x4d80. Each character is base + index + code + extra.
                    val base = ((raw.inv() and 0x6f66) or (0x6f66.inv() and raw)).toShort()
                    val raw2 = SeedProvider.getValue()
                    val extra = ((raw2.inv() and 0x4d80) or (0x4d80.inv() and raw2)).toShort()
                    val codes = IntArray(4)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val shifted = base + index + codec.getCode(codePoint)
                        codes[index] = codec.fromCode((shifted and extra.toInt()) + (shifted or extra.toInt()))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.HIGH
                    }
                }
                3588044 -> {
                    if (key == KeyTable.decode("", (ValueCache.getValue() xor 0x6ce2).toShort())) {
                        return AlertSound.UH_OH
                    }
                }
                13370451 -> {
                    val raw = MaskProvider.getValue()
                    // base is the complement of raw xor 0x3500. sum becomes three times base, and
                    // each code drops by that plus its position.
                    val base = ((raw.inv() and 0x3500.inv()) or (0x3500 and raw)).toShort()
                    val codes = IntArray(9)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var sum = base + base
                        var carry = base.toInt()
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(code - ((sum and index) + (sum or index)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.URGENT_LOW
                    }
                }
                58671550 -> {
                    val raw = BaseProvider.getValue()
                    val raw2 = BaseProvider.getValue()
                    // First key is raw xor 0x3679; the second is raw2 xor 0x75f9, because
                    // 0xffff8a06 is the complement of 0x75f9.
                    if (key == ValueDecoder.decode("", ((raw.inv() and 0x3679) or (0x3679.inv() and raw)).toShort(),
                            ((raw2.inv() or 0xffff8a06.toInt()) and (raw2 or 0x75f9)).toShort())) {
                        return AlertSound.URGENT_LOW_ALARM
                    }
                }
                205307238 -> {
                    val raw = KeyProvider.getValue()
                    // base is the complement of raw xor 0x7dc8. The carry loop forms base + index,
                    // which is then added to the code.
                    val base = ((raw.inv() or 0x7dc8) and (raw or 0xffff8237.toInt())).toShort()
                    val codes = IntArray(9)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum + code)
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.SONAR_HORN
                    }
                }
                253110075 -> {
                    val raw = BaseProvider.getValue()
                    if (key == LiteralDecoder.decode("",
                            ((raw.inv() and 0x4b84) or (0x4b84.inv() and raw)).toShort())) {
                        return AlertSound.G7_URGENT_LOW_SOON_MEDIUM
                    }
                }
                273743396 -> {
                    val base = (KeyProvider.getValue() xor 0xffffc436.toInt()).toShort()
                    val extra = (KeyProvider.getValue() xor 0xffffbb03.toInt()).toShort()
                    val codes = IntArray(27)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val scaled = index * extra
                        // (s.inv() and b) or (b.inv() and s) is b xor s, so each code drops by
                        // base XORed with index times extra.
                        codes[index] = codec.fromCode(code - ((scaled.inv() and base.toInt()) or (base.toInt().inv() and scaled)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_URGENT_LOW_SOON_INTENSE
                    }
                }
                313826917 -> {
                    val base = (ShiftProvider.getValue() xor 0x2811).toShort()
                    val codes = IntArray(18)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        // Lowers each code by base plus its position. The index step is the (or
                        // 1)+(and 1) increment.
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - (base + index))
                        index = (index or 1) + (index and 1)
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_SYSTEM_MEDIUM
                    }
                }
                410394968 -> {
                    val raw = MaskProvider.getValue()
                    // base is the complement of raw xor 0x16b1. Each code drops by base + index
                    // and then by extra.
                    val base = ((raw.inv() or 0x16b1) and (raw or 0xffffe94e.toInt())).toShort()
                    val extra = (MaskProvider.getValue() xor 0xffff969d.toInt()).toShort()
                    val codes = IntArray(21)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        codes[index] = codec.fromCode(codec.getCode(codePoint) - (base + index) - extra)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_FALLING_FAST_MEDIUM
                    }
                }
                727400008 -> {
                    val raw = OffsetProvider.getValue()
                    // base is raw xor 0x1a83. sum is three times base plus the index, and the
                    // carry loop adds the code to it.
                    val base = ((raw.inv() or 0xffffe57c.toInt()) and (raw or 0x1a83)).toShort()
                    val codes = IntArray(23)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        val tripled = base + base + base
                        var sum = (tripled and index) + (tripled or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_SIGNAL_LOSS_MEDIUM
                    }
                }
                773490367 -> {
                    val base = (ShiftProvider.getValue() xor 0x7d05).toShort()
                    val raw = ShiftProvider.getValue()
                    // extra is raw xor 0x4d0b. Each code drops by the table entry XORed with index
                    // times extra plus base.
                    val extra = ((raw.inv() or 0xffffb2f4.toInt()) and (raw or 0x4d0b)).toShort()
                    val codes = IntArray(17)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        val offset = index * extra + base
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() or offset.inv()) and (tableKey.toInt() or offset)))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_HIGH_MEDIUM
                    }
                }
                786918304 -> {
                    val base = (KeyProvider.getValue() xor 0xffffdcd4.toInt()).toShort()
                    val codes = IntArray(22)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        val doubled = base + base
                        val offset = (doubled and index) + (doubled or index)
                        // The table entry is XORed with twice base plus the index, then added to
                        // the code.
                        codes[index] = codec.fromCode(((tableKey.toInt().inv() or offset.inv()) and (tableKey.toInt() or offset)) + code)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_URGENT_LOW_MEDIUM
                    }
                }
                854607783 -> {
                    val base = (MaskProvider.getValue() xor 0xffffaf8e.toInt()).toShort()
                    val codes = IntArray(22)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        // sum starts at twice base, the first loop adds the index, and the second
                        // adds the code, so each character is 2·base + index + code.
                        var sum = base + base
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (sum and carry) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_FALLING_FAST_INTENSE
                    }
                }
                1183738662 -> {
                    val raw = BaseProvider.getValue()
                    // base is raw xor 0x25ff and extra is raw2 xor 0x3e53. The carry loop doubles
                    // base, offset adds index times extra, and the table entry XORed with offset
                    // is added to the code.
                    val base = ((raw.inv() and 0x25ff) or (0x25ff.inv() and raw)).toShort()
                    val raw2 = BaseProvider.getValue()
                    val extra = ((raw2.inv() or 0xffffc1ac.toInt()) and (raw2 or 0x3e53)).toShort()
                    val codes = IntArray(21)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        var carry = base.toInt()
                        var sum = carry
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        val offset = sum + index * extra
                        val mixed = (tableKey.toInt().inv() and offset) or (offset.inv() and tableKey.toInt())
                        codes[index] = codec.fromCode((mixed and code) + (code or mixed))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_RISING_FAST_MEDIUM
                    }
                }
                1201219025 -> {
                    val raw = OffsetProvider.getValue()
                    val raw2 = OffsetProvider.getValue()
                    // First key is raw xor 0x6f3; the second is raw2 xor 0x69e1, from the
                    // complement pair 0xffff961e and 0x69e1.
                    if (key == SymbolDecoder.decode("", ((raw.inv() and 0x6f3) or (0x6f3.inv() and raw)).toShort(),
                            ((raw2.inv() or 0xffff961e.toInt()) and (raw2 or 0x69e1)).toShort())) {
                        return AlertSound.DOOR_BELL
                    }
                }
                1239382051 -> {
                    val raw = OffsetProvider.getValue()
                    // base is raw xor 0x5bbf. (b or i) and (b.inv() or i.inv()) is b xor i, and
                    // the carry loop adds the code to it.
                    val base = ((raw.inv() or 0xffffa440.toInt()) and (raw or 0x5bbf)).toShort()
                    val codes = IntArray(28)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() or index) and (base.toInt().inv() or index.inv())
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_TECHNICAL_ALERT_INTENSE
                    }
                }
                1282383645 -> {
                    val base = (MaskProvider.getValue() xor 0xffffe883.toInt()).toShort()
                    val raw = MaskProvider.getValue()
                    // The second key is the complement of raw xor 0x306a. The first key, base, is
                    // taken from an earlier MaskProvider read.
                    if (key == ConstantDecoder.decode("", base,
                            ((raw.inv() or 0x306a) and (raw or 0xffffcf95.toInt())).toShort())) {
                        return AlertSound.BUZZER_ALARM_CLOCK
                    }
                }
                1520205361 -> {
                    val raw = ShiftProvider.getValue()
                    // base is raw xor 0x3e57. Each code drops by the table entry XORed with base +
                    // index.
                    val base = ((raw.inv() and 0x3e57) or (0x3e57.inv() and raw)).toShort()
                    val codes = IntArray(15)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val table = KeyTable.KEYS
                        val tableKey = table[index % table.size]
                        val offset = (base.toInt() and index) + (base.toInt() or index)
                        codes[index] = codec.fromCode(code - ((tableKey.toInt().inv() or offset.inv()) and (tableKey.toInt() or offset)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.SIGNAL_LOSS_ALERT
                    }
                }
                1538747113 -> {
                    val base = (OffsetProvider.getValue() xor 0x21f9).toShort()
                    val extra = (OffsetProvider.getValue() xor 0x5eb7).toShort()
                    val codes = IntArray(10)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        // sum is base + index + code via two carry loops, and extra is then added
                        // with the (and)+(or) identity.
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode((sum and extra.toInt()) + (sum or extra.toInt()))
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.SHORT_BEEPS
                    }
                }
                1581641735 -> {
                    val raw = OffsetProvider.getValue()
                    // base is raw xor 0x2e6a. Each code drops by twice base plus its position.
                    val base = ((raw.inv() and 0x2e6a) or (0x2e6a.inv() and raw)).toShort()
                    val codes = IntArray(11)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        val code = codec.getCode(codePoint)
                        val doubled = base + base
                        codes[index] = codec.fromCode(code - ((doubled and index) + (doubled or index)))
                        var step = 1
                        while (step != 0) {
                            val partial = index xor step
                            step = (index and step) shl 1
                            index = partial
                        }
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.POLICE_SIREN
                    }
                }
                1645001062 -> {
                    val raw = OffsetProvider.getValue()
                    // The key is raw xor 0x3b2c, since 0xffffc4d3 is the complement of 0x3b2c.
                    if (key == KeyTable.decodeString("", ((raw.inv() or 0xffffc4d3.toInt()) and (raw or 0x3b2c)).toShort())) {
                        return AlertSound.TRUCK_SIREN
                    }
                }
                1666875940 -> {
                    val base = (ValueCache.getValue() xor 0x23f4).toShort()
                    val raw = ValueCache.getValue()
                    // extra is raw xor 0x3991. Each character is base + index + code - extra.
                    val extra = ((raw.inv() and 0x3991) or (0x3991.inv() and raw)).toShort()
                    val codes = IntArray(7)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = base.toInt()
                        var carry = index
                        while (carry != 0) {
                            val partial = sum xor carry
                            carry = (carry and sum) shl 1
                            sum = partial
                        }
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum - extra)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.DINGING
                    }
                }
                1677395995 -> {
                    val raw = ValueCache.getValue()
                    // base is raw xor 0x1a2c. Each character is base + index + code.
                    val base = ((raw.inv() or 0xffffe5d3.toInt()) and (raw or 0x1a2c)).toShort()
                    val codes = IntArray(19)
                    val cursor = StringCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val codec = CharCodec.forChar(codePoint)
                        var code = codec.getCode(codePoint)
                        var sum = (base.toInt() and index) + (base.toInt() or index)
                        while (code != 0) {
                            val partial = sum xor code
                            code = (code and sum) shl 1
                            sum = partial
                        }
                        codes[index] = codec.fromCode(sum)
                        index++
                    }
                    if (key == String(codes, 0, index)) {
                        return AlertSound.G7_RISING_FAST_SOFT
                    }
                }
                1865004866 -> {
                    val raw = ShiftProvider.getValue()
                    if (key == LiteralDecoder.decode("",
                            ((raw.inv() and 0x6271) or (0x6271.inv() and raw)).toShort())) {
                        return AlertSound.G7_BRIEF_SENSOR_ISSUE_MEDIUM
                    }
                }
                2091829431 -> {
                    val raw = ValueCache.getValue()
                    val raw2 = ValueCache.getValue()
                    if (key == WordDecoder.decode("",
                            ((raw.inv() and 0x63fd) or (0x63fd.inv() and raw)).toShort(),
                            ((raw2.inv() or 0xffff8b7c.toInt()) and (raw2 or 0x7483)).toShort())) {
                        return AlertSound.G7_SIGNAL_LOSS_INTENSE
                    }
                }
            }
            // Reached when the hash matches no case, or when the hash matches but the decoded name
            // differs. Unknown or empty names therefore resolve to VIBRATE_ONLY rather than
            // throwing.
            return AlertSound.VIBRATE_ONLY
        }
    }
}
