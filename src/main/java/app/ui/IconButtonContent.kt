/*
 * Draws an icon button showing the Close icon whose click runs the callback passed in, and tags
 * its modifier with a string rebuilt on each composition. As a composable function value, an
 * instance can be passed wherever a content lambda is expected.
 */
package app.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class IconButtonContent(private val onClick: () -> Unit) : @Composable () -> Unit {
   @Composable
   override fun invoke() {
      // the tag is stored encoded and decoded here
      val key = (SeedSource.value() xor 0x210a).toShort()
      val reader = CodePointReader("")
      val chars = IntArray("".length)
      var count = 0
      while (reader.hasNext()) {
         val codePoint = reader.nextCodePoint()
         val codec = GlyphCodec.forCodePoint(codePoint)
         // Each code point is shifted down by the key plus its index, so equal characters decode
         // differently by position.
         chars[count] = codec.fromValue(codec.toValue(codePoint) - (key + count))
         count++
      }
      IconButton(
         onClick = { onClick() },
         modifier = Modifier.setTagAndId(String(chars, 0, count)),
         content = {
            Icon(
               imageVector = Icons.Default.Close,
               contentDescription = null
            )
         }
      )
   }

}
