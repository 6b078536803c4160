/*
 * Builds colored Spannable text for a glucose reading and its units label. formatValue turns the
 * reading into an unsigned Mgdl and formats it through GlucoseFormatter3, with a flag for mmol/L.
 * It colors that text by alert level, fetches a units label by a reflective call on the context,
 * and colors the label by its own rules. The locale's decimal separator decides whether the part
 * after it is shrunk. formatString only colors a string from the caller and builds no units label,
 * and the context is the only state held between calls.
 */
package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import androidx.core.content.ContextCompat
import com.fendaria.cgmfoundation.unitofmeasure.GlucoseUnits
import com.fendaria.cgmfoundation.unitofmeasure.Mgdl
import java.lang.reflect.InvocationTargetException
import java.text.DecimalFormat
import java.text.NumberFormat

class GlucoseFormatter2(val context: Context) : GlucoseLabelFormatter {
    /**
     * Read from the default locale on every access, so a locale change shows on the next call; a
     * NumberFormat that is not a DecimalFormat falls back to a dot.
     */
    private val decimalSeparator: Char
        get() {
            val numberFormat = NumberFormat.getInstance()
            return if (numberFormat is DecimalFormat) {
                numberFormat.decimalFormatSymbols.decimalSeparator
            } else {
                '.'
            }
        }

