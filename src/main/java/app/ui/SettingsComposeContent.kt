/*
 * Composable settings content that unscrambles a string using two keys derived from one seed. It
 * then registers that string with three helper objects through registerGraph.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState

internal object SettingsComposeContent {
    /**
     * rememberUpdatedState keeps one State object across recompositions and refreshes its value,
     * so registerGraph always reads the latest string.
     */
    val content: @Composable () -> Unit = {
        val theme = rememberUpdatedState(
            StringDecoder11.unscramble(
                "",
                (DecoderSeed.value() xor 0x29fd).toShort(),
                (DecoderSeed.value() xor 0x270b).toShort()
            )
        )
        StateComposables.registerGraph(
            theme,
            SupplierAction3(),
            DefaultProvider7(),
            ValueExtractor2()
        )
    }

    // No-op callbacks.
    @JvmStatic
    fun onEntryIgnored(entry: SettingsEntry) {
    }

    @JvmStatic
    fun onActionIgnored() {
    }

    @JvmStatic
    fun onEventIgnored() {
    }
}
