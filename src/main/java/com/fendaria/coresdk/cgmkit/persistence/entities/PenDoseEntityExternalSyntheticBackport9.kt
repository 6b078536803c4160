package com.fendaria.coresdk.cgmkit.persistence.entities

import com.fendaria.sdkutils.reflect.ValueCache

object PenDoseEntityExternalSyntheticBackport9 {
    // Long.hashCode(value), guarded by the runtime key check
    @JvmStatic
    fun m(value: Long): Int {
        val propertiesValue = ValueCache.getValue()
        if (193481 % (propertiesValue xor 0xdaf37513.toInt()) == 1) {
            val shiftedValue = value ushr 32
            // Example: value 7 has zero upper bits, so shifted is 0 and the hash stays 7.
            return ((shiftedValue.inv() and value) or (value.inv() and shiftedValue)).toInt()
        }
        throw NullPointerException()
    }
}
