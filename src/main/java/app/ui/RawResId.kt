/*
 * Wraps a raw resource id as a text label.
 */
package app.ui

import androidx.annotation.RawRes

/**
 * The label passed up is decoded from two seed-derived values.
 */
internal data class RawResId(@RawRes val resId: Int) : TextLabel(
    DoubleKeyCodec.decode(
        "",
        (KeySeed.current() xor 0x4c48).toShort(),
        (KeySeed.current() xor 0x7c56).toShort()
    )
)
