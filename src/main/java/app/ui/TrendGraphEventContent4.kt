/*
 * Renders one EventCard for the steps event. Its text comes from decodeString, its state from
 * StateFactory2 and its flags from DefaultFlagsProvider, and the remaining arguments are fixed
 * constants.
 */
package app.ui

import androidx.compose.runtime.Composable

object TrendGraphEventContent4 {
    @Composable
    operator fun invoke() {
        // Both decodeString keys are recomputed on every recomposition: each is a nextSecureInt()
        // value XORed with a constant and cut to its low 16 bits by toShort().
        EventCard(
            null,
            getStepsEvent().event,
            decodeString(
                "",
                (SeededRandom2.nextSecureInt() xor 0x5fa8).toShort(),
                (SeededRandom2.nextSecureInt() xor 0x59c6).toShort()
            ),
            false,
            StateFactory2.buildUiState(),
            DefaultFlagsProvider.getDefaults(),
            null,
            false,
            false,
            null,
            true,
            null,
            null
        )
    }
}
