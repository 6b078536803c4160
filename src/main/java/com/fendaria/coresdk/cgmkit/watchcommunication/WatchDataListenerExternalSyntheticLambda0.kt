package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.sdkutils.reflect.ObfuscationValueCache

/**
 * A zero xor result makes the modulo throw ArithmeticException instead of returning null.
 */
class WatchDataListenerExternalSyntheticLambda0 : () -> Any? {
    // Runs the lambda body only when the key matches the expected dispatch slot.
    private fun invokeDispatch(switchKey: Int, vararg params: Any?): Any? =
            switchKey.takeIf { it % (ObfuscationValueCache.getValue()
                    xor 0xdaf37513.toInt()) == 2585 }?.let {
        WatchDataListener.lambda0()
    }

    /**
     * Returns null and never runs lambda0 when this fixed key misses the dispatch slot.
     */
    override fun invoke() = invokeDispatch(384708)
    fun dispatch(int: Int, vararg params: Any?) = invokeDispatch(int, *params)
}
