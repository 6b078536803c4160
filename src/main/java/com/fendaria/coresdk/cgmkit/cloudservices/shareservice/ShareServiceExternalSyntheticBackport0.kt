package com.fendaria.coresdk.cgmkit.cloudservices.shareservice

import com.fendaria.sdkutils.reflect.ValueCache

internal object ShareServiceExternalSyntheticBackport0 {
    fun m(x: Int, y: Int): Int = dispatch(207992, x, y) as Int

    fun dispatch(action: Int, vararg args: Any?): Any? = when (action % (0xdaf37513.toInt() xor ValueCache.getValue())) {
        1 -> {
            // Unsigned comparison: flipping the sign bit maps unsigned order onto signed order
            ((args[0] as Int) xor Int.MIN_VALUE).compareTo((args[1] as Int) xor Int.MIN_VALUE)
        }
        else -> null
    }
}
