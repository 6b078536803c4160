/*
 * Fills a lazy list with two items: an animated column item built from the reports state and the
 * click callback, and a dose list item that also takes both flags. Each item's key is a string
 * computed at call time from a number drawn from RandomSource or CharCodeMap and combined with a
 * fixed constant.
 */
package app.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListScope

public class LazyListContentLambda(private val columnScope: ColumnScope,
    private val reportsUiState: ReportsUiState, private val onSettingClick: (SettingScreenTagOne)
    -> Unit, private val flagA: Boolean, private val flagB: Boolean) : (LazyListScope) -> Unit {


    override fun invoke(lazyListScope: LazyListScope) {
        val x = RandomSource.nextInt3()
        // The and/or expression equals x xor 11645, converted to a Short for the decoder.
        lazyListScope.item(key = StringDecoder4.decode("", ((x and 11645
        .inv()) or (x.inv() and 11645)).toShort()), content = { AnimatedColumnItem(columnScope,
            reportsUiState, onSettingClick) })
        val y = CharCodeMap.nextIndex()
        // This is the same xor pattern; offset and step set the per-character shift in the loop
        // below.
        val offset = ((y and 29203.inv()) or (y.inv() and 29203)).toShort()
        val z = CharCodeMap.nextIndex()
        val step = ((z and 15515.inv()) or (z.inv() and 15515)).toShort()
        // decode the key of the second item
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var count = 0
        while (reader.hasNext()) {
            val code = reader.next()
            val table = CharTable.forChar(code)
            val value = table.indexOf(code)
            val product = count * step
            // Each character's index in its table moves back by (count * step) xor offset, so the
            // shift changes with position; at count 0 the shift is just offset.
            codes[count] = table.charAt(value - (product xor offset.toInt()))
            count++
        }
        // Only the first count entries of codes form the key.
        lazyListScope.item(key = String(codes, 0, count), content = {
            DoseListItemContent(reportsUiState, flagA, flagB, onSettingClick)
        })

    }
}
