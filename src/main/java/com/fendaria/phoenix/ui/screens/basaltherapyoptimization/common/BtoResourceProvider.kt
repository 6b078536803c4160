/*
 * Supplies the basal therapy optimization screens with time values, formatted time text, parsed
 * hour and minute pairs and two localized strings, and exposes navigation action ids as constants.
 * getTime and getTimeString both start from the current moment and overwrite hour and minute.
 * getTimeString and parseTime each choose between a 12-hour and a 24-hour pattern from the device
 * setting read through the held context. The two string properties build a class name and a method
 * name at run time and invoke that method reflectively on the context. The context is the only
 * state kept, so the members can be called in any order.
 */
package com.fendaria.phoenix.ui.screens.basaltherapyoptimization.common

import android.content.Context
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import app.ui.CharCodec
import app.ui.ErrorTextDecoder
import app.ui.FormatDecoder
import app.ui.KeyBase
import app.ui.KeyMask
import app.ui.KeyOffset
import app.ui.KeySalt
import app.ui.KeySeed
import app.ui.KeyStamp
import app.ui.KeyTable
import app.ui.MessageDecoder
import app.ui.NameDecoder
import app.ui.NoteDecoder
import app.ui.PatternDecoder
import app.ui.ProviderScope
import app.ui.R
import app.ui.StringCursor
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Nothing is cached between calls: patterns, names and strings are rebuilt on every call or
 * property read.
 */
@ProviderScope
class BtoResourceProvider(@JvmField val context: Context) {

