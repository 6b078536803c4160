/*
 * Converts app alert and system-state values into cloud and UI models. Each public extension
 * passes its receiver to dispatchCall with a fixed numeric code and casts the result to its
 * declared return type, so a result of the wrong type fails at the cast. toAlertSettings also
 * passes its Context. dispatch turns its key into a branch number by remainder and handles
 * branches 17 to 20 itself. Those branches cover glucose alert types, push notification types,
 * conflict texts and alert codes. Any other branch number goes to dispatchOther.
 */
package app.ui

import android.content.Context
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertOverrideSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.AlertSettings
import com.fendaria.coresdk.cgmkit.cloudcomms.bulkdataapi.datamodels.external.DaysOfWeek
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudAlertType
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudGlucoseAlert
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.CloudPushNotificationAlert
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSetting
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertTypes
import com.fendaria.coresdk.cgmkit.persistence.quietmodes.QuietModesSettings
import com.fendaria.coresdk.cgmkit.persistence.uiutils.alertssettings.AlertSoundSetting

/**
 * The nullable cast lets a null result through as "no settings", while a non-null object of
 * another type throws ClassCastException.
 */
public fun AlertSetting.toAlertSettings(context: Context): AlertSettings? {
    return dispatchCall(367391, this, context) as AlertSettings?
}

/**
 * A null result means the identifier has no alert code. In branch 20 of dispatch, for example, the
 * pairing and grace-period identifiers produce null.
 */
public fun AlertIdentifier.toAlertCode(): Int? {
    return dispatchCall(1077668, this) as Int?
}

/**
 * Returns WEEK_DAYS directly, with no list built inside this function.
 */
public fun getDaysOfWeek(): List<DaysOfWeek> {
    return WEEK_DAYS
}

/**
 * The cast is non-nullable, so this conversion must always produce an AlertOverrideSettings; a
 * null result fails the cast.
 */
public fun QuietModesSettings.toOverrideSettings(): AlertOverrideSettings {
    return dispatchCall(318406, this) as AlertOverrideSettings
}

/**
 * Returns the push notification alert for this type, or null if no such alert exists.
 */
public fun CloudAlertType.PushNotificationType.toPushNotificationAlert():
        CloudPushNotificationAlert? {
    // Null is passed through unchanged; in branch 18 of dispatch only one notification name yields
    // a non-null alert.
    return dispatchCall(783762, this) as CloudPushNotificationAlert?
}

/**
 * The non-null cast means a missing sound name fails here instead of reaching the caller as null.
 */
public fun AlertSoundSetting.toSoundName(): String {
    return dispatchCall(489861, this) as String
}

/**
 * Unlike toAlertCode, this conversion has no null result: every identifier must map to some
 * CloudAlertType or the cast fails.
 */
public fun AlertIdentifier.toCloudAlertType(): CloudAlertType {
    return dispatchCall(918463, this) as CloudAlertType
}

/**
 * The receiver string is handed over as is, and the Boolean comes back from dispatchCall; a null
 * result fails the cast.
 */
public fun String.parseFlag(): Boolean {
    return dispatchCall(587814, this) as Boolean
}

/**
 * Receives the same kind of receiver as toAlertCode and toCloudAlertType, but a different code, so
 * it yields an AlertSource.
 */
public fun AlertIdentifier.toAlertSource(): AlertSource {
    return dispatchCall(465357, this) as AlertSource
}

/**
 * The arrow value is handed over unchanged, and the cast requires the call to produce a
 * TrendArrowInfo.
 */
public fun TrendArrow.toTrendArrowInfo(): TrendArrowInfo {
    return dispatchCall(832740, this) as TrendArrowInfo
}

/**
 * Runs the conversion selected by the call code; codes not handled here are passed on to
 * dispatchOther.
 */
