package app.ui

import kotlinx.serialization.Serializable

@Serializable
data class ContentBlock(val label: String? = null) : ScreenRoute3(
    // Route name is stored encoded; the key comes from KeyProvider.
    StringDecoder.decode("", (KeyProvider.key() xor 0x305c).toShort())
)
