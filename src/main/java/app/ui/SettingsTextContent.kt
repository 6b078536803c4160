/*
 * A composable that shows three secondary-styled text resources in a column padded by the theme's
 * medium spacing and spaced 2dp apart. Each text gets a test tag made of the passed text plus a
 * suffix computed while composing, so the suffix is rebuilt on every recomposition. The first and
 * third suffixes come from inline code-point loops with different key schemes, and the second
 * comes from ShortKeyDecoder.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

@androidx.compose.runtime.Composable
fun SettingsTextContent(text: kotlin.String) {
  androidx.compose.foundation.layout.Box(Modifier.padding(DexPolarisUITheme.spacing.medium), androidx.compose.ui.Alignment.TopStart) {
    androidx.compose.foundation.layout.Column(Modifier, Arrangement.spacedBy(2.dp), androidx.compose.ui.Alignment.Start) {
      DexText(
        text = stringResource(ResourceIds79.settingsHeading),
        style = DexPolarisUITheme.typography.body1.medium.textSecondary,
        testTag = buildString {
          // The caller's text is the shared prefix, so all three tags start the same and differ
          // only in their suffix.
          append((text))
          // Decodes the obfuscated suffix
          val key = (SeedProviderB.nextSecureInt() xor 0x404a).toShort()
          val codePoints = IntArray("".length)
          val iterator = CodePointIterator("")
          var index = 0
          while (iterator.hasNext()) {
            val c = iterator.next()
            val mapper = CharMapper.of(c)
            // The index drops by twice the key plus the position; key 4 at position 3 subtracts
            // 11.
            codePoints[index] = mapper.fromIndex(mapper.toIndex(c) - (key + key + index))
            index++
          }
          append(String(codePoints, 0, index))
        }
      )
      DexText(
        text = stringResource(ResourceIds79.settingsDetail),
        style = DexPolarisUITheme.typography.body1.regular.textSecondary,
        testTag = text + ShortKeyDecoder.decode("", (SeedHolder.seed() xor 0x35b6).toShort())
      )
      DexText(
        text = stringResource(ResourceIds79.settingsExtraDetail),
        style = DexPolarisUITheme.typography.body1.regular.textSecondary,
        testTag = buildString {
          append((text))
          // Decodes the obfuscated suffix
          val key = (PcgRandom.getSeedInt() xor 0x6463).toShort()
          // Two PcgRandom draws are taken in order, first the key and then the multiplier, so
          // swapping these lines changes both values.
          val multiplier = (PcgRandom.getSeedInt() xor 0x787c).toShort()
          val codePoints = IntArray("".length)
          val iterator = CodePointIterator("")
          var index = 0
          while (iterator.hasNext()) {
            val c = iterator.next()
            val mapper = CharMapper.of(c)
            // Multiplication binds before xor, so the shift is (position × multiplier) xor key;
            // multiplier 5, key 1 and position 2 give 10 xor 1 = 11.
            codePoints[index] = mapper.fromIndex(mapper.toIndex(c) - ((index * multiplier) xor key.toInt()))
            index++
          }
          append(String(codePoints, 0, index))
        }
      )
    } // Column
  } // Box
}
