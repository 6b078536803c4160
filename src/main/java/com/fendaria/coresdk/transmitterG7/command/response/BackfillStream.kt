package com.fendaria.coresdk.transmitterG7.command.response

/** A one-byte field of a transmitter answer; codes this app does not know read as [Unknown]. */
internal enum class BackfillStream(private val value: UByte) {
    Unknown(0u);

    companion object {
        operator fun get(value: UByte): BackfillStream = entries.firstOrNull { it.value == value } ?: Unknown
    }
}
