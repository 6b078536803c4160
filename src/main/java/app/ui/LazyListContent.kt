/*
 * Fills a lazy list with a date section, a spaced column and, only when the selection has items, a
 * spacer column. Each item key is decoded at runtime from a seeded value, and the constructor
 * values pass straight to the item content.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyListScope

internal class LazyListContent(
    private val selection: ReportDateSelection,
    private val enabled: Boolean,
    private val expanded: Boolean,
    private val onSelect: (MarkerType) -> Unit,
    private val dense: Boolean,
    private val thresholds: GlucoseThresholds2
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The key of the first item is stored encoded and decoded at runtime.
        val keySeed = (ItemKeySeed.value() xor 0x3e13).toShort()
        val encodedKey = ""
        val decodedKey = IntArray(encodedKey.length)
        val cursor = CharCursor(encodedKey)
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            // Each output character is the codec value of the input character plus twice the seed
            // plus its index; for example, value 10 at index 2 with seed 5 gives 10+5+5+2=22.
            decodedKey[length] = codec.fromValue(codec.toValue(ch) + keySeed + keySeed + length)
            length++
        }
        scope.item(
            key = String(decodedKey, 0, length),
            content = DateSectionContent(selection, enabled, expanded, onSelect, dense, thresholds)
        )
        scope.item(
            key = EventScreens2.decryptPair(
                "",
                (PairKeySeed.value() xor 0x7209).toShort(),
                (PairKeySeed.value() xor 0x4100).toShort()
            ),
            content = ColumnSpacedContent(selection, onSelect)
        )
        // When selection.items is empty this item is skipped, so the list holds only the first two
        // items.
        if (selection.items.isNotEmpty()) {
            scope.item(
                key = StringDecoder2.decode("", (SectionKeySeed.value() xor 0x2605).toShort()),
                content = ColumnSpacerContent(selection)
            )
        }
    }
}