public fun dispatch(seedKey: Int, vararg args: Any?): Any? {
    // Kotlin's remainder takes the sign of the dividend, so a negative or zero seedKey can never
    // give 17 to 20 and always reaches dispatchOther. If the divisor works out to zero, the
    // remainder throws ArithmeticException.
    val branch = seedKey % (0xbe4e639f.toInt() xor RandomSource.nextInt())
    when (branch) {
        17 -> {
            // Every handled branch reads its input from args[0], so calling with no arguments
            // throws an index exception, and an argument of the wrong type throws at the cast.
            val runtimeType = args[0] as AlertTypes
            return when (runtimeType) {
                // The inner returns leave dispatch directly. Only the else arm flows back to the
                // outer return, giving null for alert types with no glucose alert.
                AlertTypes.RisingFast -> return CloudGlucoseAlert.Rising
                AlertTypes.FallingFast -> return CloudGlucoseAlert.Falling
                AlertTypes.UrgentLow -> return CloudGlucoseAlert.FixedLow
                AlertTypes.High -> return CloudGlucoseAlert.High
                AlertTypes.Low -> return CloudGlucoseAlert.Low
                AlertTypes.BriefSensorIssue -> return CloudGlucoseAlert.NoReadings
                AlertTypes.SignalLoss -> return CloudGlucoseAlert.OutOfRange
                AlertTypes.UrgentLowSoon -> return CloudGlucoseAlert.UrgentLowSoon

                else -> null
            }
        }
        18 -> {
            // Only the enum constant's name is compared, not the constant itself.
            val notificationType = args[0] as CloudAlertType.PushNotificationType
            val name = notificationType.name
            val rand1 = SeedHolder.seedKey()
            val rand2 = SeedHolder.seedKey()
            // Each seedKey call feeds a separate seed. A name equal to the decoded label maps to
            // OptedOutDataSharingDisabled, and anything else gives null.
            return if (name == T_StyledKt.decodeLabel(
                    "",
                    (rand1 xor 0x78a2).toShort(),
                    (rand2 xor 0x1575).toShort()
                )
            ) CloudPushNotificationAlert.OptedOutDataSharingDisabled else null
        }
        19 -> {
            // The when has an arm for each ConflictType constant listed, and each arm produces a
            // String.
            val cmp = args[0] as ConflictType
            // Each branch decodes the text stored for its conflict type.
            return when (cmp) {
                ConflictType.Data -> {
                    val rand1 = HashSource.getHash()
                    // toShort keeps only the low 16 bits, and toInt later sign-extends them, so
                    // seeds fall between -32768 and 32767.
                    val seed1 = (rand1 xor 0x7ff7).toShort()
                    val rand2 = HashSource.getHash()
                    val seed2 = (rand2 xor 0xf8e).toShort()
                    val chars = ""
                    // The buffer is sized by char count, which is never less than the number of
                    // code points, so it cannot overflow. Only its first index slots are turned
                    // into the String.
                    val buffer = IntArray(chars.length)
                    val code_test = StringCursor(chars)
                    var index = 0
                    while (code_test.hasNext()) {
                        val cp = code_test.nextCodePoint()
                        val codec = FieldCodec.forIndex(cp)
                        val raw2 = codec.codeOf(cp)
                        // (a and b) + (a or b) equals a + b, so this subtracts seed1 + index +
                        // seed2 from each code. For example, seed1 = 3 and index = 2 give 2 + 3 =
                        // 5.
                        val decodedCp = codec.valueFor(raw2 - ((seed1.toInt() and index) + (index or seed1.toInt())) - seed2.toInt())
                        buffer[index] = decodedCp
                        index++
                    }
                    // The buffer holds code points, so the String is built from code points rather
                    // than chars.
                    String(buffer, 0, index)
                }

                ConflictType.Language -> {
                    val rand1 = SeedHolder.seedKey()
                    // Two seeds are read by separate seedKey calls; the order matters because each
                    // call's value goes into a different seed.
                    val seed1 = (rand1 xor 0x2e8c).toShort()
                    val rand2 = SeedHolder.seedKey()
                    val seed2 = (rand2 xor 0xedc).toShort()
                    val chars = ""
                    val buffer = IntArray(chars.length)
                    val code_test = StringCursor(chars)
                    var index = 0
                    while (code_test.hasNext()) {
                        val cp = code_test.nextCodePoint()
                        val codec = FieldCodec.forIndex(cp)
                        val raw2 = codec.codeOf(cp)
                        // The offset changes with position: index * seed2 grows each step before
                        // being xored with seed1.
                        val decodedCp = codec.valueFor(raw2 - ((index * seed2) xor seed1.toInt()))
                        buffer[index] = decodedCp
                        index++
                    }
                    String(buffer, 0, index)
                }

                ConflictType.Notification -> {
                    val rand1 = SeedSource.nextInt()
                    // The 32-bit constant is reduced to its low 16 bits by toShort after the xor.
                    val seed1 = (rand1 xor 0xfffff14a.toInt()).toShort()
                    val chars = ""
                    val buffer = IntArray(chars.length)
                    val code_test = StringCursor(chars)
                    var index = 0
                    while (code_test.hasNext()) {
                        val cp = code_test.nextCodePoint()
                        val codec = FieldCodec.forIndex(cp)
                        val raw2 = codec.codeOf(cp)
                        // This loop adds index to seed1 by repeated xor and shifted carry. For
                        // example, seed1 = 5 and index = 3 go 6/2, 4/4, 0/8, 8/0 and end at 8.
                        var xorRes = seed1.toInt()
                        var carryIdx = index
                        while (carryIdx != 0) {
                            val carry = (xorRes and carryIdx) shl 1
                            xorRes = xorRes xor carryIdx
                            carryIdx = carry
                        }
                        // The second carry loop adds raw2 the same way, so the value given to
                        // valueFor is seed1 + index + raw2.
                        var xorRaw2 = xorRes
                        var carryRaw2 = raw2
                        while (carryRaw2 != 0) {
                            val carry = (xorRaw2 and carryRaw2) shl 1
                            xorRaw2 = xorRaw2 xor carryRaw2
                            carryRaw2 = carry
                        }
                        val decodedCp = codec.valueFor(xorRaw2)
                        // This carry loop adds 1 to index after the code point is stored, so the
                        // store uses the old position.
                        var incIndex = 1
                        buffer[index] = decodedCp
                        while (incIndex != 0) {
                            val carry = (index and incIndex) shl 1
                            index = index xor incIndex
                            incIndex = carry
                        }
                    }
                    String(buffer, 0, index)
                }

                ConflictType.DoNotDisturb -> {
                    val rand1 = KeySource.nextInt()
                    TextDecoder.decodeText("", (rand1 xor 0x9cc).toShort())
                }

                ConflictType.BadAlertState -> {
                    val rand2 = SeedRandom.nextInt()
                    StringDecoder.decodeString("", (rand2 xor 0x1733).toShort())
                }

                ConflictType.Battery -> {
                    val rand1 = RandomSource.nextInt()
                    val seed1 = (rand1 xor 0x1d6f).toShort()
                    val chars = ""
                    val buffer = IntArray(chars.length)
                    val code_test = StringCursor(chars)
                    var index = 0
                    while (code_test.hasNext()) {
                        val cp = code_test.nextCodePoint()
                        val codec = FieldCodec.forIndex(cp)
                        val raw2 = codec.codeOf(cp)
                        // The start value is three times seed1, and the loop below adds index to
                        // it, so each code loses 3 * seed1 + index.
                        var xorVal = (seed1.toInt() + seed1.toInt() + seed1.toInt())
                        var carryIdx = index
                        while (carryIdx != 0) {
                            val carry = (xorVal and carryIdx) shl 1
                            xorVal = xorVal xor carryIdx
                            carryIdx = carry
                        }
                        val decodedCp = codec.valueFor(raw2 - (xorVal))
                        buffer[index] = decodedCp
                        // (index and 1) + (index or 1) equals index + 1. For example, index 4
                        // gives 0 + 5 = 5.
                        index = (index and 0x1) + (index or 0x1)
                    }
                    String(buffer, 0, index)
                }

                ConflictType.TimeLoss -> {
                    val rand1 = PcgRandom.getSeedInt()
                    // This arm and the next read PcgRandom.getSeedInt, and each passes its own
                    // 16-bit seed to a separate decoder.
                    MessageDecoder.decodeMessage("", (rand1 xor 0x3627).toShort())
                }

                ConflictType.BatteryOptimizing -> {
                    val rand1 = PcgRandom.getSeedInt()
                    QuietModesDialogKt.decodeMessage("", (rand1 xor 0x12e8).toShort())
                }

                ConflictType.None -> {
                    val rand1 = PcgRandom.getSeedInt()
                    val seed1 = (rand1 xor 0x4872).toShort()
                    val rand2 = PcgRandom.getSeedInt()
                    val seed2 = (rand2 xor 0x1c7a).toShort()
                    val chars = ""
                    val buffer = IntArray(chars.length)
                    val code_test = StringCursor(chars)
                    var index = 0
                    while (code_test.hasNext()) {
                        val cp = code_test.nextCodePoint()
                        val codec = FieldCodec.forIndex(cp)
                        val raw2 = codec.codeOf(cp)
                        // shift is seed1 + index, by the same and-plus-or identity.
                        val shift = (seed1.toInt() and index) + (seed1.toInt() or index)
                        // The sum here is shift + raw2, so each code gains seed1 + index and then
                        // loses seed2.
                        val decodedCp = codec.valueFor((shift and raw2) + (shift or raw2) - seed2.toInt())
                        buffer[index] = decodedCp
                        index = (index and 0x1) + (index or 0x1)
                    }
                    String(buffer, 0, index)
                }
            }
        }
        20 -> {
            val alertIdentifier = args[0] as AlertIdentifier
            // The checks run in order and each returns at once, so an identifier gets the first
            // code that matches.
            if (alertIdentifier == AlertIdentifier.SensorFailed) {
                return AlertCodes.sensorFailed
            } else if (alertIdentifier == AlertIdentifier.SensorFailedDueToRestart) {
                return AlertCodes.sensorFailedDueToRestart
            } else if (alertIdentifier == AlertIdentifier.TwentyFourHourSensorExpiration
                || alertIdentifier == AlertIdentifier.SixHourSensorExpiration
                || alertIdentifier == AlertIdentifier.TwoHourSensorExpiration
                || alertIdentifier == AlertIdentifier.ThirtyMinuteSensorExpiration
            ) {
                // All four expiration warnings share a single sensorExpiring code.
                return AlertCodes.sensorExpiring
            } else if (alertIdentifier == AlertIdentifier.SensorExpired) {
                return AlertCodes.sensorExpired
            } else if (alertIdentifier == AlertIdentifier.TransmitterFailed) {
                return AlertCodes.transmitterFailed
            } else if (alertIdentifier == AlertIdentifier.TransmitterLowBattery
                || alertIdentifier == AlertIdentifier.TransmitterEndOfLifeThreeWeeks
                || alertIdentifier == AlertIdentifier.TransmitterEndOfLifeTwoWeeks
            ) {
                // The low-battery and both end-of-life warnings collapse into
                // transmitterEndOfLife.
                return AlertCodes.transmitterEndOfLife
            } else if (alertIdentifier == AlertIdentifier.TransmitterNotFound) {
                return AlertCodes.transmitterNotFound
            } else if (alertIdentifier == AlertIdentifier.DiskSpaceLow) {
                return AlertCodes.diskSpaceLow
            } else if (alertIdentifier == AlertIdentifier.DiskSpaceVeryLow) {
                return AlertCodes.diskSpaceVeryLow
            } else if (alertIdentifier == AlertIdentifier.DiskSpaceCritical) {
                return AlertCodes.diskSpaceCritical
            } else if (alertIdentifier == AlertIdentifier.BluetoothRadioOff) {
                return AlertCodes.bluetoothRadioOff
            } else if (alertIdentifier == AlertIdentifier.LocationServicesOff) {
                return AlertCodes.locationServicesOff
            } else if (alertIdentifier == AlertIdentifier.CoarseLocationPermissionsOff) {
                return AlertCodes.coarseLocationPermissionsOff
            } else if (alertIdentifier == AlertIdentifier.TransmitterPaired) {
                return AlertCodes.transmitterPaired
            } else if (alertIdentifier == AlertIdentifier.WarmUpComplete) {
                return AlertCodes.warmUpComplete
            } else if (alertIdentifier == AlertIdentifier.TimeLoss) {
                return AlertCodes.timeLoss
            } else if (alertIdentifier == AlertIdentifier.RecoverableDatabase) {
                // Recoverable and unrecoverable database identifiers give the same database code,
                // so the code alone cannot tell them apart.
                return AlertCodes.database
            } else if (alertIdentifier == AlertIdentifier.UnrecoverableDatabase) {
                return AlertCodes.database
            } else if (alertIdentifier == AlertIdentifier.PenEventNotice) {
                return AlertCodes.penEventNotice
            } else if (alertIdentifier == AlertIdentifier.PairingTakingTooLong
                || alertIdentifier == AlertIdentifier.TransmitterAlreadyPaired
                || alertIdentifier == AlertIdentifier.TransmitterLastSession
                || alertIdentifier == AlertIdentifier.GracePeriod2HourExpiration
                || alertIdentifier == AlertIdentifier.GracePeriod30MinuteExpiration
                || alertIdentifier == AlertIdentifier.GracePeriodExpired
            ) {
                // These pairing, last-session and grace-period identifiers have no alert code and
                // give null.
                return null
            } else if (alertIdentifier == AlertIdentifier.CalibrationNotUsed) {
                return null
            } else {
                // Any identifier not matched above, including ones added to AlertIdentifier later,
                // also gives null, not an exception.
                return null
            }
        }
        else -> return dispatchOther(branch, args)
    }
}
