package com.fendaria.cgmfoundation.unitofmeasure

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal
import java.math.RoundingMode

data class Mmol(@SerializedName("value") val value: Double) {

    /**
     * Creates an instance of [Mmol] based on the given value in mg/dL.
     */
    @Deprecated("Use Mgdl.toMmol() to get a non-rounded value. This constructor will be removed in a future release")
    constructor(valueInMgdl: UInt) : this(value = valueInMgdl.convertMgdlToMmol())

    /**
     * The value converted to mg/dL, rounded half up.
     */
    val valueInMgdl = value.convertMmolToMgdl()

    fun toMgdl(): Mgdl = Mgdl(valueInMgdl)

    override fun toString(): String = super.toString()

    operator fun minus(decrement: Mmol): Mmol {
        val rawResult = valueInMgdl.toInt() - decrement.valueInMgdl.toInt()

        // In the scenario of [lhs - rhs] it's possible for the math to result in a value less than
        // 0 mg/dL. This is a naive handling of such a case but may potentially hide programmer
        // errors if such values wrapped back toward UInt.MAX_VALUE.
        val result = if (rawResult >= 0) rawResult else 0

        return Mmol(result.toUInt())
    }

    /**
     * Supports operations of the form:
     *     var value = Mmol(...)
     *     value += Mmol(...)
     */
    operator fun plus(increment: Mmol): Mmol {
        val rawResult =
            valueInMgdl.toInt() + increment.valueInMgdl.toInt()
        val result = rawResult.toUInt()
        return Mmol(result)
    }

    operator fun times(compare: Mmol): Mmol {
        val result = valueInMgdl.toInt() * compare.valueInMgdl.toInt()
        return Mmol(result.toUInt())
    }

    operator fun div(compare: Mmol): Mmol {
        val number = valueInMgdl.toDouble() / compare.valueInMgdl.toDouble()
        val result = BigDecimal(number.toString()).setScale(0, RoundingMode.HALF_UP).toInt().toUInt()
        return Mmol(result)
    }

    /**
     * Defines how to consider whether to objects of this type are "equal."
     */
    override fun equals(other: Any?): Boolean = valueInMgdl == (other as? Mmol)?.valueInMgdl
    /**
     * Hash code based on the value in mg/dL.
     */
    override fun hashCode(): Int {
        return valueInMgdl.hashCode()
    }
}
