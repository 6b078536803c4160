/*
 * Maps true to 1231 and false to 1237, as Boolean.hashCode does.
 */
package com.fendaria.coresdk.g7txkit.g7core

internal object G7CoreConfigBackport3
{
    fun hashBoolean(boolValue: Boolean): Int
    {
        return if (boolValue) 1231 else 1237
    }
}
