/*
 * Holds a glucose reading as a whole number of mg/dL. It can be built from mmol/L or from Mmol,
 * converted back, and combined through arithmetic and comparison operators that each return a new
 * Mgdl. Gson and kotlinx serialization both use the valueInMgdl field.
 */
package com.fendaria.cgmfoundation.unitofmeasure

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

@Serializable
data class Mgdl(
    @SerializedName("valueInMgdl")
    val valueInMgdl: UInt,
) {
    constructor(valueInMmol: Double): this(valueInMmol.convertMmolToMgdl())
    constructor(valueAsMmol: Mmol): this(valueAsMmol.value.convertMmolToMgdl())

    @Deprecated(
        "This helper will be removed in future releases, use Mgdl and Mmol",
        replaceWith = ReplaceWith("Mgdl.toMmol")
    )
    fun toDouble(): Double {
        return valueInMgdl.convertMgdlToMmol()
    }

    fun toMmol(): Mmol {
        return Mmol(valueInMgdl.toDouble() / 18.02)
    }

    operator fun plus(increment: Mgdl): Mgdl {
        return Mgdl(valueInMgdl + increment.valueInMgdl)
    }

    // Subtraction is clamped at zero instead of wrapping around.
    operator fun minus(decrement: Mgdl): Mgdl {
        // Both values are converted to signed Int first, so a larger decrement gives a negative
        // result that the zero clamp can catch; for example, 5 minus 10 gives -5, which becomes 0.
        val minus = valueInMgdl.toInt() - decrement.valueInMgdl.toInt()
        return Mgdl((if (minus >= 0) minus else 0).toUInt())
    }

    operator fun times(compare: Mgdl): Mgdl {
        return Mgdl(compare.valueInMgdl * this.valueInMgdl)
    }

    // Divides and rounds half up to the nearest whole mg/dL.
    operator fun div(compare: Mgdl): Mgdl {
        val doubleResult = valueInMgdl.toDouble() / compare.valueInMgdl.toDouble()
        // The decimal is built from the Double's string form before HALF_UP rounding; for example,
        // 5 divided by 2 gives 2.5, which rounds to 3.
        val result = BigDecimal(doubleResult.toString())
            .setScale(0, RoundingMode.HALF_UP)
            .toInt()
        return Mgdl(result.toUInt())
    }

    operator fun compareTo(compare: Mgdl): Int {
        return valueInMgdl.compareTo(compare.valueInMgdl)
    }

}
