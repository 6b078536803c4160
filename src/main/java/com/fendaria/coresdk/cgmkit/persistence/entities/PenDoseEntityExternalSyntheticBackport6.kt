package com.fendaria.coresdk.cgmkit.persistence.entities

import com.fendaria.sdkutils.reflect.ValueCache

object PenDoseEntityExternalSyntheticBackport6 {
    // Boolean.hashCode(value), guarded by the runtime key check
    @JvmStatic
    fun m(value: Boolean): Int {
        val propertiesValue = ValueCache.getValue()
        if (111252 % (propertiesValue xor 0xdaf37513.toInt()) == 1) {
            return if (value) 1231 else 1237
        }
        // Any remainder other than 1 ends here.
        throw NullPointerException()
    }
}
