/*
 * Serializable record with an optional id, whose parent gets a string decoded from KeySeed values
 * at construction.
 */
package app.ui

import kotlinx.serialization.Serializable

/**
 * Because id defaults to null, input that lacks id still decodes.
 */
@Serializable
data class EventRecord3(
    val id: String? = null,
) : BaseRecord2(
    StringDecoder12.decode(
        "",
        (KeySeed.value() xor 0x73f0).toShort(),
        (KeySeed.value() xor 0x7c15).toShort()
    )
)
