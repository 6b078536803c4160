package com.fendaria.phoenix.ui.uiutils

import android.content.Context
import app.ui.AlertKey
import app.ui.AlertRecord
import app.ui.AlertTexts
import app.ui.AlertTextsEntry
import app.ui.CharCodec
import app.ui.CipherNonce
import app.ui.CipherOffset
import app.ui.CipherSalt
import app.ui.CipherSeed
import app.ui.CipherShift
import app.ui.CipherTable
import app.ui.CodeDecoder
import app.ui.EntryDecoder
import app.ui.GlucoseAlertType
import app.ui.GlucoseReading
import app.ui.KeyDecoder
import app.ui.KeySource
import app.ui.KeyTable
import app.ui.KeyedDecoder
import app.ui.KeyedTextDecoder
import app.ui.LabelDecoder
import app.ui.MaskSource
import app.ui.MessageDecoder
import app.ui.NameDecoder
import app.ui.NonceSource
import app.ui.OffsetSource
import app.ui.PadSource
import app.ui.PairedDecoder
import app.ui.PairedTextDecoder
import app.ui.PathDecoder
import app.ui.PhraseDecoder
import app.ui.ProviderScope
import app.ui.R
import app.ui.SaltSource
import app.ui.ScreenName
import app.ui.SeedSource
import app.ui.ShiftSource
import app.ui.SignDecoder
import app.ui.StringCursor
import app.ui.SymbolDecoder
import app.ui.TermDecoder
import app.ui.TextDecoder
import app.ui.TextLabel
import app.ui.TokenDecoder
import app.ui.ValueDecoder
import app.ui.WordDecoder
import com.fendaria.cgmfoundation.systemstate.alertsmap.AlertIdentifier
import com.fendaria.cgmfoundation.systemstate.txsessionstate.TrendArrow
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.AlertSettingsPersistence
import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.IAppEnvironmentConfig
import com.fendaria.dexcomone.Mockable
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import com.fendaria.phoenix.system.IFendariaTimeProvider
import com.fendaria.phoenix.ui.onboarding.OnBoardStateChecker
import com.fendaria.phoenix.ui.screens.insulinpen.g7pens.GCSFeatureFlagRelay
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.runBlocking

/**
 * Each lookup resolves resources through context when the method is called, so the results follow
 * the context's current configuration. Apart from the companion constants and the
 * repository-backed urgent-low-soon start time, the class keeps no state between calls.
 */
