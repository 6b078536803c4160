/*
 * Holds the settings route text, decoded once at object initialization with a key derived from the
 * label seed.
 */
package app.ui

object SettingsRoute : TextHolder(
    StringDecoder.decode(
        "",
        (LabelSeed.value() xor 0x349).toShort()
    )
)
