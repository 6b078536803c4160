/*
 * Builds three labels during composition and passes them to StateWriter.SelectionDialog as items
 * with indices 0, 1 and 2, with the third item preselected. The first and third labels come from a
 * local shifting loop, and the second comes from StringDecoder12 with two seed-derived shorts. The
 * dialog title comes from AlertContent.create(), and DialogItemAction and NoOpAction86 are passed
 * through unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.models.DexDialogDataItem

object DialogContentLambda9 {
    
    @Composable
    fun Content() {
        // Each label is rebuilt code point by code point with a seed-derived key
        val messageKey = (SeedProvider11.value() xor 0x2546).toShort()
        val messageChars = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageLength = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // The shift grows by one at each position, because the key is added to the output
            // index. A mapper is picked for each code point, so code points from different
            // character ranges are shifted within their own mapping.
            messageChars[messageLength] = mapper.charOf(mapper.codeOf(codePoint) - (messageKey + messageLength))
            messageLength++
        }
        val message = String(messageChars, 0, messageLength)
        val secondMessage = StringDecoder12.decode(
            "",
            (SeedProvider2.value() xor 0x311).toShort(),
            (SeedProvider2.value() xor 0x620f).toShort()
        )
        val thirdKey = (SeedProvider5.value() xor 0xc75).toShort()
        val thirdOffset = (SeedProvider5.value() xor 0x1eb).toShort()
        val thirdChars = IntArray("".length)
        val thirdReader = CodePointReader("")
        var thirdLength = 0
        while (thirdReader.hasNext()) {
            val codePoint = thirdReader.next()
            val mapper = CharMapper.forCodePoint(codePoint)
            // This is the same position-growing shift as the first loop, except that thirdOffset
            // is added back after the subtraction.
            thirdChars[thirdLength] = mapper.charOf(mapper.codeOf(codePoint) - (thirdKey + thirdLength) + thirdOffset)
            thirdLength++
        }
        val thirdMessage = String(thirdChars, 0, thirdLength)
        val emojiItems = listOf(
            DexDialogDataItem(0, message),
            DexDialogDataItem(1, secondMessage),
            DexDialogDataItem(2, thirdMessage)
        )
        // This is a separate instance with the same index and text as the third list entry.
        val currentEmoji = DexDialogDataItem(2, thirdMessage)
        val dialogTitle = AlertContent.create()
        StateWriter.SelectionDialog(emojiItems, currentEmoji, dialogTitle, DialogItemAction, NoOpAction86)
    }
}
