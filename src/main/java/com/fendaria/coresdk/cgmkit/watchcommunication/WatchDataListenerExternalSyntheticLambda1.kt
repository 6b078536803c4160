package com.fendaria.coresdk.cgmkit.watchcommunication

import com.fendaria.sdkutils.reflect.ObfuscationValueCache

class WatchDataListenerExternalSyntheticLambda1 : () -> Any? {
    // Runs the lambda body only when the key matches the expected dispatch slot.
    private fun invokeDispatch(switchKey: Int, vararg params: Any?): Any? =
            switchKey.takeIf { it % (ObfuscationValueCache.getValue()
                    xor 0xdaf37513.toInt()) == 2585 }?.let {
        WatchDataListener.lambda1()
    }

    /**
     * A negative key leaves a negative remainder, so it can never equal 2585 and yields null.
     */
    override fun invoke() = invokeDispatch(41281)
    fun dispatch(int: Int, vararg params: Any?) = invokeDispatch(int, *params)
}
