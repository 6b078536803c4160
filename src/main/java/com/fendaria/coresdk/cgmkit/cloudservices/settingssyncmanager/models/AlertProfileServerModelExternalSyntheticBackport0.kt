package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

import com.fendaria.sdkutils.reflect.ValueCache

object AlertProfileServerModelExternalSyntheticBackport0 {
    @JvmStatic
    fun hashBoolean(value: Boolean): Int {
        return dispatch(43534, value) as Int
    }

    // Member dispatcher; the selector is reduced modulo a key supplied at runtime.
    @JvmStatic
    fun dispatch(i: Int, vararg os: Any?): Any? {
        if (i % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 1) return null
        val value = os[0] as Boolean
        return if (value) 1231 else 1237
    }
}
