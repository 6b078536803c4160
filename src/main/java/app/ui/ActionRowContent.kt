/*
 * Builds a composable lambda that lays out a back-arrow icon button and a bold title in a
 * top-aligned row, and calls the supplied onClick when the button is tapped. While composing, it
 * also builds the title's test tag: it walks a string's code points and writes each one, shifted
 * by a seed and its position, into an int array.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

fun ActionRowContent(
    onClick: () -> Unit
): @Composable () -> Unit = {
    Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The button has no contentDescription, so accessibility services get no label for the
        // arrow.
        IconButton(onClick = { onClick() }) {
            Icon(Icons.Rounded.ArrowBack, contentDescription = null)
        }
        // Only the font size of this theme style is used; the bold weight is set separately on the
        // text.
        val textPrimary = DexPolarisUITheme.typography.title4.regular.textPrimary
        // Decode the encoded test tag
        val key = DecodeKey.get()
        // This mix of the key with the constant is a bitwise XOR, cut down to 16 bits.
        val seed = ((2311.inv() and key) or (key.inv() and 0x907)).toShort()
        // The array is sized by UTF-16 length, which is never less than the number of code points,
        // so index stays in bounds.
        val codes = IntArray("".length)
        val cursor = CodePointCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val code = cursor.next()
            val shifter = CodeShifter.forCode(code)
            val step = seed + seed
            // (step and index) + (step or index) equals step + index; for example, step 4 and
            // index 1 give 0 + 5 = 5.
            codes[index] = shifter.write(shifter.read(code) - ((step and index) + (step or index)))
            index++
        }
        // Only the first index entries are used, so unfilled array slots never reach the tag.
        DexText(stringResource(StringIds.selectDose), modifier = Modifier.padding(16.dp), fontSize = textPrimary.fontSize, fontWeight = FontWeight.Bold, testTag = String(codes, 0, index))
    }
}
