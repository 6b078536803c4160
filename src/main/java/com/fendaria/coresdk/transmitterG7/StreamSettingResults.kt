/*
 * Holds a stream's size and speed, either of which may be null.
 */
package com.fendaria.coresdk.transmitterG7

data class StreamSettingResults(
    val streamSize: UInt?,
    val streamSpeed: UInt?
)
