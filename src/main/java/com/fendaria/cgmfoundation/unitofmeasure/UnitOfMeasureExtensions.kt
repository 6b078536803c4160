/*
 * Converts between mg/dL and mmol/L using a factor of 18.02. The mg/dL-to-mmol/L helpers divide,
 * then either round half up to two decimals through BigDecimal or keep the raw quotient. The
 * reverse helper multiplies, rounds half up to a whole number and rejects negative input.
 */
package com.fendaria.cgmfoundation.unitofmeasure

import com.fendaria.sdkutils.reflect.CharacterSet
import com.fendaria.sdkutils.reflect.RandomSource
import com.fendaria.sdkutils.reflect.StringCursor

import java.math.BigDecimal
import java.math.RoundingMode

@Deprecated(
    "Use Mgdl.toMmol() to get a non-rounded value. This will be removed in a future release",
    ReplaceWith("Mgdl.toMmol")
)
fun UInt.convertMgdlToMmol(): Double {
    val result: Double = this.toDouble()
    return result.convertMgdlToMmol()
}

@Deprecated("Use Mgdl.toMmol() to get a non-rounded value. This helper will be removed in future releases")
fun Double.convertMgdlToMmol(): Double {
    // The quotient passes through its decimal string, so rounding works on the printed value. For
    // example, 100 / 18.02 ≈ 5.5494 becomes 5.55.
    val result = BigDecimal((this / MGDL_MMOL_CONVERSION_FACTOR).toString())
    return result.setScale(2, RoundingMode.HALF_UP).toDouble()
}

const val MGDL_MMOL_CONVERSION_FACTOR = 18.02

/**
 * With no rounding, 100u gives about 5.5494 instead of 5.55.
 */
fun UInt.convertMgdlToMmolWithoutRounding(): Double {
    return toDouble() / MGDL_MMOL_CONVERSION_FACTOR
}

@Deprecated("Use Mmol.toMgdl() to get a non-rounded value. This helper will be removed in future releases")
fun Double.convertMmolToMgdl(): UInt {
    // Negative input makes require throw IllegalArgumentException, while NaN passes this check
    // because !(NaN < 0.0) is true.
    require(!(this < 0.0)) {
        // The message is stored encoded
        val key = (RandomSource.seed() xor 0x1bc3).toShort()
        val offset = (RandomSource.seed() xor 0x10bf).toShort()
        val codePoints = IntArray(54)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.next()
            val charset = CharacterSet.forCodePoint(codePoint)
            codePoints[length] = charset.encode(charset.decode(codePoint) + key + length + offset)
            length++
        }
        String(codePoints, 0, length)
    }
    // For example, 5.55 * 18.02 = 100.011, which rounds half up to 100u.
    return BigDecimal((this * MGDL_MMOL_CONVERSION_FACTOR).toString())
        .setScale(0, RoundingMode.HALF_UP)
        .toInt()
        .toUInt()
}
