/*
 * Returns the Boolean.hashCode constants: 1231 for true, 1237 for false.
 */
package com.fendaria.coresdk.g7txkit.g7core

internal object G7CoreConfigBackport1
{
    fun hashBoolean(boolValue: Boolean): Int
    {
        return if (boolValue) 1231 else 1237
    }
}
