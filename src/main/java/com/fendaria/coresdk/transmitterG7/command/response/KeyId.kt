package com.fendaria.coresdk.transmitterG7.command.response

/** A one-byte field of a transmitter answer; codes this app does not know read as [Unknown]. */
internal enum class KeyId(private val value: UByte) {
    Unknown(0u);

    companion object {
        operator fun get(value: UByte): KeyId = entries.firstOrNull { it.value == value } ?: Unknown
    }
}
