/*
 * Serializable record with an optional id, defaulting to null, whose base class receives a decoded
 * value.
 */
package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class EventPayload(
    val id: String? = null,
) : BaseRecord2(HealthSystemsScreenKt.decode("", (KeySeed.value() xor 0x7aea).toShort()))
