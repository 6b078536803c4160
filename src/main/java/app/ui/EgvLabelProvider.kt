/*
 * Builds the display texts and resource ids that this NotificationTextProvider hands out for EGV
 * values. The unit label is resolved once in the constructor and reused by every default-EGV text,
 * so getUnitLabel and those texts agree. Each of the four default-EGV getters gets a Resources
 * object by reflectively calling a no-argument method on context, then formats a string resource
 * with the localized default EGV and the unit label. Value texts run a fixed or parsed Mgdl amount
 * through EgvUtil.getLocalizedEgv and spanDecimal, and unit resource ids pick a decimal or
 * whole-number variant from EgvUtil.isDecimal on every call.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.text.SpannableString
import android.text.style.RelativeSizeSpan
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import com.fendaria.coresdk.cgmkit.persistence.alerts.UserAlertsRepository
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.dexcomone.ui.uiutils.EgvUtil
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormatSymbols
import kotlinx.coroutines.runBlocking

/**
 * Supplies example EGV texts in the user's unit, and resource ids that differ
 * between decimal and whole-number units.
 */
@TextSource
class EgvLabelProvider(
    @JvmField val context: Context,
    @JvmField val keyValueRepository: UserKeyValueRepository,
    @JvmField val alertsRepository: UserAlertsRepository,
) : NotificationTextProvider {

    /**
     * Assigned once in init and never reassigned; read by getUnitLabel and by all four default-EGV
     * texts.
     */
    @JvmField
    val unitLabel: String

    init {
        // This id is passed as the single int argument of the reflected getter, so that getter
        // must accept one primitive int.
        val resId = EgvStrings.unit_label
        // The label is read through a reflective call whose class and method names are encoded.
        val salt = (SaltProvider.value() xor 6070).toShort()
        val encodedClass = ""
        val classCodes = IntArray(encodedClass.length)
        val classCursor = CharCursor(encodedClass)
        var classLength = 0
        // Each character becomes a code through its CharCodec, is reduced by a KeyTable entry
        // XORed with the salt plus the position, and is turned back into a char code; the KeyTable
        // index wraps by modulo, so a name longer than the table reuses its entries.
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            classCodes[classLength] = codec.fromCode(
                codec.toCode(ch) - (KeyTable.KEY[classLength % KeyTable.KEY.size] xor (salt + classLength))
            )
            classLength++
        }
        // Class.forName throws ClassNotFoundException if the built name matches no class, and
        // nothing here catches it, so construction fails.
        val type = Class.forName(String(classCodes, 0, classLength))
        // Passing Int::class.javaPrimitiveType makes getMethod look for a public method that takes
        // one primitive int; NoSuchMethodException propagates if there is none.
        val getter = type.getMethod(
            PairKeyDecoder.decode(
                "",
                (SaltProvider.value() xor 0x7ab3).toShort(),
                (SaltProvider.value() xor 0x60f9).toShort(),
            ),
            Int::class.javaPrimitiveType,
        )
        val result = try {
            getter.isAccessible = true
            // context is the receiver, so the reflected class must be context's class or a
            // supertype of it, or invoke throws IllegalArgumentException.
            getter.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Unwrapping rethrows the exception the target method itself threw, so callers see
            // that failure rather than the reflection wrapper.
            throw e.cause!!
        }
        // The cast throws ClassCastException if the getter returns anything other than a String.
        unitLabel = result as String
    }

    override fun getFirstDefaultEgvText(): String {
        // The Resources object is obtained through a reflective call with encoded names.
        val shift = (MaskProvider.value() xor 0x4d49).toShort()
        val encodedClass = ""
        val classCodes = IntArray(encodedClass.length)
        val classCursor = CharCursor(encodedClass)
        var classLength = 0
        // Unlike the loop in init, each code is raised by the shift plus the position instead of
        // being reduced by a KeyTable entry.
        while (classCursor.hasNext()) {
            val ch = classCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            classCodes[classLength] = codec.fromCode(shift + classLength + code)
            classLength++
        }
        val type = Class.forName(String(classCodes, 0, classLength))
        // No parameter types are given, so getMethod looks up a public no-argument method.
        val getter = type.getMethod(OffsetDecoder.decode("", (ShiftProvider.value() xor -26379).toShort()))
        val result = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        // The resource is formatted with two arguments in this order: the localized default EGV,
        // then the unit label.
        return resources.getString(
            EgvStrings.first_default_egv,
            EgvUtil.getLocalizedEgv(EgvDefaults.defaultEgv()),
            unitLabel,
        )
    }

    override fun getEgv91Text(): SpannableString = spanDecimal(EgvUtil.getLocalizedEgv(Mgdl(91u)))

    /**
     * isDecimal is checked on every call, so these ids follow the current unit, while unitLabel
     * keeps the value loaded at construction.
     */
    override fun getFirstUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.first_decimal else UnitResources.first_integer

    override fun getSecondUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.second_decimal else UnitResources.second_integer

    override fun getSecondDefaultEgvText(): String {
        // The Resources object is obtained through a reflective call with encoded names.
        val type = Class.forName(
            MixedKeyDecoder.decode(
                "",
                (OffsetProvider.value() xor 7618).toShort(),
                (OffsetProvider.value() xor 4125).toShort(),
            )
        )
        // The class name comes from MixedKeyDecoder with two keys and the method name from
        // ShortKeyDecoder with one, each key being a provider value XORed with a constant.
        val getter = type.getMethod(ShortKeyDecoder.decode("", (BiasProvider.value() xor 4955).toShort()))
        val result = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        return resources.getString(
            EgvStrings.second_default_egv,
            EgvUtil.getLocalizedEgv(EgvDefaults.defaultEgv()),
            unitLabel,
        )
    }

    override fun getThirdUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.third_decimal else UnitResources.third_integer

    override fun getEgv254Text(): SpannableString = spanDecimal(EgvUtil.getLocalizedEgv(Mgdl(254u)))

    override fun getUnitLabel(): String = unitLabel

    override fun getFourthUnitResId(): Int =
        if (EgvUtil.isDecimal()) SharedResources.fourth_decimal else SharedResources.fourth_integer

    override fun getThirdDefaultEgvText(): String {
        // The Resources object is obtained through a reflective call with encoded names.
        val type = Class.forName(
            DualKeyDecoder.decode(
                "",
                (ShiftProvider.value() xor -14704).toShort(),
                (ShiftProvider.value() xor -32696).toShort(),
            )
        )
        val key = (BiasProvider.value() xor 0x6f4c).toShort()
        val encodedName = ""
        val nameCodes = IntArray(encodedName.length)
        val nameCursor = CharCursor(encodedName)
        var nameLength = 0
        // Each code is raised by the key XORed with the position; for example, key 5 at position 3
        // adds 5 xor 3 = 6.
        while (nameCursor.hasNext()) {
            val ch = nameCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val mixed = key.toInt() xor nameLength
            nameCodes[nameLength] = codec.fromCode(mixed + code)
            nameLength++
        }
        val getter = type.getMethod(String(nameCodes, 0, nameLength))
        val result = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        return resources.getString(
            EgvStrings.third_default_egv,
            EgvUtil.getLocalizedEgv(EgvDefaults.defaultEgv()),
            unitLabel,
        )
    }

    /**
     * runBlocking holds the calling thread until the suspend call finishes, and a null result
     * becomes a NullPointerException.
     */
    override fun getAlertSettingText(): String =
        runBlocking { alertsRepository.getAlertSettingText() }!!

    /**
     * Fixed ids are the same for decimal and whole-number units.
     */
    override fun getFirstFixedResId(): Int = SharedResources.first_fixed

    override fun getFifthUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.fifth_decimal else UnitResources.fifth_integer

    override fun getSecondFixedResId(): Int = SharedResources.second_fixed

    override fun getParsedEgvText(): SpannableString {
        val offset = (SaltProvider.value() xor 14355).toShort()
        val encodedValue = ""
        val valueCodes = IntArray(encodedValue.length)
        val valueCursor = CharCursor(encodedValue)
        var valueLength = 0
        // Each code is raised by twice the offset plus the position; for example, offset 2 at
        // position 1 adds 5.
        while (valueCursor.hasNext()) {
            val ch = valueCursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.toCode(ch)
            val mixed = offset + offset + valueLength
            valueCodes[valueLength] = codec.fromCode(mixed + code)
            valueLength++
        }
        // toUInt throws NumberFormatException unless the built text is a non-negative whole number
        // within UInt range.
        val value = String(valueCodes, 0, valueLength).toUInt()
        return spanDecimal(EgvUtil.getLocalizedEgv(Mgdl(value)))
    }

    override fun getEgv56Text(): SpannableString = spanDecimal(EgvUtil.getLocalizedEgv(Mgdl(56u)))

    override fun getSixthUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.sixth_decimal else UnitResources.sixth_integer

    override fun getThirdFixedResId(): Int = SharedResources.third_fixed

    override fun getEgv54Text(): SpannableString = spanDecimal(EgvUtil.getLocalizedEgv(Mgdl(54u)))

    override fun getSeventhUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.seventh_decimal else UnitResources.seventh_integer

    /**
     * The whole-number id here comes from SharedResources, while the decimal id comes from
     * UnitResources.
     */
    override fun getEighthUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.eighth_decimal else SharedResources.eighth_integer

    override fun getFourthDefaultEgvText(): String {
        // The Resources object is obtained through a reflective call with encoded names.
        val type = Class.forName(SingleKeyDecoder.decode("", (BiasProvider.value() xor 0x191e).toShort()))
        val getter = type.getMethod(
            TwoKeyDecoder.decode(
                "",
                (SaltProvider.value() xor 0x2797).toShort(),
                (SaltProvider.value() xor 0x4ce6).toShort(),
            )
        )
        val result = try {
            getter.isAccessible = true
            getter.invoke(context)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val resources = result as Resources
        return resources.getString(
            EgvStrings.fourth_default_egv,
            EgvUtil.getLocalizedEgv(EgvDefaults.defaultEgv()),
            unitLabel,
        )
    }

    /**
     * Blocks and fails on null the same way as getAlertSettingText, but reads from
     * keyValueRepository.
     */
    override fun getUserSettingText(): String =
        runBlocking { keyValueRepository.getUserSettingText() }!!

    override fun getNinthUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.ninth_decimal else UnitResources.ninth_integer

    override fun getTenthUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.tenth_decimal else UnitResources.tenth_integer

    /**
     * Like the eighth id, the whole-number variant comes from SharedResources.
     */
    override fun getEleventhUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.eleventh_decimal else SharedResources.eleventh_integer

    override fun getTwelfthUnitResId(): Int =
        if (EgvUtil.isDecimal()) UnitResources.twelfth_decimal else SharedResources.twelfth_integer

    // Shrinks the text from the decimal separator to the end.
    private fun spanDecimal(text: String): SpannableString {
        val spannableString = SpannableString(text)
        // The separator comes from the default locale; if the text does not contain it, startIndex
        // is -1 and setSpan throws IndexOutOfBoundsException.
        val startIndex = text.indexOf(DecimalFormatSymbols.getInstance().decimalSeparator)
        // For example, with "5.1" and separator '.', startIndex is 1 and the span covers ".1"
        // (indices 1 to 3) at 0.652 of the normal size; 0 is passed as the span flags.
        spannableString.setSpan(RelativeSizeSpan(RELATIVE_SIZE), startIndex, text.length, 0)
        return spannableString
    }

    companion object {
        /**
         * The factor is relative to the size of the surrounding text, so the decimal part is drawn
         * at about two thirds of that size.
         */
        private const val RELATIVE_SIZE: Float = 0.652f
    }
}