    override fun formatValue(
        value: Double,
        units: GlucoseUnits,
        alertLevel: AlertLevel,
    ): Pair<CharSequence, CharSequence> {
        // toUInt drops the fraction and turns a negative or NaN value into 0, so 123.7 becomes
        // Mgdl(123); one color span then covers the whole value text.
        val glucoseWholeValueText = GlucoseFormatter3.stableVersion(Mgdl(value.toUInt()), units == GlucoseUnits.MillimolesPerLiter).let { SpannableString(it) }.also { text ->
            val valueColorRes =
                when (alertLevel) {
                    // High and Normal share the normal glucose color; every other level uses the
                    // alert color.
                    AlertLevel.High, AlertLevel.Normal -> AppColors.glucoseText
                    else -> AppColors.alertText
                }
            val outValue = ContextCompat.getColor(context, valueColorRes)
            text.setSpan(ForegroundColorSpan(outValue), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        val separator = decimalSeparator
        val units =
            when (units) {
                GlucoseUnits.MillimolesPerLiter -> {
                    // The units label is looked up through reflection with encoded class and method names.
                    val classSeed = (NonceProvider.value() xor 0x2fbf).toShort()
                    val encodedClass = CodePointIterator("")
                    val classChars = IntArray("".length)
                    var classLength = 0
                    while (encodedClass.hasNextCodePoint()) {
                        val codePoint = encodedClass.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        classChars[classLength] = codec.encode(codec.decode(codePoint) - (classSeed.toInt() xor classLength))
                        classLength++
                    }
                    // Class.forName throws ClassNotFoundException if the built name matches no
                    // loaded class.
                    val ownerClass = Class.forName(String(classChars, 0, classLength))
                    val methodSeed = MaskProvider.value()
                    // The method found takes a single primitive int, and AppStrings.unitsMmolL is
                    // passed as that argument on the context.
                    val method =
                        ownerClass.getMethod(
                            StringScrambler.decode(
                                "",
                                (methodSeed xor 0x2aed).toShort(),
                                (MaskProvider.value() xor 0x7c59).toShort(),
                            ),
                            Int::class.javaPrimitiveType,
                        )
                    // Exceptions thrown inside the invoked method are unwrapped so callers see the
                    // underlying one; if the cause were null, the !! would throw
                    // NullPointerException instead.
                    val label =
                        try {
                            method.isAccessible = true
                            method.invoke(context, AppStrings.unitsMmolL) as String
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                    SpannableString(label).also { text ->
                        val unitsColorRes =
                            when (alertLevel) {
                                AlertLevel.High -> AppColors.glucoseText
                                AlertLevel.Normal -> AppColors.unitsText
                                else -> AppColors.alertText
                            }
                        val unitsColor = ContextCompat.getColor(context, unitsColorRes)
                        text.setSpan(ForegroundColorSpan(unitsColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                GlucoseUnits.MilligramsPerDeciliter -> {
                    // The units label is looked up through reflection with encoded class and method names.
                    val ownerClass =
                        Class.forName(
                            StringCipher.decode(
                                "",
                                (SaltProvider.value() xor -0x7b4e).toShort(),
                                (SaltProvider.value() xor 0x2a51).inv().toShort(),
                            ),
                        )
                    // Unlike the mmol/L branch, each decoded code point has a key-table entry,
                    // chosen by position modulo the table size and xored with twice the seed plus
                    // the position, added to it; at position 2 the mask is seed + seed + 2.
                    val nameSeed = (SeedProvider.value() xor 0x6635).toShort()
                    val encodedName = CodePointIterator("")
                    val nameChars = IntArray("".length)
                    var nameLength = 0
                    while (encodedName.hasNextCodePoint()) {
                        val codePoint = encodedName.nextCodePoint()
                        val codec = CharCodec.forCodePoint(codePoint)
                        val decoded = codec.decode(codePoint)
                        val key = KeyTable.values[nameLength % KeyTable.values.size]
                        val mask = nameSeed + nameSeed + nameLength
                        nameChars[nameLength] = codec.encode((key.toInt() xor mask) + decoded)
                        nameLength++
                    }
                    val method = ownerClass.getMethod(String(nameChars, 0, nameLength), Int::class.javaPrimitiveType)
                    val label =
                        try {
                            method.isAccessible = true
                            method.invoke(context, AppStrings.unitsMgdl) as String
                        } catch (e: InvocationTargetException) {
                            // Unwraps the cause the same way as the mmol/L branch.
                            throw e.cause!!
                        }
                    SpannableString(label).also { text ->
                        val unitsColorRes =
                            when (alertLevel) {
                                AlertLevel.High -> AppColors.glucoseText
                                AlertLevel.Normal -> AppColors.unitsText
                                else -> AppColors.alertText
                            }
                        val unitsColor = ContextCompat.getColor(context, unitsColorRes)
                        text.setSpan(ForegroundColorSpan(unitsColor), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        // With a dot separator, a value text of 6.8 gives index 1, so .8 is drawn at RELATIVE_SIZE
        // while 6 stays full size; with no separator, the colored text is returned as it is.
        val index = glucoseWholeValueText.toString().indexOf(separator)
        if (index > -1) {
            // The copy keeps the color span and gets the size span with flags 0, so
            // glucoseWholeValueText itself is left unchanged.
            val spannableString = SpannableString(glucoseWholeValueText)
            spannableString.setSpan(RelativeSizeSpan(RELATIVE_SIZE), index, glucoseWholeValueText.length, 0)
            return Pair(spannableString, units)
        }
        return Pair(glucoseWholeValueText, units)
    }

    /**
     * The whole string gets one color span chosen by alert level, and the second item is always
     * null because no units label is built.
     */
    override fun formatString(
        string: String,
        units: GlucoseUnits,
        alertLevel: AlertLevel,
    ): Pair<CharSequence, CharSequence?> {
        val text = SpannableString(string)
        val color =
            ContextCompat.getColor(
                context,
                when (alertLevel) {
                    AlertLevel.High -> AppColors.glucoseText
                    AlertLevel.Normal -> AppColors.glucoseText
                    else -> AppColors.alertText
                },
            )
        text.setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return Pair(text, null)
    }

    companion object {
        /**
         * Scale for the value text from the decimal separator to its end in formatValue.
         */
        const val RELATIVE_SIZE = 0.666f

        const val DEFAULT_WIDTH = 14

        const val DEFAULT_SEPARATOR = '.'
    }
}