    /**
     * Returns today's date at the given hour and minute as epoch milliseconds. For example, 7 and
     * 30 give today at 07:30:00 in the default time zone. Milliseconds are not cleared, so they
     * keep the value from the current instant.
     */
    fun getTime(hour: Int, minute: Int): CalculatedTime {
        val calendar = Calendar.getInstance()
        // The default calendar is lenient, so out-of-range input rolls over instead of failing.
        // For example, hour 25 gives 01:00 tomorrow and minute 60 adds one hour.
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)
        calendar.set(Calendar.SECOND, 0)
        return CalculatedTime(calendar.time.time, true)
    }

    /**
     * Returns localized time string in 24hr or 12hr time, depending on user's settings.
     */
    fun getTimeString(hour: Int, minute: Int): String? {
        // The format patterns are decoded at run time.
        val twelveHourKey = (KeyMask.value() xor 0x568a).toShort()
        val twelveHourCodes = IntArray("".length)
        val twelveHourCursor = StringCursor("")
        var twelveHourLength = 0
        // With key k, the character at position i is lowered by 2k + i. Position 0 is lowered by
        // 2k and position 1 by 2k + 1.
        while (twelveHourCursor.hasNext()) {
            val code = twelveHourCursor.next()
            val codec = CharCodec.of(code)
            twelveHourCodes[twelveHourLength] =
                codec.encode(codec.decode(code) - (twelveHourKey + twelveHourKey + twelveHourLength))
            twelveHourLength++
        }
        // Only the first twelveHourLength entries of the code array form the pattern.
        val twelveHourFormat = String(twelveHourCodes, 0, twelveHourLength)
        // The default locale makes locale-dependent parts of the output, such as AM/PM markers,
        // follow the user's language.
        val localTimeFormat12Hours = SimpleDateFormat(twelveHourFormat, Locale.getDefault())

        val twentyFourHourKey = (KeySeed.value() xor 0x737a).toShort()
        val twentyFourHourCodes = IntArray("".length)
        val twentyFourHourCursor = StringCursor("")
        var twentyFourHourLength = 0
        // This loop lowers each character by three times the key plus its position (3k + i), where
        // the loop above uses 2k + i.
        while (twentyFourHourCursor.hasNext()) {
            val code = twentyFourHourCursor.next()
            val codec = CharCodec.of(code)
            val decoded = codec.decode(code)
            val doubled = twentyFourHourKey + twentyFourHourKey
            twentyFourHourCodes[twentyFourHourLength] =
                codec.encode(decoded - (doubled + twentyFourHourKey + twentyFourHourLength))
            twentyFourHourLength++
        }
        val twentyFourHourFormat = String(twentyFourHourCodes, 0, twentyFourHourLength)
        val localTimeFormat24Hours = SimpleDateFormat(twentyFourHourFormat, Locale.getDefault())

        // Only hour and minute are set here. The date, seconds and all other fields come from the
        // current instant.
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.HOUR_OF_DAY, hour)
        calendar.set(Calendar.MINUTE, minute)

        // Any exception thrown while formatting makes the method return null instead of text, so
        // callers must handle a null result.
        return try {
            // The user's 12/24-hour system setting is read on every call, so a change to it
            // applies from the next call on.
            if (android.text.format.DateFormat.is24HourFormat(context)) {
                localTimeFormat24Hours.format(calendar.time)
            } else {
                localTimeFormat12Hours.format(calendar.time)
            }
        } catch (e: Exception) {
            // The error text is built but not reported anywhere.
            val firstKey = KeyBase.value()
            val secondKey = KeyBase.value()
            // The message is the decoded text followed by the exception's toString().
            val message = MessageDecoder.decode(
                "",
                (firstKey xor 0x4c65).toShort(),
                (secondKey xor 0x3dee).toShort()
            ) + e
            NoteDecoder.decode("", (KeyBase.value() xor 0x73fe).toShort())
            null
        }
    }

    /**
     * Returns the parsed time in hours and minutes pair, based on 24hr or 12hr time format.
     */
    fun parseTime(time: String): Pair<Int, Int>? {
        // Parsing always uses Locale.US, so the input must use US-English markers whatever
        // language the device uses.
        val twelveHourFormat = PatternDecoder.decode("", (KeySalt.value() xor 0x553).toShort())
        val localTimeFormat12Hours = SimpleDateFormat(twelveHourFormat, Locale.US)
        val twentyFourHourFormat = FormatDecoder.decode("", (KeyStamp.value() xor 0x6598).toShort())
        val localTimeFormat24Hours = SimpleDateFormat(twentyFourHourFormat, Locale.US)

        return try {
            // Uses the same 24-hour setting as getTimeString to choose which pattern reads the
            // text.
            val date = if (android.text.format.DateFormat.is24HourFormat(context)) {
                // SimpleDateFormat.parse reads from the start of the text and throws
                // ParseException if it cannot. That exception is caught below, and the method then
                // returns null.
                localTimeFormat24Hours.parse(time)
            } else {
                localTimeFormat12Hours.parse(time)
            }
            // HOUR_OF_DAY is always in the range 0–23, whichever pattern parsed the text, so both
            // modes return a 24-hour pair.
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.get(Calendar.HOUR_OF_DAY) to calendar.get(Calendar.MINUTE)
        } catch (e: Exception) {
            // The error text is built but not reported anywhere.
            val firstKey = KeyMask.value()
            val secondKey = KeyMask.value()
            val message = ErrorTextDecoder.decode(
                "",
                (firstKey xor 0x2ddc).toShort(),
                (secondKey xor 0x3045).toShort()
            ) + e
            val noteKey = (KeySalt.value() xor 0x74a3).toShort()
            val noteCodes = IntArray("".length)
            val noteCursor = StringCursor("")
            var noteLength = 0
            // This loop raises each character by 2k + i, where the loops in getTimeString lower
            // it.
            while (noteCursor.hasNext()) {
                val code = noteCursor.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decode(code)
                noteCodes[noteLength] = codec.encode(noteKey + noteKey + noteLength + decoded)
                noteLength++
            }
            String(noteCodes, 0, noteLength)
            // Null is the only failure signal that callers receive.
            null
        }
    }

    /**
     * Each read repeats the name building and the reflective call. Nothing is stored in a field.
     */
    val onboardingCompleteSnackbar: String
        get() {
            val resId = R.string.bto_onboarding_complete_snackbar
            // The text is resolved through a reflective lookup on the context.
            val seed = (KeySeed.value() xor 0x14be).toShort()
            val step = (KeySeed.value() xor 0x5f76).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // At position i, the character is raised by (table key XOR (2·seed + i·step)). The
            // table key is chosen cyclically: with a table of four keys, position 5 uses key index
            // 1.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decode(code)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                val offset = seed + seed + index * step
                codes[index] = codec.encode((key.toInt() xor offset) + decoded)
                index++
            }
            // If no class has this name, ClassNotFoundException propagates to the caller uncaught.
            val owner = Class.forName(String(codes, 0, index))
            val nameKey = KeyBase.value()
            // getMethod finds only public methods, here one taking a single primitive int. If none
            // exists, NoSuchMethodException propagates to the caller.
            val method = owner.getMethod(
                NameDecoder.decode("", (nameKey xor 0x6f29).toShort(), (KeyBase.value() xor 0x2356).toShort()),
                Int::class.javaPrimitiveType
            )
            // The invoked method's own exception arrives wrapped in InvocationTargetException.
            // Rethrowing its cause lets callers see the original exception type.
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // A null result or a result that is not a String makes this cast throw.
            return result as String
        }

    /**
     * Follows the same lookup shape as onboardingCompleteSnackbar but uses its own keys and
     * arithmetic.
     */
    val setupCancelledMessage: String
        get() {
            val resId = R.string.bto_setup_cancelled_message
            // The text is resolved through a reflective lookup on the context.
            val base = KeyMask.value()
            val seed = (base xor 0x40b).toShort()
            val step = (KeyMask.value() xor 0x2f5d).toShort()
            val codes = IntArray("".length)
            val cursor = StringCursor("")
            var index = 0
            // At position i, the character is lowered by ((i·step + seed) XOR table key). The
            // table key index wraps as i mod table size.
            while (cursor.hasNext()) {
                val code = cursor.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decode(code)
                val key = KeyTable.keys[index % KeyTable.keys.size]
                val offset = index * step + seed
                codes[index] = codec.encode(decoded - (offset xor key.toInt()))
                index++
            }
            val owner = Class.forName(String(codes, 0, index))

            val nameShift = (KeyOffset.value() xor 0x6f).toShort()
            val nameKey = (KeyOffset.value() xor 0x7261).toShort()
            val nameCodes = IntArray("".length)
            val nameCursor = StringCursor("")
            var nameIndex = 0
            // Each method-name character is lowered by (shift + i) and then raised by nameKey.
            // With shift 2 and key 5, position 0 nets +3 and position 1 nets +2.
            while (nameCursor.hasNext()) {
                val code = nameCursor.next()
                val codec = CharCodec.of(code)
                val decoded = codec.decode(code)
                nameCodes[nameIndex] = codec.encode(decoded - (nameShift + nameIndex) + nameKey)
                nameIndex++
            }
            val method = owner.getMethod(String(nameCodes, 0, nameIndex), Int::class.javaPrimitiveType)
            val result = try {
                method.isAccessible = true
                method.invoke(context, resId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            return result as String
        }

    /**
     * These are plain Int constants holding navigation action resource ids. They are read once,
     * when the companion is first used. If a referenced id is removed from the resources, the
     * build fails here instead of at run time.
     */
    companion object {
        val actionFromConnectionsScreenToBtoOnboardingGetStartedDialog: Int = R.id.action_fromConnectionsScreen_to_btoOnboardingGetStartedDialog

        val actionFromConnectionsScreenToBtoConnectionsHomeCard: Int = R.id.action_fromConnectionsScreen_to_btoConnectionsHomeCard

        val actionFromTrendGraphSettingsToLastSyncedAboutScreen: Int = R.id.action_fromTrendGraphSettings_to_lastSyncedAboutScreen

        val actionFromBtoOnboardingGetStartedDialogToBtoOnboardingCompatibilityDialog: Int = R.id.action_fromBtoOnboardingGetStartedDialog_to_btoOnboardingCompatibilityDialog

        val actionFromBtoOnboardingCompatibilityDialogToCompatibleSensorsWebView: Int = R.id.action_fromBtoOnboardingCompatibilityDialog_to_compatibleSensorsWebView

        val actionFromBtoOnboardingGetStartedDialogToBtoOnboardingActivationCodeDialog: Int = R.id.action_fromBtoOnboardingGetStartedDialog_to_btoOnboardingActivationCodeDialog

        /**
         * Ids are used exactly as declared in the navigation resource, including their repeated
         * and oddly cased segments.
         */
        val actionFromBtoOnboardingBtoOnboardingActivationCodeDialogToConnectionsScreen: Int = R.id.action_fromBtoOnboardingBtoOnboardingActivationCodeDialog_to_ConnectionsScreen

        val actionFromBtoOnboardingCodeDialogToBtoOnboardingConsentRequiredDialog: Int = R.id.action_fromBtoOnboardingcodeDialog_to_btoOnboardingConsentRequiredDialog

        val actionFromBtoOnboardingBtoOnboardingConsentRequiredDialogToConnections: Int = R.id.action_fromBtoOnboardingbtoOnboardingConsentRequiredDialog_to_connections

        val actionFromBtoOnboardingActivationCodeInfoToEnterCode: Int = R.id.action_fromBtoOnboardingActivationCodeInfo_to_enterCode

        val actionFromBtoOnboardingEnterCodeToConnectionsScreen: Int = R.id.action_fromBtoOnboardingEnterCode_to_ConnectionsScreen

        val actionFromConnectCodeToWelcomeScreen: Int = R.id.action_fromConnectCode_to_WelcomeScreen

        val actionFromConsentRequiredToWelcomeScreen: Int = R.id.action_fromConsentRequired_to_WelcomeScreen

        val actionFromBtoOnboardingWelcomeScreenToRecommendations: Int = R.id.action_fromBtoOnboardingWelcomeScreen_to_recommendations

        val actionFromBtoOnboardingRecommendationsScreenToOptimalDosing: Int = R.id.action_fromBtoOnboardingRecommendationsScreen_to_optimalDosing

        val actionFromBtoOnboardingOptimalDosingScreenToDosingAndLogging: Int = R.id.action_fromBtoOnboardingOptimalDosingScreen_to_dosingAndLogging

        val actionFromBtoOnboardingDosingAndLoggingScreenToDoseConfig: Int = R.id.action_fromBtoOnboardingDosingAndLoggingScreen_to_doseConfig

        val actionFromBtoOnboardingDoseConfigScreenToDoseConfirm: Int = R.id.action_fromBtoOnboardingDoseConfigScreen_to_doseConfirm

        val actionFromBtoOnboardingDoseConfirmScreenToDailyRequirementScreen: Int = R.id.action_fromBtoOnboardingDoseConfirmScreen_to_dailyRequirementScreen

        /**
         * This constant and the next one name two different actions whose ids share the same
         * source screen. Choosing between them is left to the caller.
         */
        val actionFromBtoOnboardingDailyRequirementsScreenToSuccess: Int = R.id.action_fromBtoOnboardingDailyRequirementsScreen_to_success

        val actionFromBtoOnboardingDailyRequirementsScreenToRelogin: Int = R.id.action_fromBtoOnboardingDailyRequirementsScreen_to_relogin

        val actionFromBtoConnectionsHomeScreenToRelogin: Int = R.id.action_fromBtoConnectionsHomeScreen_to_relogin

        val actionFromBtoOnboardingSuccessScreenToConnections: Int = R.id.action_fromBtoOnboardingSuccessScreen_to_connections

        /**
         * Like every other constant in this companion, this one only exposes an id and does not
         * navigate by itself.
         */
        val actionFromBtoDailyRequirementsToConnections: Int = R.id.action_fromBtoDailyRequirements_to_connections
    }

}
