package app.ui

import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Returns true when the input is rejected.
 *
 * The decimal separator is taken from [defaultLocale].
 */
fun String.isValidNumberInput(
    maxIntegerDigits: Int = 3,
    maxFractionalDigits: Int = 1,
    //when false, input whose integer part is at full length and that ends with the decoded suffix is rejected
    allowEmpty: Boolean = true,
    //when true, a fractional part is rejected once the integer part is at full length
    strict: Boolean = false,
    defaultLocale:Locale = Locale.getDefault()
): Boolean {
    val replaced = this.replace(
        StringDecoder.decode("", (CipherSeed.value() xor 0x662f).toShort(), (CipherSeed.value() xor 0x6be8).toShort()),
        ShortKeyDecoder.decode("", (MaskSeed.value() xor 0x4a0).toShort())
    )

    val containsDot = replaced.count { it == '.' }

    val index = replaced.indexOf('.')
    //Use Android DecimalFormatSymbols to find decimal separator for given locale
    val decimalSep = DecimalFormatSymbols.getInstance(defaultLocale).decimalSeparator

    //length of integer segment. If index == -1 then integer segment is entire string
    val integer: Int = (index.takeIf { it >= 0 }?.let{replaced.substring(0, it)}?:replaced).length
    //length of fractional segment. If index == -1 then fraction segment length is zero
    val fraction: Int = index.takeIf { it >= 0 }?.let{replaced.length - it - 1}?:0

    val strictErr = strict && integer == maxIntegerDigits && index >= 0 && fraction > 0

    // pattern: decoded prefix, the locale's decimal separator, decoded suffix
    val prefixKey = (OffsetSeed.value() xor 0x717).toShort()
    val prefixChars = IntArray("".length)
    val prefixCursor = CodePointCursor("")
    var prefixLength = 0
    while (prefixCursor.hasNext()) {
        val codePoint = prefixCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        prefixChars[prefixLength] = codec.fromIndex(prefixKey + prefixLength + codec.toIndex(codePoint))
        prefixLength++
    }
    val suffixKey = (CipherSeed.value() xor 0x3bd9).toShort()
    val suffixChars = IntArray("".length)
    val suffixCursor = CodePointCursor("")
    var suffixLength = 0
    while (suffixCursor.hasNext()) {
        val codePoint = suffixCursor.next()
        val codec = GlyphCodec.forCodePoint(codePoint)
        suffixChars[suffixLength] = codec.fromIndex(codec.toIndex(codePoint) - (suffixKey.toInt() xor suffixLength))
        suffixLength++
    }

    return !(!Regex("${String(prefixChars, 0, prefixLength)}$decimalSep${String(suffixChars, 0, suffixLength)}")
        .containsMatchIn(this)
            && containsDot <= 1 //only 1 dot possible
            && fraction <= maxFractionalDigits //only up to max fraction digits allowed
            && integer <= maxIntegerDigits //only up to max integer digits allowed
            )
            || (!allowEmpty &&
                    integer == maxIntegerDigits &&
                    replaced.endsWith(
                        DoubleKeyDecoder.decode("", (MaskSeed.value() xor 0x3f02).toShort(), (MaskSeed.value() xor 0x7eff).toShort())
                    )
                )
            || strictErr
}
