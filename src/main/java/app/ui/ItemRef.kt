/*
 * Serializable record with an optional id, passing a decoded string to its base class.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Because id defaults to null, input may omit it.
 */
@Serializable
data class ItemRef(
    val id: String? = null
) : BaseRecord2(StringDecoder.decode("", (KeyProvider.current() xor 0xffff9639.toInt()).toShort()))
