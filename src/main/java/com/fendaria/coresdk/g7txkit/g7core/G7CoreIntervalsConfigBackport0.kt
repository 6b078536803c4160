/*
 * XOR-folds the upper 32 bits into the lower 32, then truncates to Int.
 */
package com.fendaria.coresdk.g7txkit.g7core

internal object G7CoreIntervalsConfigBackport0
{
    fun hashLong(longValue: Long): Int
    {
        val value = longValue
        return (value xor (value ushr 32)).toInt()
    }
}
