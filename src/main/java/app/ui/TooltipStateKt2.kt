/*
 * Builds the tooltip widget's state and adds two small state accessors. createTooltipState works
 * out the title, text and tag at runtime: the title through TextDecoder with two keys from
 * PrimarySeed, and the text and tag by remapping each code point within its CharTable. The state
 * starts shown, with AUTO arrow direction, unpaused animations and no content items.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.fendaria.appco.dexpolarisui.widget.tooltip.TooltipState
import com.fendaria.appco.dexpolarisui.widget.tooltip.VerticalPosition

/** Reads the current value of the screen state. */
fun State<ScreenState>.readValue(): ScreenState = value

/** Sets whether the tooltip is shown. */
fun MutableState<Boolean>.showTooltip(flag: Boolean) {
    value = flag
}

/**
 * Create the TooltipState needed for the Tooltip UI component.
 */
fun createTooltipState(): TooltipState {
    // The tooltip strings are stored encoded and decoded at runtime.
    val title = TextDecoder.decode(
        "",
        (PrimarySeed.value() xor -5900).toShort(),
        (PrimarySeed.value() xor -17536).toShort()
    )

    // Each text code point is replaced by its table's entry at twice the key plus its position
    // plus its own table index; for example, key 3, position 1 and index 4 read entry 11.
    val textKey = (SecondarySeed.value() xor 0x5998).toShort()
    val textCodes = IntArray("".length)
    val textReader = CodePointReader("")
    var textLength = 0
    while (textReader.hasNext()) {
        val codePoint = textReader.next()
        val table = CharTable.of(codePoint)
        textCodes[textLength] = table.codePointAt(textKey + textKey + textLength + table.indexOf(codePoint))
        textLength++
    }
    val text = String(textCodes, 0, textLength)

    // Tag entries add the offset and the shift once each instead of a doubled key.
    val tagOffset = (TertiarySeed.value() xor 0xbb7).toShort()
    val tagShift = (TertiarySeed.value() xor 0x1bda).toShort()
    val tagCodes = IntArray("".length)
    val tagReader = CodePointReader("")
    var tagLength = 0
    while (tagReader.hasNext()) {
        val codePoint = tagReader.next()
        val table = CharTable.of(codePoint)
        val shifted = tagOffset + tagLength + table.indexOf(codePoint)
        tagCodes[tagLength] = table.codePointAt(shifted + tagShift)
        tagLength++
    }
    val tag = String(tagCodes, 0, tagLength)

    return TooltipState(
        title,
        text,
        content = emptyList(),
        tag = tag,
        arrowDirection = VerticalPosition.AUTO,
        show = true,
        pauseAnimations = false,
    )
}
