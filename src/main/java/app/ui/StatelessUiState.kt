/*
 * A singleton UI state whose toString computes its text on each call from a fresh seed.
 */
package app.ui

data object StatelessUiState : ViewedVideoMarker {
    override fun toString(): String {
        val seed = SeededRandom2.nextSecureInt()
        return RotCodec.decodeRot("", (seed xor 0x67BF).toShort())
    }
}
