/*
 * Maps a boolean to one of two fixed ints: true gives 1231, false gives 1237.
 */
package com.fendaria.coresdk.g6txkit.g6core

internal object G6CoreConfigBackport0 {
    fun booleanToInt(flag: Boolean): Int = if (flag) 1231 else 1237
}
