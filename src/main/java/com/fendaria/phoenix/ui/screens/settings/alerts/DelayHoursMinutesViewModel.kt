/*
 * Backs an hours-and-minutes picker dialog that edits one of four stored alert timings, chosen by
 * the DelaySettingType passed in: the high alert delay, the high or low alert snooze, or the
 * signal loss delay. At construction the dialog title and label are resolved by invoking
 * reflectively built string getters, and a coroutine loads the stored minutes from
 * UserAlertsRepository into the picker indices. The range checks allow hour index 0 with the
 * type's minimum delay up to hour index 4 with zero minutes. saveSettings first calls
 * keepCurrentTimeInRange, then writes currentDelay into the same field loadSettings read, stamps
 * that sub-setting's modification time and persists the whole settings object.
 */
package com.fendaria.phoenix.ui.screens.settings.alerts

import android.content.Context
import app.ui.AlertTimePickerViewModel
import app.CharCodec
import app.KeyTable
import app.ui.ScreenName
import app.ui.SeedHolder
import app.SeedProvider
import app.SeedProvider2
import app.SeedProvider3
import app.SeedProvider4
import app.SeedProvider5
import app.SeedSource
import app.SeedSource2
import app.ui.StringCursor
import app.StringDecoder12
import app.StringDecoder13
import app.StringDecoder15
import app.StringDecoder2
import app.StringDecoder4
import app.StringDecoder5
import app.StringDecoder6
import app.StringDecoder7
import app.StringDecoder8
import app.StringDecoder9
import app.StringIds
import app.ui.ViewModelMarker
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.uiutils.AlertProfileType
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataLogger
import com.fendaria.dexcomone.ui.uiutils.bulkdata.IBulkDataRecordWrapper
import com.fendaria.phoenix.ui.uiutils.ResourceProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.lang.reflect.InvocationTargetException

/**
 * Each DelaySettingType maps to exactly one stored field, and every when over alertType below is
 * exhaustive with no else branch, so adding a constant to the enum forces every mapping here to be
 * extended.
 */
