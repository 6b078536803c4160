/*
 * Computes (a or b) and not (a and b), which equals a xor b, so this is the same fold as
 * Long.hashCode.
 */
package com.fendaria.coresdk.g7txkit.g7core

internal object G7CoreIntervalsConfigBackport1
{
    fun hashLong(longValue: Long): Int
    {
        val value = longValue
        return ((value or (value ushr 32)) and (value and (value ushr 32)).inv()).toInt()
    }
}
