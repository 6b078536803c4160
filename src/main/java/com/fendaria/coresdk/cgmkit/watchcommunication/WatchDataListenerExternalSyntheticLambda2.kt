package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.sdkutils.reflect.ObfuscationValueCache

class WatchDataListenerExternalSyntheticLambda2 : () -> Any? {
    // Runs the lambda body only when the key matches the expected dispatch slot.
    private fun invokeDispatch(switchKey: Int, vararg params: Any?): Any? =
            switchKey.takeIf { it % (ObfuscationValueCache.getValue()
                    xor 0xdaf37513.toInt()) == 2585 }?.let {
        WatchDataListener.lambda2()
    }

    override fun invoke() = invokeDispatch(408893)
    /**
     * Params passed here are dropped; only the key decides whether lambda2 runs or null is
     * returned.
     */
    fun dispatch(int: Int, vararg params: Any?) = invokeDispatch(int, *params)
}
