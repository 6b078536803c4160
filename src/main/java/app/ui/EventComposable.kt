/*
 * Renders an EventCard for the current ephemeral event, with UI state, default flags, a label
 * decoded from encoded text, no click handler and no highlight.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun EventComposable() {
    val dxEvent = EventHolderProvider.ephemeralEventHolder().event
    val uiState = StateFactory2.buildUiState()
    val defaultFlagsProvider = DefaultFlagsProvider.getDefaults()
    // Builds the card's text from its encoded form.
    val shift = (StringKey.current() xor 0xcad).toShort()
    val offset = (StringKey.current() xor 0x1d91).toShort()
    val decoded = IntArray("".length)
    val reader = CodePointReader("")
    var length = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.of(codePoint)
        // Each code point's codec index is reduced by shift, its position and offset, so the same
        // character decodes differently at each position.
        decoded[length] = codec.fromIndex(codec.toIndex(codePoint) - (shift + length) - offset)
        length++
    }
    EventCard(
        event = dxEvent,
        dxEventString = String(decoded, 0, length),
        isHighlighted = false,
        connectionStrings = uiState,
        graphDisplayOptions = defaultFlagsProvider,
        onClick = null,
        enabled = true
    )
}
