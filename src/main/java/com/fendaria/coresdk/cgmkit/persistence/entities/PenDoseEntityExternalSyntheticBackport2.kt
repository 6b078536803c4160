package com.fendaria.coresdk.cgmkit.persistence.entities

import com.fendaria.sdkutils.reflect.ValueCache

object PenDoseEntityExternalSyntheticBackport2 {
    // Boolean.hashCode(value), guarded by the runtime key check
    @JvmStatic
    fun m(value: Boolean): Int {
        val propertiesValue = ValueCache.getValue()
        return if(440168 % (propertiesValue xor 0xdaf37513.toInt()) == 1) {
            if ((value)) 1231 else 1237
        } else {
            throw NullPointerException()
        }
    }
}
