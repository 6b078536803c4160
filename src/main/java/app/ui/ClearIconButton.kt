/*
 * Renders a padded clear icon that runs the given callback when tapped and carries a tag set
 * through setTagAndId. The tag text is rebuilt on each composition: a key is derived from
 * TagKeySeed, then every code point of the stored string is passed through its CharCodec with an
 * offset of the key plus its position. The resulting codes become the tag string, so the key must
 * be computed before the loop runs.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

@Composable
fun ClearIconButton(onClick: () -> Unit) {
    val painter = painterResource(R.drawable.ic_clear_icon_button)
    val description = stringResource(R.string.clear_icon_description)
    val paddedModifier = Modifier.padding(16.dp)

    // The tag is stored encoded and decoded here character by character
    val key = (TagKeySeed.value() xor 0x1b4e).toShort()
    val encoded = ""
    // Sized by UTF-16 length, which is never less than the code point count, so index stays in
    // bounds.
    val codes = IntArray(encoded.length)
    val cursor = CodePointCursor(encoded)
    var index = 0
    while (cursor.hasNext()) {
        val codePoint = cursor.nextCodePoint()
        val codec = CharCodec.forCodePoint(codePoint)
        // Adding index means equal characters at different positions map to different codes.
        codes[index] = codec.encode(key + index + codec.decode(codePoint))
        index++
    }
    // Only the first index entries were filled, so only those form the tag.
    val taggedModifier = paddedModifier.setTagAndId(String(codes, 0, index))

    // Keyed on onClick, so the same lambda instance is kept across recompositions until the
    // callback changes.
    val onClickAction = remember(onClick) { { onClick() } }
    return Icon(painter, description, taggedModifier.clickable(onClick = onClickAction))
}
