/*
 * Adapts a G7TxController into a no-argument function that, when its hash check passes, returns
 * the controller's timeout-to-calibration accessor result.
 */
package com.fendaria.coresdk.transmitterG7

import com.fendaria.sdkutils.reflect.ValueCache

class G7TxControllerLambda1(val controller: G7TxController) : ()-> Any? {
    override fun invoke(): Any? = dispatchEntry(394382)

    fun dispatchEntry(hash: Int, vararg args: Any?): Any? {
        // The divisor comes from ValueCache at call time; any remainder other than 2585 yields
        // null.
        if (hash % (ValueCache.getValue() xor 0xdaf37513.toInt()) != 2585) return null
        return G7TxController.`access$withTimeoutToCalibrationOrNull`(controller)
    }
}
