package com.fendaria.coresdk.cgmkit.persistence.entities

import com.fendaria.sdkutils.reflect.ValueCache

object PenDoseEntityExternalSyntheticBackport4 {
    // Long.hashCode(value), guarded by the runtime key check
    @JvmStatic
    fun m(value: Long): Int {
        val propertiesValue = ValueCache.getValue()
        return if(449842 % (propertiesValue xor 0xdaf37513.toInt()) == 1) {
            // Here (not a or not b) and (a or b) is xor, so results equal the and/or form
            // elsewhere, e.g. 5 gives 5.
            val shiftedValue = ((value) ushr 32).toLong()
            ((shiftedValue.inv() or value.inv()) and (shiftedValue or value)).toInt()
        } else {
            throw NullPointerException()
        }
    }
}
