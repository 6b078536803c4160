/*
 * Turns a timestamp string into a CalculatedTime. It builds two SimpleDateFormat instances from
 * decoded patterns, gives the first a decoded time zone, and parses the string with both. A result
 * from the first format wins, then one from the second. If neither parses, the string is read as
 * JSON with Gson, and a JsonSyntaxException yields null. Every CalculatedTime the parser builds
 * from a date gets false as its second argument.
 */
package app.ui

import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.google.gson.GsonBuilder
import com.google.gson.JsonSyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

internal object CalculatedTimeParser {
    // Tries both date patterns, then falls back to a JSON-encoded CalculatedTime.
    @JvmStatic
    fun parse(timestamp: String?): CalculatedTime? {
        // Each key value is mixed with a constant and then cut to Short, so only the low 16 bits
        // reach the decoder.
        val patternBase = (PatternKey.get() xor 0xffffd9f1.toInt()).toShort()
        val patternSeed = PatternKey.get()
        val dateFormat = SimpleDateFormat(
            LiteralDecoder.decode(
                "",
                patternBase,
                ((patternSeed or 0xffffaaa9.toInt()) and (patternSeed.inv() or (-21847).inv())).toShort()
            ),
            Locale.US
        )
        val zoneSeed = ZoneKey.get()
        dateFormat.timeZone = TimeZone.getTimeZone(
            TextRestorer.restore("", ((4753.inv() and zoneSeed) or (zoneSeed.inv() and 0x1291)).toShort())
        )
        val firstSeed = AlternateKey.get()
        val secondSeed = AlternateKey.get()
        val dateFormat2 =
            SimpleDateFormat(
                StringRevealer.reveal(
                    "",
                    ((779.inv() and firstSeed) or (firstSeed.inv() and 0x30b)).toShort(),
                    ((9402.inv() and secondSeed) or (secondSeed.inv() and 0x24ba)).toShort()
                ),
                Locale.US
            )
        // Both formats are always tried, even when the first one succeeds.
        val date: Date? = DateFormats.parseOrNull(dateFormat, timestamp)
        val date2: Date? = DateFormats.parseOrNull(dateFormat2, timestamp)
        return when {
            date != null -> CalculatedTime(date.time, false)
            date2 == null -> try {
                GsonBuilder().create().fromJson(timestamp, CalculatedTime::class.java)
            } catch (e: JsonSyntaxException) {
                // The failure message is built from decoded literals but not used.
                val messageSeed = MessageKey.get()
                val prefix = ConstantDecoder.decode(
                    "",
                    ((messageSeed or 0x1f5b) and (messageSeed.inv() or 8027.inv())).toShort()
                )
                val suffixBase = (SuffixKey.get() xor 0x4e7e).toShort()
                val suffixSeed = SuffixKey.get()
                // suffixStep is suffixSeed xor 0x4b61, and each position's offset is its index
                // times this step.
                val suffixStep = ((19297.inv() and suffixSeed) or (suffixSeed.inv() and 0x4b61)).toShort()
                val suffixChars = IntArray("".length)
                val suffixIterator = CodePointIterator("")
                var suffixLength = 0
                while (suffixIterator.hasNext()) {
                    val code = suffixIterator.next()
                    val mapper = CharMapper.forChar(code)
                    val value = mapper.toValue(code)
                    val offset = suffixLength * suffixStep
                    suffixChars[suffixLength] = mapper.fromValue(
                        value - ((offset or suffixBase.toInt()) and (offset.inv() or suffixBase.toInt().inv()))
                    )
                    // (n and 1) + (n or 1) equals n + 1, since a + b = (a and b) + (a or b); for n
                    // = 2 this is 0 + 3 = 3.
                    suffixLength = (suffixLength and 1) + (suffixLength or 1)
                }
                StringBuilder().append(prefix).append(timestamp)
                    .append(String(suffixChars, 0, suffixLength)).append(e).toString()
                val detailSeed = AlternateKey.get()
                val detailBase = ((detailSeed or 0x6bad) and (detailSeed.inv() or 27565.inv())).toShort()
                val detailChars = IntArray("".length)
                val detailIterator = CodePointIterator("")
                var detailLength = 0
                while (detailIterator.hasNext()) {
                    val code = detailIterator.next()
                    val mapper = CharMapper.forChar(code)
                    var carry = mapper.toValue(code)
                    var sum = detailBase.toInt() xor detailLength
                    // Adds the mapped value using carry propagation.
                    while (carry != 0) {
                        // Example: starting from sum 5 and carry 3, sum goes 6, 4, 0, 8 while
                        // carry goes 2, 4, 8, 0, ending at 8.
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    detailChars[detailLength] = mapper.fromValue(sum)
                    detailLength = (detailLength and 1) + (detailLength or 1)
                }
                String(detailChars, 0, detailLength)
                null
            }
            else -> CalculatedTime(date2.time, false)
        }
    }
}
