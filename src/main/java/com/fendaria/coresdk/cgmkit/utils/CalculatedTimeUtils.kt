/*
 * Returns the current time from the ITimeProvider held in InjectedValues. now passes a fixed code
 * to handle, which selects a case by the code's remainder against a key built from ConstantKeyC.
 */
package com.fendaria.coresdk.cgmkit.utils

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.CalculatedTime
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.sdkutils.reflect.ConstantKeyC

object CalculatedTimeUtils {
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handle(i, *objArr)
    }

    private fun handle(i: Int, vararg objArr: Any?): Any? {
        when (i % (0xdaf37513.toInt() xor ConstantKeyC.getValue())) {
            1 -> {
                return (InjectedValues.get(ITimeProvider::class) as ITimeProvider).currentTime
            }
            else -> return null
        }
    }

    /**
     * Get current calculated time
     */
    internal fun now(): CalculatedTime {
        // If the code misses case 1, handle returns null and this cast throws.
        return handle(440168) as CalculatedTime
    }
}
