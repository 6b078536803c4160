package com.fendaria.coresdk.transmitterG7.command.response

/** A field of the advertising data; codes this app does not know read as [Unknown]. */
enum class WearMode(private val value: UInt) {
    Unknown(0u);

    companion object {
        operator fun get(value: UInt): WearMode = entries.firstOrNull { it.value == value } ?: Unknown
    }
}
