package com.fendaria.coresdk.transmitterG7.command.response

/** A field of the advertising data; codes this app does not know read as [Unknown]. */
enum class WhitelistAction(private val value: UInt) {
    Unknown(0u);

    companion object {
        operator fun get(value: UInt): WhitelistAction = entries.firstOrNull { it.value == value } ?: Unknown
    }
}