@ViewModelMarker
class DelayHoursMinutesViewModel(
    private val repo: UserAlertsRepository,
    resourceProvider: ResourceProvider,
    bulkDataLogger: IBulkDataLogger,
    override val maxHours: Int?,
    private val alertType: DelaySettingType,
    profileType: AlertProfileType,
    private val bulkDataRecordWrapper: IBulkDataRecordWrapper
) : AlertTimePickerViewModel(resourceProvider, bulkDataLogger, profileType) {

    /**
     * Both strings are computed once during construction from the constructor parameters only, so
     * they do not depend on the settings loaded later.
     */
    override val dialogTitle: String = getTitle(resourceProvider.context, alertType)
    override val dialogLabel: String = getLabel(resourceProvider.context, alertType)

    /**
     * Kotlin runs initializers in declaration order, so this launch happens after dialogTitle and
     * dialogLabel are set; alertSettings and originalDelay are filled only when the launched
     * loadSettings finishes.
     */
    init {
        launchCoroutine { loadSettings() }
    }

    /**
     * The two repeat types share the SnoozeTimer screen, so screen name alone does not tell high
     * and low snooze apart.
     */
    override val screenName: ScreenName get() = when (alertType) {
        DelaySettingType.HIGH_ALERT -> ScreenName.DelayFirstAlertTimer
        DelaySettingType.HIGH_ALERT_REPEAT -> ScreenName.SnoozeTimer
        DelaySettingType.LOW_ALERT_REPEAT -> ScreenName.SnoozeTimer
        DelaySettingType.SIGNAL_LOSS -> ScreenName.ForMoreThan
    }

    /**
     * Hour index 0 with the per-type minimum delay from resourceProvider is the lowest value
     * isCurrentTimeTooLow accepts.
     */
    override fun setCurrentDelayToMinimum() {
        setIndices(0, resourceProvider.getMinimumDelay(alertType))
    }

    /**
     * Hour index 4 with zero minutes is the highest value isCurrentTimeTooHigh accepts.
     */
    override fun setCurrentDelayToMaximum() {
        setIndices(4, 0)
    }

    /**
     * Hour index 4 with minutes 0 passes, hour index 4 with any nonzero minutes fails, and any
     * hour index above 4 fails.
     */
    override fun isCurrentTimeTooHigh(): Boolean =
        _hoursIndex > 4 || _hoursIndex == 4 && indexToMinutes(_minutesIndex) > 0

    /**
     * Only hour index 0 can be too low; for example with a minimum of 15, hour 0 and 10 minutes
     * fails while hour 1 and 0 minutes passes.
     */
    override fun isCurrentTimeTooLow(): Boolean =
        _hoursIndex == 0 && indexToMinutes(_minutesIndex) < resourceProvider.getMinimumDelay(alertType)

    fun getBulkDataRecordWrapper(): IBulkDataRecordWrapper =
        bulkDataRecordWrapper

    /**
     * The profile-specific settings are tried only when profileType is non-null; a null result
     * there, or no profile type, falls back to readUserAlertSettings.
     */
    override suspend fun loadSettings() {
        alertSettings = (if (profileType != null) repo.readUserAlertSettingsByProfileType(profileType) else null)
            ?: repo.readUserAlertSettings()
        // The high alert and signal loss types read delayMinutes, while the two repeat types read
        // snoozeMinutes.
        originalDelay = when (alertType) {
            DelaySettingType.HIGH_ALERT -> alertSettings.highAlertSetting.delayMinutes
            DelaySettingType.HIGH_ALERT_REPEAT -> alertSettings.highAlertSetting.snoozeMinutes
            DelaySettingType.LOW_ALERT_REPEAT -> alertSettings.lowAlertSetting.snoozeMinutes
            DelaySettingType.SIGNAL_LOSS -> alertSettings.signalLossAlertSetting.delayMinutes
        }

        // After the repository reads, the call switches to the main dispatcher before the picker
        // indices are set from the stored minutes.
        withContext(Dispatchers.Main) {
            setIndices(originalDelay)
        }
    }

    override suspend fun saveSettings() {
        // Runs before currentDelay is read, so the value written below reflects any range
        // adjustment it makes.
        keepCurrentTimeInRange()
        // Each branch writes the field loadSettings read for the same type and updates
        // lastModifiedTime on that sub-setting only.
        when (alertType) {
            DelaySettingType.HIGH_ALERT -> {
                alertSettings.highAlertSetting.delayMinutes = currentDelay
                alertSettings.highAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
            }

            DelaySettingType.HIGH_ALERT_REPEAT -> {
                alertSettings.highAlertSetting.snoozeMinutes = currentDelay
                alertSettings.highAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
            }

            DelaySettingType.LOW_ALERT_REPEAT -> {
                alertSettings.lowAlertSetting.snoozeMinutes = currentDelay
                alertSettings.lowAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
            }

            DelaySettingType.SIGNAL_LOSS -> {
                alertSettings.signalLossAlertSetting.delayMinutes = currentDelay
                alertSettings.signalLossAlertSetting.lastModifiedTime = bulkDataLogger.currentTime()
            }
        }

        // The whole alertSettings object is written back, including sub-settings this screen did
        // not change.
        repo.setUserAlertSettings(alertSettings)
    }

    private fun getTitle(context: Context, alertType: DelaySettingType): String {
        // Each branch builds a class name and a method name through decoder calls keyed by seed
        // values and passes a StringIds resource id; both repeat types use alertRepeatTitle.
        val title = when (alertType) {
            DelaySettingType.HIGH_ALERT -> {
                // The key is computed once and reused by the offset lambda for every position.
                val key = (SeedProvider3.seed() xor 0x4dfe).toShort()
                invokeStringGetter(
                    context,
                    decodeString("") { index -> key + key + index },
                    StringDecoder2.decode("", (SeedHolder.seed() xor 0x673a).toShort()),
                    StringIds.highAlertDelayTitle
                )
            }

            DelaySettingType.HIGH_ALERT_REPEAT -> invokeStringGetter(
                context,
                StringDecoder4.decode(
                    "",
                    (SeedProvider4.seed() xor 0x5c53).toShort(),
                    (SeedProvider4.seed() xor 0x245d).toShort()
                ),
                StringDecoder5.decode(
                    "",
                    (SeedProvider5.seed() xor 0x556b).toShort(),
                    (SeedProvider5.seed() xor 0x175d).toShort()
                ),
                StringIds.alertRepeatTitle
            )

            DelaySettingType.LOW_ALERT_REPEAT -> {
                val key = (SeedSource2.seed() xor 0x393f).toShort()
                invokeStringGetter(
                    context,
                    decodeString("") { index -> key + index },
                    StringDecoder6.decode(
                        "",
                        (SeedProvider3.seed() xor 0x1955).toShort(),
                        (SeedProvider3.seed() xor 0x6f86).toShort()
                    ),
                    StringIds.alertRepeatTitle
                )
            }

            DelaySettingType.SIGNAL_LOSS -> invokeStringGetter(
                context,
                StringDecoder7.decode(
                    "",
                    (SeedHolder.seed() xor 0x4195).toShort(),
                    (SeedHolder.seed() xor 0x321c).toShort()
                ),
                StringDecoder8.decode(
                    "",
                    (SeedProvider3.seed() xor 0x66a9).toShort(),
                    (SeedProvider3.seed() xor 0x4176).toShort()
                ),
                StringIds.signalLossTitle
            )
        }

        // A null result from the getter throws NullPointerException here, during construction.
        return title!!
    }

    private fun getLabel(context: Context, alertType: DelaySettingType): String {
        // Three branches assert non-null with !!, while the low alert repeat branch joins a label,
        // a decoded separator and a suffix from two separate getter calls.
        return when (alertType) {
            DelaySettingType.HIGH_ALERT -> invokeStringGetter(
                context,
                StringDecoder8.decode(
                    "",
                    (SeedProvider2.seed() xor 0x1e1f).toShort(),
                    (SeedProvider2.seed() xor 0x6867).toShort()
                ),
                StringDecoder9.decode("", (SeedProvider4.seed() xor 0x67b4).toShort()),
                StringIds.highAlertDelayLabel
            )!!

            DelaySettingType.HIGH_ALERT_REPEAT -> {
                val key = (SeedProvider2.seed() xor 0x3fd7).toShort()
                invokeStringGetter(
                    context,
                    decodeString("") { index ->
                        (key + index) xor KeyTable.keys[index % KeyTable.keys.size].toInt()
                    },
                    StringDecoder7.decode(
                        "",
                        (SeedSource.seed() xor 0x3255).toShort(),
                        (SeedSource.seed() xor 0x611).toShort()
                    ),
                    StringIds.highAlertRepeatLabel
                )!!
            }

            DelaySettingType.LOW_ALERT_REPEAT -> {
                // Three seed-derived values feed two decodeString offset lambdas, one for the
                // class name and one for the method name.
                val classKey = (SeedProvider5.seed() xor 0x2255).toShort()
                val methodKey = (SeedProvider.seed() xor -9863).toShort()
                val methodShift = (SeedProvider.seed() xor -2036).toShort()
                val label = invokeStringGetter(
                    context,
                    decodeString("") { index -> index xor classKey.toInt() },
                    decodeString("") { index -> methodKey + index + methodShift },
                    StringIds.lowAlertRepeatLabel
                )
                val suffix = invokeStringGetter(
                    context,
                    StringDecoder12.decode("", (SeedProvider3.seed() xor 0x5fb8).toShort()),
                    StringDecoder13.decode(
                        "",
                        (SeedProvider2.seed() xor 0x342f).toShort(),
                        (SeedProvider2.seed() xor 0x77a8).toShort()
                    ),
                    StringIds.lowAlertRepeatLabelSuffix
                )
                // The result is label, then the decoded separator, then suffix.
                label + StringDecoder15.decode("", (SeedProvider4.seed() xor 0x6bc6).toShort()) + suffix
            }

            DelaySettingType.SIGNAL_LOSS -> {
                // The offsets here are negated, so decodeString adds rather than subtracts the
                // computed amount at each position.
                val classKey = (SeedProvider.seed() xor -10825).toShort()
                val methodKey = (SeedHolder.seed() xor 0x474e).toShort()
                invokeStringGetter(
                    context,
                    decodeString("") { index -> -(classKey + classKey + classKey + index) },
                    decodeString("") { index -> -(methodKey + index) },
                    StringIds.signalLossLabel
                )!!
            }
        }
    }

    // Resolves the string resource by invoking a getter looked up by reflection on the context.
    private fun invokeStringGetter(context: Context, className: String, methodName: String, resId: Int): String? {
        // Class.forName and getMethod look up a public method taking one int; a missing class or
        // method throws ClassNotFoundException or NoSuchMethodException, which is not caught here.
        val method = Class.forName(className).getMethod(methodName, Int::class.java)

        try {
            method.isAccessible = true
            // The method is invoked with context as the receiver and resId as the argument, so it
            // must be an instance method of a type that context is an instance of.
            return method.invoke(context, resId) as String?
        } catch (e: InvocationTargetException) {
            // Unwrapping InvocationTargetException rethrows the exception raised inside the
            // invoked method instead of the reflection wrapper.
            throw e.cause!!
        }
    }

    // Shifts every character back by the offset computed for its position.
    private fun decodeString(encoded: String, offset: (Int) -> Int): String {
        // The array is sized by char count, which is never less than the code point count, and
        // String(codePoints, 0, index) keeps only the filled part.
        val codePoints = IntArray(encoded.length)
        val cursor = StringCursor(encoded)
        var index = 0
        while (cursor.hasNext()) {
            // Positions count code points rather than chars, so a surrogate pair takes one
            // position and one offset.
            val codePoint = cursor.nextCodePoint()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is converted to an index by the codec chosen for it, reduced by the
            // offset for its position, and converted back; with index -> key + index, position 0
            // is shifted by key and position 1 by key + 1.
            codePoints[index] = codec.fromIndex(codec.toIndex(codePoint) - offset(index))
            index++
        }
        return String(codePoints, 0, index)
    }
}