@Mockable
@ProviderScope
open class InAppAlertResourceProvider(
    private val context: Context,
    private val timeProvider: IFendariaTimeProvider,
    private val userKeyValueRepository: UserKeyValueRepository,
    private val onBoardStateChecker: OnBoardStateChecker,
    private val appEnvironmentConfig: IAppEnvironmentConfig,
    private val sensorTypeChecker: SensorTypeChecker,
    val gcsFeatureFlagRelay: GCSFeatureFlagRelay,
) {

    /**
     * This is a computed property, so the string resource is looked up again on every read instead
     * of being cached in a field.
     */
    private val diskSpaceLowDescription: String
        get(): String = context.getString(R.string.disk_space_alert_disk_space_low_description)

    /**
     * With no reading, or a reading whose glucose is null, this returns the generic falling-fast
     * title. Otherwise the value goes into a unit-specific template. For mg/dL the value is
     * truncated by toInt, so 72.6 becomes 72. For mmol/L the value goes through
     * Converters.convertToMmol.
     */
    private fun getFallingFastAlertTitle(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucose) {
        // glucoseReading?.glucose is null when the reading itself is null as well as when its
        // glucose is null, so both cases land here.
        null -> context.getString(R.string.latest_glucose_fallingfast_title)
        else -> {
            // usesMmol is false for mg/dL and true for mmol/L. Only mg/dL gets the integer value;
            // mmol/L gets the converted value. The `?: 0.0` below only satisfies the nullable
            // type, because this branch is reached after glucose was found non-null.
            if (!alertSettings.usesMmol)
                context.getString(
                    R.string.latest_glucose_fallingfast_title_mgdl,
                    glucoseReading?.glucose?.toInt(),
                )
            else
                context.getString(
                    R.string.latest_glucose_fallingfast_title_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucose ?: 0.0
                    ),
                )
        }
    }

    /**
     * Same null, mg/dL and mmol/L split as getFallingFastAlertTitle, but it picks the falling-fast
     * subtext resources. The three resource ids must stay in step with the title variants.
     */
    private fun getFallingFastSubText(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucose) {
        // Generic subtext with no glucose value, used when the reading or its glucose is null.
        null -> context.getString(R.string.latest_glucose_fallingfast_subtext)
        else -> {
            // A mg/dL user gets the truncated integer, as in the title; a mmol/L user gets
            // Converters.convertToMmol of the same value.
            if (!alertSettings.usesMmol)
                context.getString(
                    R.string.latest_glucose_fallingfast_subtext_mgdl,
                    glucoseReading?.glucose?.toInt(),
                )
            else
                context.getString(
                    R.string.latest_glucose_fallingfast_subtext_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucose ?: 0.0
                    ),
                )
        }
    }

    /**
     * Rising-fast counterpart of getFallingFastSubText: a null reading gives the generic text, and
     * a present value is formatted per the user's unit setting.
     */
    private fun getRisingFastSubText(
        alertSettings: AlertSettingsPersistence,
        glucoseReading: GlucoseReading?,
    ): String = when (glucoseReading?.glucose) {
        // Reached when the reading or its glucose is null, so no number is formatted.
        null -> context.getString(R.string.latest_glucose_risingfast_subtext)
        else -> {
            // For mg/dL, 180.9 is formatted as 180 because toInt truncates toward zero.
            if (!alertSettings.usesMmol)
                context.getString(
                    R.string.latest_glucose_risingfast_subtext_mgdl,
                    glucoseReading?.glucose?.toInt(),
                )
            else
                context.getString(
                    R.string.latest_glucose_risingfast_subtext_mmol,
                    Converters.convertToMmol(
                        glucoseReading?.glucose ?: 0.0
                    ),
                )
        }
    }

    /**
     * Maps an ExpirationAlert to the header string resource. Every value other than the three
     * named cases, including any values added later, falls to the generic expiration header.
     */
    fun getSensorExpirationTitle(sensorSessionAlertType: ExpirationAlert): String {
        val headerTitleResourceId: Int =
            when(sensorSessionAlertType){
                ExpirationAlert.CalibrationWindowOpen -> R.string.alert_sensor_recalibration_header_title
                ExpirationAlert.TwentyFourHoursLeftExpiration -> R.string.in_app_alert_sensor_warmup_expiring_24_hours_header_title
                ExpirationAlert.OneDayLeftExpiration -> R.string.in_app_alert_sensor_expiring_one_day_left_header_title
                else -> R.string.in_app_alert_sensor_expiration_header_title
            }

       // getString resolves the id against the context's current locale, so the title follows
       // language changes without any caching here.
       return context.getString(headerTitleResourceId)
    }

    /**
     * Uses the same branch order and else-fallback as getSensorExpirationTitle, so a given
     * ExpirationAlert gets a matching title and ScreenName. Any new case should be added to both
     * methods together.
     */
    fun getSensorExpirationScreenName(sensorSessionAlertType: ExpirationAlert): ScreenName{
        val screenName = when(sensorSessionAlertType){
            ExpirationAlert.CalibrationWindowOpen -> ScreenName.RECALIBRATION_IN_APP_ALERT
            ExpirationAlert.TwentyFourHoursLeftExpiration -> ScreenName.SENSOR_EXPIRATION_24_HOUR_LEFT
            ExpirationAlert.OneDayLeftExpiration -> ScreenName.SENSOR_EXPIRATION_1_DAY_LEFT
            else -> ScreenName.SENSOR_EX_ENDED
        }
        // Values not listed above map to SENSOR_EX_ENDED, the same catch-all as the generic header
        // and description.
        return screenName
    }

    /**
     * Picks the description resource by ExpirationAlert and formats it with the localized glucose
     * unit from EgvUtil. getString formats with String.format, which ignores extra arguments, so a
     * template without a placeholder still works when the unit is passed.
     */
    fun getSensorExpirationDescription(sensorSessionAlertType: ExpirationAlert): String {
        val inAppAlertDescriptionResourceId: Int =
            when(sensorSessionAlertType) {
                ExpirationAlert.CalibrationWindowOpen -> R.string.alert_sensor_recalibrate_desc
                ExpirationAlert.TwentyFourHoursLeftExpiration -> R.string.in_app_alert_sensor_warmup_expiring_24_hours_desc
                ExpirationAlert.OneDayLeftExpiration -> R.string.in_app_alert_sensor_expiring_one_day_left_desc
                else -> R.string.in_app_alert_sensor_expiration_desc
            }

        // The unit argument is passed for every case, whichever of the four resources was chosen.
        val inAppAlertDescription = context.getString(
            inAppAlertDescriptionResourceId, EgvUtil.getLocalizedEgvUnits(context)
        )
        return inAppAlertDescription
    }

    /**
     * Returns a drawable resource id, not a Drawable. Both the 24-hours-left and the one-day-left
     * alerts use warning_triangle, the calibration window uses warning_circle_icon, and every
     * other value uses expiration_icon.
     */
    fun getSensorImage(sensorSessionAlertType: ExpirationAlert): Int{
       return when(sensorSessionAlertType){
            ExpirationAlert.CalibrationWindowOpen -> R.drawable.warning_circle_icon
            ExpirationAlert.TwentyFourHoursLeftExpiration -> R.drawable.warning_triangle
            ExpirationAlert.OneDayLeftExpiration -> R.drawable.warning_triangle
            else -> R.drawable.expiration_icon
        }
    }

    /**
     * Returns a string resource id, or -1 when the urgent-low-soon start time is more than the
     * cutoff in the past. Callers must check for -1 before passing the result to getString. Each
     * branch of the sensor-type chain yields urgent_low_soon_banner, so with in-window timing the
     * result is the same whatever isG7SensorType and isG6SensorType return.
     */
    fun getUrgentLowSoonBannerText(): Int {
        var bannerTextResourceId = -1

        // This check runs before any sensor-type query. Outside the window the method returns -1
        // without touching sensorTypeChecker, and it blocks on the repository read inside the
        // helper.
        if(!isInUrgentLowSoonBannerUpdateCutOffTime()) return bannerTextResourceId

        bannerTextResourceId =
            if (sensorTypeChecker.isG7SensorType()) {
                R.string.urgent_low_soon_banner
            } else if(sensorTypeChecker.isG6SensorType()){
                R.string.urgent_low_soon_banner
            } else {
                //Default to G6
                R.string.urgent_low_soon_banner
        }

        return bannerTextResourceId
    }

    /**
     * Blocks the calling thread with runBlocking until the repository returns the stored start
     * time in milliseconds. A stored 0 means the alert has not started, and the method returns
     * true. Otherwise it returns whether less than URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME
     * (1,800,000 ms) has elapsed. Example: start 10,000,000 and now 11,740,000 gives 1,740,000,
     * under the cutoff, so true; at now 11,900,000 the elapsed 1,900,000 gives false.
     */
    private fun isInUrgentLowSoonBannerUpdateCutOffTime(): Boolean {
        val urgentLowSoonStartTime = runBlocking { userKeyValueRepository.getUrgentLowSoonStartTime() }

        // Any value other than the default (0) is the time the alert was first shown
        // on the glucose screen; the banner stays until the cutoff time has passed since then.

        if(urgentLowSoonStartTime != 0L) {
            // The wall clock comes straight from System.currentTimeMillis, not from the injected
            // timeProvider. If the device clock moves back before the start time, loopTime is
            // negative and the check stays true.
            val nowTime = System.currentTimeMillis()
            val loopTime: Long = nowTime - urgentLowSoonStartTime
            return loopTime < URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME

        }
        return true //Default to true if Urgent Low has (not yet) occurred.
    }

    /**
     * Writes the string "-1" into the repository and blocks until the write returns. If
     * getUrgentLowSoonStartTime later reads this back as -1L, the non-zero branch computes now
     * minus -1, which is now + 1 and far above the cutoff, so the banner lookup returns -1.
     */
    fun resetUrgentLowSoonStartTime() {
        runBlocking { userKeyValueRepository.setUrgentLowSoonStartTime((-1).toString()) }
    }

    /**
     * warmupTimeHours is inserted as a preformatted string, so the caller controls its digits and
     * locale.
     */
    fun getGracePeriodAlertDetails(warmupTimeHours: String): String {
        return context.getString( R.string.alert_grace_period_body,warmupTimeHours)
    }

    /**
     * Plain resource lookup with no format arguments.
     */
    fun getSensorAlreadyPairedDescription(): String {
        return context.getString( R.string.in_app_transmitter_already_paired_desc)
    }

    /**
     * Plain resource lookup. Its resource name differs from the one in
     * getSensorAlreadyPairedDescription, so the two texts cannot be swapped by renaming.
     */
    fun getSensorAlreadyPairedUnsuccessfulPairingDescription(): String {
        return context.getString(R.string.in_transmitter_already_paired_unsuccessful_pairing_desc)
    }

    // The string resources below are resolved reflectively through encoded class and method names.
    private fun getRisingFastAlertSubText(
        alertSettings: AlertSettingsPersistence?,
        latestEgvReading: GlucoseReading?
    ): String {
        // Returns "" unless the settings and the latest reading are both non-null and rising-fast
        // alerts are enabled. Callers can therefore treat an empty result as "nothing to show".
        if (alertSettings != null && latestEgvReading != null && alertSettings.risingFastAlertSetting.isEnabled) {
            // A DoubleUp trend picks the rising-quickly subtext; any other trend, including a null
            // trend on a present reading, falls through to the plain over-threshold subtext after
            // this block.
            if (latestEgvReading.trendArrow == TrendArrow.DoubleUp) {
                val stringId = R.string.in_app_glucose_105_or_greater_rising_quickly
                // The class-name key comes from CipherSeed.value(). The expression (~c & s) | (~s
                // & c) is s xor c, and 23031 equals 0x59f7, so the key is CipherSeed.value() xor
                // 0x59f7 truncated to 16 bits by toShort.
                val classKeySource = CipherSeed.value()
                val classKey = ((23031.inv() and classKeySource) or (classKeySource.inv() and 0x59f7)).toShort()
                // The buffer has one slot per encoded character, and each loop pass writes exactly
                // one slot. classLength therefore never exceeds the array size, and
                // String(classChars, 0, classLength) reads only the slots that were written.
                val classChars = IntArray("".length)
                val classCursor = StringCursor("")
                var classLength = 0
                // Each pass reads one encoded character, turns it into an int with codec.decode,
                // and writes codec.encode of the result. The entries are code points, because
                // String(IntArray, offset, count) treats them that way.
                while (classCursor.hasNextChar()) {
                    val encoded = classCursor.nextChar()
                    val codec = CharCodec.forChar(encoded)
                    var addend = codec.decode(encoded)
                    // The starting value is the key xor the character index. classKey.toInt()
                    // sign-extends, so a key with bit 15 set becomes a negative int before the
                    // xor.
                    var sum = classKey.toInt() xor classLength
                    // This loop adds addend to sum without using +: xor gives the sum without
                    // carries, and the shifted and gives the carries, repeated until no carry is
                    // left. Example: 5 and 3 go 6/2, 4/4, 0/8, 8/0, ending at 8. The written value
                    // is (classKey xor index) + decoded.
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    classChars[classLength] = codec.encode(sum)
                    classLength++
                }
                // Class.forName throws ClassNotFoundException if the rebuilt name does not
                // resolve. Nothing here catches it, so the exception reaches the caller.
                val textClass = Class.forName(String(classChars, 0, classLength))
                // The method-name key is CipherSalt.value() xor 0x35a3, cut to 16 bits.
                val methodKey = (CipherSalt.value() xor 0x35a3).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNextChar()) {
                    val encoded = methodCursor.nextChar()
                    val codec = CharCodec.forChar(encoded)
                    var addend = codec.decode(encoded)
                    // (k and k) + (k or k) is k + k, so doubledKey is 2k.
                    val doubledKey = (methodKey.toInt() and methodKey.toInt()) + (methodKey.toInt() or methodKey.toInt())
                    // (a and b) + (a or b) equals a + b, so sum starts at 2k + k + index = 3k +
                    // index. Example: k = 2 and index 1 gives (4 and 2) + (4 or 2) + 1 = 0 + 6 + 1
                    // = 7. The loop below then adds the decoded value.
                    var sum = (doubledKey and methodKey.toInt()) + (doubledKey or methodKey.toInt()) + methodLength
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    methodChars[methodLength] = codec.encode(sum)
                    // (n and 1) + (n or 1) equals n + 1, so this is a plain increment. Example: n
                    // = 4 gives 0 + 5 = 5.
                    methodLength = (methodLength and 1) + (methodLength or 1)
                }
                // getMethod finds only public methods, here one taking a single primitive int. If
                // no method has the rebuilt name and that signature, NoSuchMethodException
                // propagates.
                val getter = textClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                // invoke wraps anything the target throws in InvocationTargetException. Rethrowing
                // its cause gives callers the original exception, such as a missing-resource
                // error. A null cause would make `!!` throw NullPointerException instead.
                val text = try {
                    getter.isAccessible = true
                    getter.invoke(context, stringId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The non-null cast throws if the invoked getter returns null or a non-String.
                return text as String
            }
            // Non-DoubleUp branch. The class name comes from KeyedDecoder.decode with key
            // CipherNonce.value() xor 0x121c, and the method name is rebuilt inline below.
            val stringId = R.string.in_app_glucose_105_or_greater
            val textClass = Class.forName(KeyedDecoder.decode("", (CipherNonce.value() xor 0x121c).toShort()))
            val methodKeySource = CipherNonce.value()
            // (~c & s) | (~s & c) is s xor c, and 1742 equals 0x6ce, so this key is
            // CipherNonce.value() xor 0x6ce.
            val methodKey = ((1742.inv() and methodKeySource) or (methodKeySource.inv() and 0x6ce)).toShort()
            val methodChars = IntArray("".length)
            val methodCursor = StringCursor("")
            var methodLength = 0
            while (methodCursor.hasNextChar()) {
                val encoded = methodCursor.nextChar()
                val codec = CharCodec.forChar(encoded)
                // The subtracted term (~i & k) | (~k & i) is index xor key, so each code point is
                // decoded - (index xor key). Example: decoded 110, index 3, key 1 gives 110 - 2 =
                // 108.
                methodChars[methodLength] = codec.encode(
                    codec.decode(encoded) -
                        ((methodLength.inv() and methodKey.toInt()) or (methodKey.toInt().inv() and methodLength))
                )
                // Adds 1 to methodLength with the xor/and-carry loop. Example: 3 goes 2/2, 0/4,
                // 4/0, ending at 4, so the next code point lands in the next slot.
                var carry = 1
                while (carry != 0) {
                    val partial = methodLength xor carry
                    carry = (methodLength and carry) shl 1
                    methodLength = partial
                }
            }
            // Same lookup as the DoubleUp branch: a public one-int method, with
            // NoSuchMethodException propagating if it is missing.
            val getter = textClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
            val text = try {
                getter.isAccessible = true
                getter.invoke(context, stringId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // The resource text is returned as stored, without format arguments.
            return text as String
        }
        return ""
    }

    private fun getRisingFastAlertTitle(
        alertSettings: AlertSettingsPersistence?,
        latestEgvReading: GlucoseReading?
    ): String {
        // Same gate as getRisingFastAlertSubText: null settings, a null reading, or a disabled
        // rising-fast setting all give "".
        if (alertSettings != null && latestEgvReading != null && alertSettings.risingFastAlertSetting.isEnabled) {
            // A DoubleUp trend uses the rising-quickly header. The other branch uses the
            // over-threshold header with two glucose values.
            if (latestEgvReading.trendArrow == TrendArrow.DoubleUp) {
                val stringId = R.string.in_app_glucose_105_or_greater_rising_quickly_header
                // CipherShift.value() is read twice into separate variables, and the two keys are
                // derived from them independently.
                val classKeyA = CipherShift.value()
                val classKeyB = CipherShift.value()
                // (a or c) and (a.inv() or c.inv()) is a xor c. 24710 equals 0x6086 and 28356
                // equals 0x6ec4, so the two PairedDecoder keys are classKeyA xor 0x6086 and
                // classKeyB xor 0x6ec4, each cut to 16 bits.
                val textClass = Class.forName(
                    PairedDecoder.decode(
                        "",
                        ((classKeyA or 0x6086) and (classKeyA.inv() or 24710.inv())).toShort(),
                        ((classKeyB or 0x6ec4) and (classKeyB.inv() or 28356.inv())).toShort()
                    )
                )
                // The method-name key is CipherOffset.value() xor 0x1758, cut to 16 bits.
                val methodKey = (CipherOffset.value() xor 0x1758).toShort()
                val methodChars = IntArray("".length)
                val methodCursor = StringCursor("")
                var methodLength = 0
                while (methodCursor.hasNextChar()) {
                    val encoded = methodCursor.nextChar()
                    val codec = CharCodec.forChar(encoded)
                    var addend = codec.decode(encoded)
                    // Pad values cycle through CipherTable.keys by index. An empty table makes the
                    // modulo divide by zero and throw ArithmeticException.
                    val tableValue = CipherTable.keys[methodLength % CipherTable.keys.size]
                    // sum and carry both start at the key, so this loop leaves sum = 2k.
                    var sum = methodKey.toInt()
                    var carry = methodKey.toInt()
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    // Adds the character index, giving sum = 2k + index.
                    var offset = methodLength
                    while (offset != 0) {
                        val partial = sum xor offset
                        offset = (sum and offset) shl 1
                        sum = partial
                    }
                    // (~s & t) | (~t & s) is s xor t, so mixed = (2k + index) xor tableValue. The
                    // next loop adds the decoded value. Example: k = 1, index 2, table 5, decoded
                    // 100 gives (2 + 2) xor 5 = 1, then 1 + 100 = 101.
                    var mixed = (sum.inv() and tableValue.toInt()) or (tableValue.toInt().inv() and sum)
                    while (addend != 0) {
                        val partial = mixed xor addend
                        addend = (mixed and addend) shl 1
                        mixed = partial
                    }
                    methodChars[methodLength] = codec.encode(mixed)
                    // Increments the index by one, using the (n and 1) + (n or 1) identity.
                    methodLength = (methodLength and 1) + (methodLength or 1)
                }
                val getter = textClass.getMethod(String(methodChars, 0, methodLength), Int::class.javaPrimitiveType)
                val text = try {
                    getter.isAccessible = true
                    getter.invoke(context, stringId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // String.format with no locale argument uses the JVM default locale. The
                // placeholders receive the localized value of Mgdl(3u) and the localized unit, in
                // that order, so the template must expect exactly that order.
                return String.format(
                    text as String,
                    EgvUtil.getLocalizedEgv(Mgdl(3u)),
                    EgvUtil.getLocalizedEgvUnits(context)
                )
            }
            // Non-DoubleUp rising-fast header. The template takes two glucose values and the unit.
            val stringId = R.string.in_app_glucose_105_or_greater_header
            // 8480 equals 0x2120, so the expression gives CipherSalt.value() xor 0x2120 as the
            // KeyedTextDecoder key.
            val classKey = CipherSalt.value()
            val textClass = Class.forName(
                KeyedTextDecoder.decode("", ((classKey or 0x2120) and (classKey.inv() or 8480.inv())).toShort())
            )
            // Two separate CipherSalt reads. Each is xored with its own constant (26308 is 0x66c4
            // and 9157 is 0x23c5) to give the two PairedTextDecoder keys.
            val methodKeyA = CipherSalt.value()
            val methodKeyB = CipherSalt.value()
            val getter = textClass.getMethod(
                PairedTextDecoder.decode(
                    "",
                    ((methodKeyA or 0x66c4) and (methodKeyA.inv() or 26308.inv())).toShort(),
                    ((methodKeyB or 0x23c5) and (methodKeyB.inv() or 9157.inv())).toShort()
                ),
                Int::class.javaPrimitiveType
            )
            // Unwraps InvocationTargetException so the getter's own exception reaches the caller.
            val text = try {
                getter.isAccessible = true
                getter.invoke(context, stringId)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            // Argument order is Mgdl(2u), Mgdl(3u), then the unit. The template's placeholders
            // must match that order.
            return String.format(
                text as String,
                EgvUtil.getLocalizedEgv(Mgdl(2u)),
                EgvUtil.getLocalizedEgv(Mgdl(3u)),
                EgvUtil.getLocalizedEgvUnits(context)
            )
        }
        // Disabled, missing settings or a null reading all give an empty header.
        return ""
    }

    /**
     * Returns "" whenever the matched branch's alert setting is disabled. Rising-fast delegates to
     * getRisingFastAlertSubText, which also handles a null reading. The other branches insert
     * thresholds through EgvUtil; a null threshold becomes "" through orEmpty instead of failing.
     */
    fun getGlucoseAlertSubText(
        glucoseAlertType: GlucoseAlertType,
        alertSettings: AlertSettingsPersistence,
        latestEgvReading: GlucoseReading?
    ): String {
            when(glucoseAlertType){
                GlucoseAlertType.RISING_FAST_ALERT -> {
                    return getRisingFastAlertSubText(alertSettings, latestEgvReading)
                }
                // Falling-fast uses fallingFastAlertSetting, and a disabled setting falls out of
                // the when to the final "".
                GlucoseAlertType.FALLING_FAST_ALERT -> {
                    if(alertSettings.fallingFastAlertSetting.isEnabled){
                        // A null reading makes the trend comparison false, so a missing reading
                        // uses the plain fall-below text, not the falling-quickly text.
                        return if (latestEgvReading?.trendArrow == TrendArrow.DoubleDown) {
                            context.getString(
                                R.string.in_app_glucose_105_or_greater_falling_quickly,
                                alertSettings.fallingFastAlertSetting.threshold?.let { EgvUtil.getLocalizedEgv(it) }.orEmpty(),
                                context.getString(R.string.time_measurement_unit)
                            )
                        } else {
                            // Same arguments as the DoubleDown branch: the threshold and the
                            // time-unit string from R.string.time_measurement_unit.
                            context.getString(
                                R.string.alert_fall_below_text,
                                alertSettings.fallingFastAlertSetting.threshold?.let { EgvUtil.getLocalizedEgv(it) }.orEmpty(),
                                context.getString(R.string.time_measurement_unit)
                            )
                        }
                    }
                }
                // The low template gets the low threshold and the localized glucose unit as
                // separate arguments.
                GlucoseAlertType.LOW_ALERT -> {
                    if(alertSettings.lowAlertSetting.isEnabled){
                        return context.getString(
                            R.string.in_app_glucose_55_or_less,
                            alertSettings.lowAlertSetting.threshold?.let { EgvUtil.getLocalizedEgv(it) }.orEmpty(),
                            EgvUtil.getLocalizedEgvUnits(context)
                        )
                    }
                }
                // Unlike the other branches, this uses getLocalizedEgvWithUnit, which takes the
                // context and gives the threshold together with its unit in one argument.
                GlucoseAlertType.HIGH_ALERT -> {
                    if (alertSettings.highAlertSetting.isEnabled) {
                        // the high alert's threshold is the glucose boundary the text names
                        return context.getString(R.string.alert_rise_above_text,
                            alertSettings.highAlertSetting.threshold?.let { EgvUtil.getLocalizedEgvWithUnit(it, context) }.orEmpty(),
                            context.getString(R.string.time_measurement_unit))
                    }
                }
            }
        // Also reached when an enabled check fails inside a branch, because those branches only
        // return from inside their if.
        return ""
    }

    /**
     * The when has no else, so adding a GlucoseAlertType value stops compilation until it is
     * mapped here. Every type except LOW_ALERT shares the high-glucose body text.
     */
    fun getGlucoseAlertText(glucoseAlertType: GlucoseAlertType): String {
        return when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> context.getString(R.string.in_app_alerts_high_glucose_alert_text)
            GlucoseAlertType.LOW_ALERT -> context.getString(R.string.alert_low_glucose_body)
        }
    }

    /**
     * Only LOW_ALERT gets the low-alert background; every other type uses the surface color.
     * Returns a color resource id, not a resolved color.
     */
    fun getGlucoseAlertTextBackgroundColor(glucoseAlertType: GlucoseAlertType): Int =
        if (glucoseAlertType == GlucoseAlertType.LOW_ALERT) R.color.low_glucose_alert_background else R.color.surface_color

    /**
     * Pairs with getGlucoseAlertTextBackgroundColor: LOW_ALERT gets high-contrast white text on
     * its background, and other types get on_surface_color.
     */
    fun getGlucoseAlertTextColor(glucoseAlertType: GlucoseAlertType): Int =
        if (glucoseAlertType == GlucoseAlertType.LOW_ALERT) R.color.high_contrast_white_text else R.color.on_surface_color

    /**
     * Exhaustive when with no else, so a new alert type must be given an icon here before the code
     * compiles.
     */
    fun getGlucoseAlertTextIcon(glucoseAlertType: GlucoseAlertType): Int =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> R.drawable.warning_circle_no_fill_special_theme_neutral_icon
            GlucoseAlertType.LOW_ALERT -> R.drawable.icon_cygnus_alert
        }

    /**
     * Rising-fast delegates to getRisingFastAlertTitle. Falling-fast fills its templates with the
     * fixed values Mgdl(56u) and Mgdl(55u), not the stored threshold. High uses the stored high
     * threshold, and low uses a plain header.
     */
    fun getGlucoseAlertTitle(
        glucoseAlertType: GlucoseAlertType,
        alertSettings: AlertSettingsPersistence,
        latestEgvReading: GlucoseReading?
    ): String =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT -> {
                getRisingFastAlertTitle(alertSettings, latestEgvReading)
            }
            GlucoseAlertType.FALLING_FAST_ALERT -> {
                if (alertSettings.fallingFastAlertSetting.isEnabled) {
                    // A null reading compares unequal to DoubleDown, so it takes the
                    // non-DoubleDown header.
                    if (latestEgvReading?.trendArrow == TrendArrow.DoubleDown) {
                        context.getString(
                            R.string.in_app_glucose_55_or_less_falling_quickly_header,
                            EgvUtil.getLocalizedEgv(Mgdl(56u)), EgvUtil.getLocalizedEgvUnits(context)
                        )
                    } else {
                        // Argument order is Mgdl(56u), Mgdl(55u), then the unit, matching the
                        // three placeholders this header is formatted with.
                        context.getString(
                            R.string.in_app_glucose_55_or_less_header,
                            EgvUtil.getLocalizedEgv(Mgdl(56u)),
                            EgvUtil.getLocalizedEgv(Mgdl(55u)),
                            EgvUtil.getLocalizedEgvUnits(context)
                        )
                    }
                } else {
                    ""
                }
            }
            // This branch does not check highAlertSetting.isEnabled, so a title is built even when
            // the high alert setting is off. A null threshold yields "" in its slot.
            GlucoseAlertType.HIGH_ALERT -> {
                val stringId = if (latestEgvReading?.trendArrow == TrendArrow.DoubleUp) {
                    R.string.in_app_rising_quickly_header
                } else {
                    R.string.in_app_high_header
                }
                // the high alert's threshold is the high glucose boundary
                context.getString(
                    stringId,
                    alertSettings.highAlertSetting.threshold?.let { EgvUtil.getLocalizedEgv(it) }.orEmpty(),
                    EgvUtil.getLocalizedEgvUnits(context)
                )
            }
            // No format arguments; the low header is the same for every reading.
            GlucoseAlertType.LOW_ALERT -> {
                context.getString(R.string.alert_low_glucose_header)
            }
        }

    /**
     * Rising-fast shares the high header and falling-fast shares the low header, so only the
     * direction of the glucose change picks the header.
     */
    fun getHeaderTitle(glucoseAlertType: GlucoseAlertType): String =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT -> {
                context.getString(R.string.in_app_glucose_high_header)
            }
            GlucoseAlertType.FALLING_FAST_ALERT -> {
                context.getString(R.string.in_app_glucose_low_header)
            }
            GlucoseAlertType.HIGH_ALERT -> {
                context.getString(R.string.in_app_glucose_high_header)
            }
            GlucoseAlertType.LOW_ALERT -> {
                context.getString(R.string.in_app_glucose_low_header)
            }
        }

    /**
     * Accepts null: a null type, like any value not listed, returns -1. Callers must check for -1
     * before navigating.
     */
    fun getNavigationIdFrom(glucoseAlertType: GlucoseAlertType?): Int =
        when(glucoseAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> R.id.nav_host_stopped_glucose_care
            GlucoseAlertType.LOW_ALERT -> R.id.nav_host_low_glucose
            else -> -1
        }


    /**
     * Returns a TextLabel of title and body. The isG7SensorType check comes first, so a checker
     * that reports both types gets the first pair. Anything that is not the first type, including
     * an unknown sensor, gets the second pair.
     */
    fun getDataRestorationsStrings(): TextLabel {
        if (sensorTypeChecker.isG7SensorType()) {
            return TextLabel(
                context.getString(R.string.alert_switch_to_g7_data_restorations_title),
                context.getString(R.string.alert_switch_to_g7_data_restorations_body)
            )
        } else if (sensorTypeChecker.isG6SensorType()) {
                // This branch and the final else build the same TextLabel, so isG6SensorType
                // affects only whether the call is made, not the result.
                return TextLabel(
                    context.getString(
                        R.string.alert_switch_to_g6_data_restorations_title
                    ),
                    context.getString(R.string.alert_switch_to_g6_data_restorations_body)
                )

        } else {
            //Default to G6
            return TextLabel(
                context.getString( R.string.alert_switch_to_g6_data_restorations_title),
                context.getString(R.string.alert_switch_to_g6_data_restorations_body)
            )
        }
    }

    /**
     * Only high-side types are listed; every other value, which is LOW_ALERT today, falls to the
     * low-glucose title. phoenixInAppAlertContext is the same context, held in a local.
     */
    fun getInAppAlertTitle(sensorSessionAlertType: GlucoseAlertType): String {
        val phoenixInAppAlertContext: Context = context

        val inAppAlertTitleResourceId =
            when(sensorSessionAlertType){
            GlucoseAlertType.RISING_FAST_ALERT,
            GlucoseAlertType.FALLING_FAST_ALERT,
            GlucoseAlertType.HIGH_ALERT -> R.string.in_app_alerts_high_glucose_alert_title
            else -> R.string.in_app_alerts_low_glucose_alert_title
            }

        return phoenixInAppAlertContext.getString(inAppAlertTitleResourceId)
    }

    /**
     * The initial "" is overwritten right away, because the when always produces a string.
     * High-side types get the high description, and all others get the low description body.
     */
    fun getInAppAlertDescription(sensorSessionAlertType: GlucoseAlertType): String {
        var inAppAlertDescription = ""

        inAppAlertDescription =
            when(sensorSessionAlertType){
                GlucoseAlertType.RISING_FAST_ALERT,
                GlucoseAlertType.FALLING_FAST_ALERT,
                GlucoseAlertType.HIGH_ALERT -> context.getString( R.string.in_app_alerts_high_glucose_alert_description)
                else -> context.getString(R.string.in_app_alerts_low_glucose_alert_description_body_text)
            }

        return inAppAlertDescription
    }

    fun getSensorSessionTimeLeft(currentDays: Int, currentHours: Int): String {
        return when{
            currentDays == 0 && currentHours == 0 -> getZeroDayAndZeroHoursRemaining()
            currentDays == 1 && currentHours == 0 -> getSingleDayRemaining()
            currentDays == 1 && currentHours != 0 -> getOneDayAndSingleHourRemaining(currentHours)
            currentDays == 0 && currentHours != 0 -> getZeroDayAndHourRemainingPlural(currentHours)
            currentDays != 0 && currentHours == 0 -> getMultipleDaysZeroHours(currentDays)
            currentDays != 0 && currentHours == 1 -> getMultipleDaysAndSingleHour(currentDays)
            else -> // currentDays != 0 && currentHours != 0
                getMultipleDaysAndHoursRemaining(currentDays, currentHours)
        }
    }

    /**
     * Both counts are passed as strings, so the template receives the digits as they are, without
     * locale number formatting.
     */
    private fun getMultipleDaysAndHoursRemaining(currentDays: Int, currentHours: Int) =
        context.getString(
            R.string.status_sensor_days_and_hours_remaining,
            currentDays.toString(),
            currentHours.toString()
        )

    /**
     * Only the day count is passed; the single hour is part of the resource text.
     */
    private fun getMultipleDaysAndSingleHour(currentDays: Int) =
        context.getString(
            R.string.status_sensor_days_and_hour_remaining,
            currentDays.toString()
        )

    /**
     * Days-only text with the day count as a string argument.
     */
    private fun getMultipleDaysZeroHours(currentDays: Int) =
        context.getString(
            R.string.status_sensor_days_and_zero_hours_remaining,
            currentDays.toString()
        )

    /**
     * Used for zero days with any non-zero hour count, including one hour, so the resource must
     * read correctly for 1.
     */
    private fun getZeroDayAndHourRemainingPlural(currentHours: Int) =
        context.getString(
            R.string.status_sensor__zero_days_and_hours_remaining_plural,
            currentHours.toString()
        )

    /**
     * Only the hour count is passed, because the single day is part of the resource text.
     */
    private fun getOneDayAndSingleHourRemaining(currentHours: Int) =
        context.getString(
            R.string.status_sensor_day_and_hour_remaining,
            currentHours.toString()
        )

    /**
     * No arguments: exactly one day and zero hours.
     */
    private fun getSingleDayRemaining() =
        context.getString(R.string.status_sensor__one_day_remaining)

    /**
     * Covers both counts at zero. It has no arguments, so it never shows a number.
     */
    private fun getZeroDayAndZeroHoursRemaining() =
        context.getString(R.string.status_sensor_zero_day_and_hours_remaining)

    // Routes a selector to one of the alert resource lookups; context getters are resolved by reflection.
    private fun dispatch(selector: Int, vararg args: Any?): Any? {
        // Each numbered case assigns result exactly once. The selector is first reduced modulo
        // 0xbe4e639f.toInt() xor SeedSource.value(). A zero divisor throws ArithmeticException,
        // and a negative selector gives a zero or negative remainder that reaches the else branch
        // and returns null.
        val result: Any?
        when (selector % (0xbe4e639f.toInt() xor SeedSource.value())) {
            // Returns resource ids, not strings: six text ids wrapped in AlertTexts plus a label
            // id. The caller must resolve them against a context.
            1 -> result = AlertTextsEntry(
                    AlertTexts(
                            R.string.alert_texts_first,
                            R.string.alert_texts_second,
                            R.string.alert_texts_third,
                            R.string.alert_texts_fourth,
                            R.string.alert_texts_fifth,
                            R.string.alert_texts_sixth
                    ),
                    R.string.alert_texts_entry_label
            )
            2 -> {
                // The arguments are positional: key, settings, reading. The settings cast is to a
                // non-null type, so a null there throws before the null checks below run. The
                // reading cast allows null.
                val alertKey = args[0] as AlertKey
                val alertSettingsPersistence = args[1] as AlertSettingsPersistence
                val latestGlucoseReading = args[2] as GlucoseReading?
                result = when {
                    // Keys are compared with ==, so matching depends on AlertRecord's equals. A
                    // key matching none of the listed identifiers gives "".
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> {
                        val stringClass = Class.forName(NameDecoder.decode("",
                                (ShiftSource.value() xor 0x7033).toShort(), (ShiftSource.value() xor 0x3d6a).toShort()))
                        // Two keys from one OffsetSource value: nameKey is xor 0x5cf5 and
                        // nameShift is xor 0x34b2, each cut to 16 bits and sign-extended.
                        val nameKey = (OffsetSource.value() xor 0x5cf5).toShort().toInt()
                        val nameShift = (OffsetSource.value() xor 0x34b2).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            // Each code point is decoded - (nameKey + index) + nameShift. Example:
                            // decoded 100, key 3, index 2, shift 1 gives 100 - 5 + 1 = 96.
                            nameChars[nameLength] = codec.encode(codec.decode(ch) - (nameKey + nameLength) + nameShift)
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            // The urgent-low-soon dynamic message is returned unformatted.
                            getString.invoke(context, R.string.glucose_info_alert_urgent_low_soon_dynamic_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.RisingFastGlucose) -> {
                        // A disabled rising-fast setting or a null reading gives "". A
                        // non-DoubleUp trend uses the two-value template, and DoubleUp uses the
                        // one-value template.
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.risingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleUp) {
                                val classKey = (SeedSource.value() xor 0x7ce5).toShort().toInt()
                                val classStep = (SeedSource.value() xor 0x5af1).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    // Code point = decoded - ((index * classStep) xor classKey).
                                    // Example: index 2, step 3, key 1 gives 6 xor 1 = 7, so
                                    // decoded 120 becomes 113.
                                    classChars[classLength] = codec.encode(codec.decode(ch) - ((classLength * classStep) xor classKey))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(SymbolDecoder.decode("",
                                        (PadSource.value() xor 0x50ef).toShort()), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_rising_fast_message_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // The DoubleUp template gets the localized Mgdl(3u) value and the
                                // unit. String.format uses the JVM default locale.
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(3u)), EgvUtil.getLocalizedEgvUnits(context))
                            } else {
                                val stringClass = Class.forName(WordDecoder.decode("",
                                        (KeySource.value() xor 0x4bcd).toShort()))
                                val getString = stringClass.getMethod(PhraseDecoder.decode("",
                                        (NonceSource.value() xor 0x680).toShort()), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_rising_fast_message)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // The non-DoubleUp template gets Mgdl(2u), Mgdl(3u) and the unit,
                                // in that order.
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(2u)), EgvUtil.getLocalizedEgv(Mgdl(3u)), EgvUtil.getLocalizedEgvUnits(context))
                            }
                        } else {
                            ""
                        }
                    }
                    alertKey == AlertRecord(AlertIdentifier.FallingFastGlucose) -> {
                        // Mirrors the rising-fast branch with fallingFastAlertSetting and a
                        // DoubleDown trend.
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.fallingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleDown) {
                                val stringClass = Class.forName(SignDecoder.decode("",
                                        (MaskSource.value() xor 0xffffb4c4.toInt()).toShort()))
                                // The offset and shift both come from one MaskSource value, xored
                                // with different 32-bit constants, then cut to 16 bits.
                                val nameOffset = (MaskSource.value() xor 0xffff902b.toInt()).toShort().toInt()
                                val nameShift = (MaskSource.value() xor 0x6e8f.inv()).toShort().toInt()
                                val nameCursor = StringCursor("")
                                val nameChars = IntArray("".length)
                                var nameLength = 0
                                while (nameCursor.hasNext()) {
                                    val ch = nameCursor.next()
                                    val codec = CharCodec.of(ch)
                                    // Code point = nameOffset + index + decoded + nameShift, so
                                    // the index adds one more per position.
                                    nameChars[nameLength] = codec.encode(nameOffset + nameLength + codec.decode(ch) + nameShift)
                                    nameLength++
                                }
                                val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_falling_fast_message_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // Same argument set as the rising DoubleUp message: Mgdl(3u) and
                                // the unit.
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(3u)), EgvUtil.getLocalizedEgvUnits(context))
                            } else {
                                val stringClass = Class.forName(CodeDecoder.decode("",
                                        (MaskSource.value() xor 0x40d.inv()).toShort()))
                                val getString = stringClass.getMethod(KeyDecoder.decode("",
                                        (NonceSource.value() xor 0x32f0).toShort()), Int::class.javaPrimitiveType)
                                val template = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_falling_fast_message)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // Two glucose values and the unit, in the same order as the
                                // rising-fast two-value message.
                                String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(2u)), EgvUtil.getLocalizedEgv(Mgdl(3u)), EgvUtil.getLocalizedEgvUnits(context))
                            }
                        } else {
                            ""
                        }
                    }
                    else -> ""
                }
            }
            // Selects a plain message by alert key. Only the urgent-low-soon message is formatted,
            // with Mgdl(55u) and the unit, and unknown keys give "".
            3 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> {
                        val classKey = (KeySource.value() xor 0x726).toShort().toInt()
                        val classCursor = StringCursor("")
                        val classChars = IntArray("".length)
                        var classLength = 0
                        while (classCursor.hasNext()) {
                            val ch = classCursor.next()
                            val codec = CharCodec.of(ch)
                            // Code point = decoded - (classKey + index); the shift grows by one
                            // per position.
                            classChars[classLength] = codec.encode(codec.decode(ch) - (classKey + classLength))
                            classLength++
                        }
                        val stringClass = Class.forName(String(classChars, 0, classLength))
                        val getString = stringClass.getMethod(NameDecoder.decode("",
                                (SeedSource.value() xor 0x6093).toShort(), (SeedSource.value() xor 0x6f6f).toShort()),
                                Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_urgent_low_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> {
                        val stringClass = Class.forName(PathDecoder.decode("",
                                (KeySource.value() xor 0x2a21).toShort(), (KeySource.value() xor 0x27d0).toShort()))
                        val nameKey = (OffsetSource.value() xor 0x2a07).toShort().toInt()
                        val nameShift = (OffsetSource.value() xor 0x6c9e).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            // Code point = nameKey + index + decoded - nameShift. Example: key 4,
                            // index 1, decoded 90, shift 2 gives 93.
                            nameChars[nameLength] = codec.encode(nameKey + nameLength + codec.decode(ch) - nameShift)
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val template = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_urgent_low_soon_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // The template gets the localized Mgdl(55u) value and the unit.
                        String.format(template as String, EgvUtil.getLocalizedEgv(Mgdl(55u)), EgvUtil.getLocalizedEgvUnits(context))
                    }
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> {
                        val stringClass = Class.forName(TokenDecoder.decode("",
                                (MaskSource.value() xor 0x18ff.inv()).toShort()))
                        val nameKey = (MaskSource.value() xor 0xffffcd0e.toInt()).toShort().toInt()
                        val nameStep = (MaskSource.value() xor 0xfffff739.toInt()).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            // Same step-and-xor pattern as the rising DoubleUp class name, but
                            // with keys from MaskSource.
                            nameChars[nameLength] = codec.encode(codec.decode(ch) - ((nameLength * nameStep) xor nameKey))
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_low_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> {
                        val stringClass = Class.forName(SymbolDecoder.decode("",
                                (PadSource.value() xor 0x1288).toShort()))
                        // With KeySource.value() xor 0x137d as k, the loop below computes 3k +
                        // index + decoded.
                        val nameKey = (KeySource.value() xor 0x137d).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            // Example: k = 2, index 3, decoded 80 gives 6 + 3 + 80 = 89.
                            nameChars[nameLength] = codec.encode(nameKey + nameKey + nameKey + nameLength + codec.decode(ch))
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_high_message)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    else -> ""
                }
            }
            // Returns a color resource id per key. Urgent low and low share insulin_red, urgent
            // low soon uses red, and any other key falls back to insulin_red.
            4 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> R.color.insulin_red
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> R.color.red
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> R.color.insulin_red
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> R.color.glucose_alert_high
                    else -> R.color.insulin_red
                }
            }
            // Second color per key, with red and insulin_red swapped against case 4 for the
            // low-side keys. High uses glucose_alert_high_text, and unknown keys fall back to red.
            5 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> R.color.red
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> R.color.insulin_red
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> R.color.red
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> R.color.glucose_alert_high_text
                    else -> R.color.red
                }
            }
            // Drawable id per key. Unknown keys fall back to the low icon.
            6 -> {
                val alertKey = args[0] as AlertKey
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowGlucose) -> R.drawable.ic_glucose_alert_urgent_low
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> R.drawable.ic_glucose_alert_urgent_low_soon
                    alertKey == AlertRecord(AlertIdentifier.LowGlucose) -> R.drawable.ic_glucose_alert_low
                    alertKey == AlertRecord(AlertIdentifier.HighGlucose) -> R.drawable.ic_glucose_alert_high
                    else -> R.drawable.ic_glucose_alert_low
                }
            }
            // Status texts. Uses the same positional arguments and non-null settings cast as case
            // 2. Unknown keys and disabled settings give "".
            7 -> {
                val alertKey = args[0] as AlertKey
                val alertSettingsPersistence = args[1] as AlertSettingsPersistence
                val latestGlucoseReading = args[2] as GlucoseReading?
                result = when {
                    alertKey == AlertRecord(AlertIdentifier.UrgentLowSoonGlucose) -> {
                        val classKey = (NonceSource.value() xor 0x1f01).toShort().toInt()
                        val classCursor = StringCursor("")
                        val classChars = IntArray("".length)
                        var classLength = 0
                        while (classCursor.hasNext()) {
                            val ch = classCursor.next()
                            val codec = CharCodec.of(ch)
                            // Pad values cycle through KeyTable.keys by index. An empty table
                            // makes the modulo throw ArithmeticException.
                            val pad = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
                            // Code point = ((2 * classKey + index) xor pad) + decoded. Example:
                            // key 1, index 0, pad 3 gives 2 xor 3 = 1, added to decoded.
                            classChars[classLength] = codec.encode(((classKey + classKey + classLength) xor pad) + codec.decode(ch))
                            classLength++
                        }
                        val stringClass = Class.forName(String(classChars, 0, classLength))
                        val nameKey = (ShiftSource.value() xor 0x23a).toShort().toInt()
                        val nameCursor = StringCursor("")
                        val nameChars = IntArray("".length)
                        var nameLength = 0
                        while (nameCursor.hasNext()) {
                            val ch = nameCursor.next()
                            val codec = CharCodec.of(ch)
                            val pad = KeyTable.keys[nameLength % KeyTable.keys.size].toInt()
                            // Code point = decoded - (pad xor (nameKey + index)), using the same
                            // KeyTable cycling as the class name.
                            nameChars[nameLength] = codec.encode(codec.decode(ch) - (pad xor (nameKey + nameLength)))
                            nameLength++
                        }
                        val getString = stringClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                        val message = try {
                            getString.isAccessible = true
                            getString.invoke(context, R.string.glucose_info_alert_status_urgent_low_soon)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        message as String
                    }
                    alertKey == AlertRecord(AlertIdentifier.RisingFastGlucose) -> {
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.risingFastAlertSetting.isEnabled) {
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleUp) {
                                val classKey = (ShiftSource.value() xor 0x582).toShort().toInt()
                                val classStep = (ShiftSource.value() xor 0x39e7).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    // Code point = ((index * classStep) xor classKey) + decoded,
                                    // the additive form of the step-and-xor pattern.
                                    classChars[classLength] = codec.encode(((classLength * classStep) xor classKey) + codec.decode(ch))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(TextDecoder.decode("",
                                        (OffsetSource.value() xor 0x32bf).toShort()), Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_rising_fast_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                // The nullable cast lets a null from the getter pass through as
                                // the result, where the non-null casts elsewhere would throw.
                                message as String?
                            } else {
                                val classOffset = (SaltSource.value() xor 0x180f).toShort().toInt()
                                val classStep = (SaltSource.value() xor 0x4257).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    val pad = KeyTable.keys[classLength % KeyTable.keys.size].toInt()
                                    // Code point = decoded - (pad xor (index * classStep +
                                    // classOffset)). Example: index 1, step 2, offset 3, pad 4
                                    // gives 4 xor 5 = 1.
                                    classChars[classLength] = codec.encode(codec.decode(ch) - (pad xor (classLength * classStep + classOffset)))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(PathDecoder.decode("",
                                        (OffsetSource.value() xor 0x16f1).toShort(), (OffsetSource.value() xor 0x7848).toShort()),
                                        Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_rising_fast)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            }
                        } else {
                            ""
                        }
                    }
                    alertKey == AlertRecord(AlertIdentifier.FallingFastGlucose) -> {
                        if (alertSettingsPersistence != null && latestGlucoseReading != null
                                && alertSettingsPersistence.fallingFastAlertSetting.isEnabled) {
                            // For a DoubleDown trend, both the class name and the method name come
                            // from decoders, so no inline loop runs.
                            if (latestGlucoseReading.trendArrow == TrendArrow.DoubleDown) {
                                val stringClass = Class.forName(LabelDecoder.decode("",
                                        (PadSource.value() xor 0x579b).toShort(), (PadSource.value() xor 0x50b7).toShort()))
                                val getString = stringClass.getMethod(MessageDecoder.decode("",
                                        (KeySource.value() xor 0x2440).toShort()), Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_falling_fast_double)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            } else {
                                val classKey = (MaskSource.value() xor 0x6481.inv()).toShort().toInt()
                                val classCursor = StringCursor("")
                                val classChars = IntArray("".length)
                                var classLength = 0
                                while (classCursor.hasNext()) {
                                    val ch = classCursor.next()
                                    val codec = CharCodec.of(ch)
                                    // Code point = decoded - (3 * classKey + index).
                                    classChars[classLength] = codec.encode(codec.decode(ch) - (classKey + classKey + classKey + classLength))
                                    classLength++
                                }
                                val stringClass = Class.forName(String(classChars, 0, classLength))
                                val getString = stringClass.getMethod(EntryDecoder.decode("",
                                        (PadSource.value() xor 0x609a).toShort(), (PadSource.value() xor 0xdd4).toShort()),
                                        Int::class.javaPrimitiveType)
                                val message = try {
                                    getString.isAccessible = true
                                    getString.invoke(context, R.string.glucose_info_alert_status_falling_fast)
                                } catch (e: InvocationTargetException) {
                                    throw e.cause!!
                                }
                                message as String?
                            }
                        } else {
                            ""
                        }
                    }
                    else -> ""
                }
            }
            // Builds a label from the alert_label_format template. The arguments are the resolved
            // alert_label_format_argument string and the caller's text, in that order. A
            // non-String args[0] throws ClassCastException here.
            8 -> {
                val text = args[0] as String
                val classKey = (OffsetSource.value() xor 0x69ac).toShort().toInt()
                val classCursor = StringCursor("")
                val classChars = IntArray("".length)
                var classLength = 0
                while (classCursor.hasNext()) {
                    val ch = classCursor.next()
                    val codec = CharCodec.of(ch)
                    // Code point = 3 * classKey + index + decoded, the same additive form as the
                    // high-alert method name.
                    classChars[classLength] = codec.encode(classKey + classKey + classKey + classLength + codec.decode(ch))
                    classLength++
                }
                // The two-slot array is passed as one Object[] argument, matching the (int,
                // Object[]) signature looked up below.
                val formatArgs = arrayOfNulls<Any>(2)
                val stringClass = Class.forName(String(classChars, 0, classLength))
                val getString = stringClass.getMethod(PhraseDecoder.decode("",
                        (ShiftSource.value() xor 0x403b).toShort()), Int::class.javaPrimitiveType)
                val argument = try {
                    getString.isAccessible = true
                    getString.invoke(context, R.string.alert_label_format_argument)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                formatArgs[0] = argument as String?
                formatArgs[1] = text
                val formatClass = Class.forName(ValueDecoder.decode("",
                        (SaltSource.value() xor 0x6fd).toShort()))
                // The formatting getter is looked up with a primitive int and an Object[]
                // parameter, so its two Class objects must match that signature exactly.
                val getFormattedString = formatClass.getMethod(TermDecoder.decode("",
                        (PadSource.value() xor 0xfd5).toShort(), (PadSource.value() xor 0x1b8b).toShort()),
                        Int::class.javaPrimitiveType, Array<Any>::class.java)
                val label = try {
                    getFormattedString.isAccessible = true
                    // invoke receives the id and the whole array as two arguments, so the array
                    // reaches the target as its vararg parameter and is not spread.
                    getFormattedString.invoke(context, R.string.alert_label_format, formatArgs)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                result = label as String
            }
            else -> return null
        }
        // Reached only from cases 1 to 8; the else branch has already returned null.
        return result
    }

    /**
     * Navigation action ids and timing constants shared by this provider and its callers, read
     * without an instance.
     */
    companion object {
        // Navigation action ids used to open the in-app alert screens
        val actionGoToGlucoseInAppAlert = R.id.actionGoToGlucoseInAppAlert
        val actionGoToInAppAlert = R.id.actionGoToInAppAlert
        val actionGoToTransmitterAlreadyPairedInAppAlert = R.id.actionGoToTransmitterAlreadyPairedInAppAlert
        val actionGoToInAppAlertSensorExpiration = R.id.actionGoToInAppAlertSensorExpiration
        val actionGoToDiskCriticalAlert = R.id.actionGoToDiskCriticalAlert
        val actionGoToBtoInsulinReminderAlert = R.id.actionGoToBtoInsulinReminderAlert
        val actionGoToRecoverableAlert = R.id.actionGoToRecoverableAlert
        val actionGoToUnrecoverableAlert = R.id.actionGoToUnrecoverableAlert
        val actionFromInAppAlertSensorExpirationToStartNewSensorFlow =
            R.id.actionFromInAppAlertSensorExpirationToStartNewSensorFlow
        val actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose =
            R.id.actionFromInAppAlertSensorExpirationToStartNewSensorFlowCompose
        val actionGoToSensorPaired = R.id.actionGoToSensorPaired
        val actionFromGlucoseScreenToPairingUnsuccessfulHelp = R.id.actionFromGlucoseScreenToPairingUnsuccessfulHelp
        val actionFromGlucoseScreenToTransmitterPairingHelp = R.id.actionFromGlucoseScreenToTransmitterPairingHelp
        val actionFromGlucoseTabToDexBasalReminderAlert = R.id.actionFromGlucoseTabToDexBasalReminderAlert
        val actionGoToPairingComplete = R.id.actionGoToPairingComplete
        val actionFromGlucoseTabToSensorCORValidationFragment = R.id.actionFromGlucoseTabToSensorCORValidationFragment

        /**
         * 1000 * 60 * 30 = 1,800,000 ms. isInUrgentLowSoonBannerUpdateCutOffTime compares elapsed
         * time against this value with a strict less-than.
         */
        val URGENT_LOW_SOON_BANNER_UPDATE_CUTOFF_TIME = (1000 * 60 * 30).toLong()
        /**
         * 1000 * 10 * 60 = 600,000 ms.
         */
        val URGENT_LOW_SOON_HOLDING_PERIOD = (1000 * 10 * 60).toLong() //10 minutes
    }
}
