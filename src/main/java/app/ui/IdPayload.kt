package app.ui

import kotlinx.serialization.Serializable

// The route name handed to the base class is decoded at runtime from two seed-derived keys.
@Serializable
data class IdPayload(val id: String? = null) : ScreenRoute3(
    StringDecoder.decode(
        "",
        (SeedHolder.seedKey() xor 1417).toShort(),
        (SeedHolder.seedKey() xor 12833).toShort()
    )
)
