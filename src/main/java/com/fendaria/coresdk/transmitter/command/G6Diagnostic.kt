/*
 * Pairs a diagnostic stream type with nullable raw bytes and a time span.
 */
package com.fendaria.coresdk.transmitter.command

data class G6Diagnostic(
        val dataType: DataStreamType,
        val rawData: ByteArray?,
        val startTime: Int,
        val endTime: Int
)
