/*
 * Renders a column that wraps its height on the theme's primary background and holds one settings
 * row. The title comes from TextDecoder. Two more texts are built by walking StringCursor code
 * points and mapping each through FieldCodec, with keys mixed from RandomSource, HashSource and
 * KeyTable. The three strings go, in that order, to GlucoseTargetComposablesKt.SettingsItem along
 * with null and UnitLambda10.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import kotlin.Unit
import kotlin.jvm.functions.Function2

/**
 * Singleton composable lambda whose body never reads its composer or changed arguments.
 */
object BannerComposable : Function2<Composer, Int, Unit> {
  @Composable
  override fun invoke(composer: Composer, changed: Int) {
    Column(
      modifier = Modifier.wrapContentHeight().background(DexPolarisUITheme.colorScheme.backgroundPrimary),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      val titleKey: String = TextDecoder.decodeTitle("", (0x259d xor SaltSource.nextInt()).toShort())
      val keySeed = (0x5f23 xor RandomSource.nextInt3()).toShort()
      val mask = (0x7ccb xor RandomSource.nextInt3()).toShort()
      // There is one slot per UTF-16 unit of the source, which is enough because each code point
      // uses at least one unit.
      val chars = IntArray("".length)
      val decodeCursor = StringCursor("")
      var writeIndex = 0
      // Decodes the second text with a position-dependent offset.
      while (decodeCursor.hasNext()) {
        val decodedPoint = decodeCursor.nextCodePoint()
        val codec = FieldCodec.forCodePoint(decodedPoint)
        val decodeWidth = codec.width(decodedPoint)
        var keyValue = keySeed + writeIndex
        var keyCursor = decodeWidth
        // This loop adds decodeWidth to keyValue by carry propagation. For example, 5 and 3 go
        // through (6, carry 2), then (4, carry 4), then (0, carry 8), and end as 8.
        while (keyCursor != 0) {
          val nextKey = keyValue xor keyCursor
          keyCursor = (keyValue and keyCursor) shl 1
          keyValue = nextKey
        }
        // Shorts widen to Int here, so each output is keySeed + writeIndex + width + mask.
        val decodedCodePoint = keyValue + mask

        chars[writeIndex] = codec.encode(decodedCodePoint)
        writeIndex += 1
      }
      // Only the first writeIndex slots were filled, so the string stops there.
      val titleValue: String = String(chars, 0, writeIndex)
      val keyMask = (0x6d5 xor HashSource.getHash()).toShort()
      val decodedChars: IntArray = IntArray("".length)
      val messageCursor = StringCursor("")
      var idx = 0
      // Decodes the third text using the shared key table.
      while (messageCursor.hasNext()) {
        val codePoint2 = messageCursor.nextCodePoint()
        val codec2 = FieldCodec.forCodePoint(codePoint2)
        val width2 = codec2.width(codePoint2)
        // Key bytes cycle with the index; with four keys, idx 5 reads KEYS[1].
        val keyByte = KeyTable.KEYS[idx % KeyTable.KEYS.size]
        // The mask is doubled and offset by position, XORed with the key byte, and the width is
        // added afterwards.
        val maskedKey = keyMask + keyMask + idx
        val codedValue = maskedKey xor keyByte.toInt()
        decodedChars[idx] = codec2.encode(codedValue + width2)
        idx += 1
      }
      val messageValue: String = String(decodedChars, 0, idx)
      GlucoseTargetComposablesKt.SettingsItem(titleKey, titleValue, messageValue, null, UnitLambda10)
    }
  }
}
