/*
 * Builds a composable that draws a padded, clickable icon calling the supplied onClick, and tags
 * it with a string unscrambled during every composition from a reader, a seed-derived key and a
 * shared key table.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class ClickableIconContent4(
    private val onClick: () -> Unit
) {

    val content: @Composable () -> Unit = {
        val painter = painterResource(IconResources2.actionIcon)
        val modifier = Modifier
            .padding(16.dp)
            .clickable(onClick = { onClick() })

        // Decode the icon's test tag.
        val key = (ScrambleSeed.value() xor 0x3de3).toShort()
        val codes = IntArray("".length)
        val reader = ScrambledStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val code = reader.next()
            // Each code gets its own codec, so the shift below is applied to the codec's value and
            // converted back, not to the raw code.
            val codec = CharCodec.of(code)
            val value = codec.toValue(code)
            // Table keys repeat cyclically, wrapping by index modulo the table size.
            val tableKey = ScrambleTable.keys[index % ScrambleTable.keys.size]
            // The shift mixes the table key with the seed key plus the position, so equal inputs
            // at different positions give different outputs.
            codes[index] = codec.fromValue(value - (tableKey.toInt() xor (key + index)))
            index++
        }

        Icon(
            painter = painter,
            contentDescription = "",
            modifier = modifier.setTagAndId(String(codes, 0, index))
        )
    }
}
