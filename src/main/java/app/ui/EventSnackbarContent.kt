/*
 * Composes one event card for the dose log of the current blood glucose event. It supplies a fresh
 * UiState, the flag catalog from DefaultFlagsProvider and a label text built at run time.
 */
package app.ui

import androidx.compose.runtime.Composable

@Composable
fun EventSnackbarContent(){
    val event = EventRepository.getBloodGlucoseEvent().doseLog
    val uiState = StateFactory2.UiState()
    val catalog = DefaultFlagsProvider.catalog()
    // The label text is stored encoded and decoded at run time
    val seed = (SeedSource.value() xor 0x205f).toShort()
    val step = (SeedSource.value() xor 0x6610).toShort()
    val codePoints = IntArray("".length)
    val reader = CodePointReader("")
    var index = 0
    // For each code point at position index, the mapper value is reduced by (index * step + seed)
    // XOR a key taken cyclically from KeyTable.KEYS. The result is mapped back through the same
    // CharMapper.
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val mapper = CharMapper.forCodePoint(codePoint)
        val value = mapper.toValue(codePoint)
        val key = KeyTable.KEYS[index % KeyTable.KEYS.size]
        val offset = index * step + seed
        codePoints[index] = mapper.fromValue(value - (offset xor key.toInt()))
        index++
    }
    // Only the first index slots of codePoints are filled, so the label string is built from
    // exactly that many code points.
    EventCardsKt.EventCard(null, event, String(codePoints, 0, index), false,
        uiState, catalog, null,
        false, false, null,
        true, null, null )
}
