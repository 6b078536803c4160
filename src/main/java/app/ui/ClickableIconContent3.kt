/*
 * Renders a QR-code scanner icon with 16 dp padding that calls the supplied onClick when tapped.
 * During each composition it builds a tag string one code point at a time with a
 * position-dependent key, then applies it to the icon through setTagAndId.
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

class ClickableIconContent3(val onClick: () -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Decodes the tag applied to the icon.
        val tagKey = (EchoKey.value() xor -26490).toShort().toInt()
        // The array is sized by the source string's char length. A string never has more code
        // points than chars, so each output code fits.
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var length = 0
        while (reader.hasMore()) {
            val codePoint = reader.nextCodePoint()
            val codec = GlyphCodec.forCodePoint(codePoint)
            val value = codec.decode(codePoint)
            // The key table index wraps with the position, so any string length can reuse the
            // table.
            val tableKey = KeyTable.values[length % KeyTable.values.size].toInt()
            val mask = tagKey + length
            // The value is lowered by (tagKey + position) xor a table entry. For example, at
            // position 3 with tagKey 10 and table entry 5, the mask is 13, 13 xor 5 is 8, and the
            // stored code is value minus 8.
            codes[length] = codec.encode(value - (mask xor tableKey))
            length++
        }
        Icon(
            painter = painterResource(id = R.drawable.baseline_qr_code_scanner_24),
            contentDescription = "",
            modifier = Modifier
                .padding(16.dp)
                .clickable { onClick() }
                .setTagAndId(String(codes, 0, length))
        )
    }
}
