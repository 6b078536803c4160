/*
 * Defines a date range that is also a TimeRange2, built from the local date-times of both dates.
 * Its text form puts runtime-decoded text around the two dates. It reads start, separator, end and
 * then suffix.
 */
package app.ui

import com.fendaria.appco.dexcharts.dexdynamictrendgraph.utils.toLocalDateTime
import app.ui.TimeRange2
import app.ui._u1ac3u865
import app.ui._u1ac6u873_6
import app.ui._u1ad2u1ad1_6
import app.ui._u1ad4u865
import app.ui._u1ad5u1ad1_6
import app.ui.u864u861
import java.util.Date

/**
 * Both dates are converted at construction, so TimeRange2 sees local date-times while start and
 * end keep the original Date values.
 */
data class DateRange(
    val start: Date,
    val end: Date
) : TimeRange2(
    start.toLocalDateTime(),
    end.toLocalDateTime()
) {
    override fun toString(): String {
        val builder = StringBuilder()

        // Decodes the text placed before the start date.
        val prefixShift = (_u1ad5u1ad1_6.`ࡳ`() xor 0x39f0).toShort()
        val prefixSeed = _u1ad5u1ad1_6.`ࡳ`()
        // Because 0x776e equals 30574, this or/and form gives the same bits as the seed xor that
        // constant.
        val prefixOffset = ((prefixSeed or 0x776e) and (prefixSeed.inv() or 30574.inv())).toShort()
        val prefixCodes = IntArray("".length)
        val prefixChars = _u1ad4u865("")
        var prefixLength = 0
        while (prefixChars.`_᫑ᫍ᫑`()) {
            val code = prefixChars.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(code)
            // The shift includes the position, so the same input code gives different output codes
            // at different indices.
            prefixCodes[prefixLength] = codec.`_᫃᫃`(prefixShift + prefixLength + codec.`ࡣ᫃`(code) - prefixOffset)
            prefixLength++
        }
        // Only the first prefixLength slots are used, so any unfilled tail of the array is
        // ignored. The start date is appended through its own toString.
        builder.append(String(prefixCodes, 0, prefixLength)).append(start)

        // The decoded separator goes between the start and end dates.
        val separatorSeed = _u1ad2u1ad1_6.`ࡳ`()
        builder.append(
            _u1ac6u873_6.`_ᪿ_6`("", ((14907.inv() and separatorSeed) or (separatorSeed.inv() and 0x3a3b)).toShort())
        ).append(end)

        // Decodes the text placed after the end date.
        val suffixSeed = _u1ac3u865.`ࡳ`()
        val suffixShift = ((suffixSeed or 0x4396) and (suffixSeed.inv() or 17302.inv())).toShort()
        val suffixCodes = IntArray("".length)
        val suffixChars = _u1ad4u865("")
        var suffixLength = 0
        while (suffixChars.`_᫑ᫍ᫑`()) {
            val code = suffixChars.`_᫄ᫍ᫑`()
            val codec = u864u861.`_ᪿ_6`(code)
            // Here three times the shift plus the position is subtracted, while the prefix loop
            // adds its shift.
            suffixCodes[suffixLength] =
                codec.`_᫃᫃`(codec.`ࡣ᫃`(code) - (suffixShift + suffixShift + suffixShift + suffixLength))
            suffixLength++
        }
        return builder.append(String(suffixCodes, 0, suffixLength)).toString()
    }
}
