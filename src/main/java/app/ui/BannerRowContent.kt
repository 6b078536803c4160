/*
 * Supplies a composable body, callable as a (Composer, Int) function, that lays out a full-width
 * padded row holding one banner action button; the label is rebuilt from code points at each
 * composition, the constructor text becomes the button's semantics description, and a click runs
 * the given callback.
 */
package app.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class BannerRowContent(private val text: String, private val onClick: (() -> Unit)) : Function2<Composer, Int, Unit> {

  // The Compose compiler turns this lambda into a (Composer, Int) -> Unit body that skips when nothing changed.
  private val content: @Composable () -> Unit = {
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .padding(
          horizontal = DexPolarisUITheme.spacing.xxLarge,
          vertical = DexPolarisUITheme.spacing.huge
        )
        .navigationBarsPadding()
    ) {
      val iconId = BannerResources.iconId
      // Keyed on text, so the semantics setter is rebuilt only when the description changes, not
      // on every recomposition.
      val semanticsProperties = remember(text) { ContentDescriptionSetter(text) }
      // Decodes the obfuscated button label.
      val mask = (MaskSource.current() xor 0x4816).toShort().toInt()
      val codePoints = IntArray("".length)
      val reader = CodePointIterator("")
      var index = 0
      while (reader.hasNext()) {
        val codePoint = reader.nextCodePoint()
        val codec = GlyphCodec.forCodePoint(codePoint)
        // Each code point is decoded by its own codec, lowered by its position xored with mask,
        // then re-encoded; index counts filled slots and becomes the label length.
        codePoints[index] = codec.encode(codec.decode(codePoint) - (index xor mask))
        index++
      }
      BannerActionButton(
        Modifier.semantics(properties = semanticsProperties),
        iconId,
        String(codePoints, 0, index),
        onClick = onClick
      )
    }
  }

  @Suppress("UNCHECKED_CAST")
  override fun invoke(composer: Composer, changed: Int) {
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
  }
}
