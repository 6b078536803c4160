/*
 * Draws a full-size, vertically scrolling screen on the theme's primary surface. Inside it, a
 * column shows three labels in order, each rendered through ThemePreviewSupport.renderLabel with
 * two label ids, a drawable id and a text. The first text is built by an inline per-character
 * loop. The other two come from HiddenText.restore and KeyedText.open, each given a literal and a
 * 16-bit key taken from a random or seed source. The text is computed inside the composable body,
 * so every recomposition rebuilds it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

object ScrollColumnScreen {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Background comes before padding, so the colour also fills the top inset. Only the top
        // value of paddingValues is applied; its bottom and side values are not used.
        Box(
            modifier = Modifier
                .background(DexPolarisUITheme.colorScheme.surfacePrimary)
                .padding(top = paddingValues.calculateTopPadding())
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // toShort keeps only the low 16 bits of each XOR result. Adding a Short to an Int
                // gives an Int, so the sums below are not truncated again.
                val first = (RandomSource.nextInt3() xor 0x6480).toShort()
                val second = (RandomSource.nextInt3() xor 0x4626).toShort()
                // Decodes the masked literal character by character.
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.decode(ch)
                    // Each character is decoded by its own codec, shifted by both keys plus its
                    // position, then encoded by that same codec. For example, with first 10,
                    // second 5, index 2 and code 65, the value passed to encode is 82.
                    codes[index] = codec.encode(first + index + code + second)
                    index++
                }
                // The three labels appear in declaration order, spaced 16 dp apart with 16 dp of
                // inner padding.
                ThemePreviewSupport.renderLabel(
                    ResourceIds79.labelIdA,
                    ResourceIds79.labelIdB,
                    DrawableIds.drawableIdA,
                    String(codes, 0, index),
                )
                ThemePreviewSupport.renderLabel(
                    ResourceIds79.labelIdC,
                    ResourceIds79.labelIdD,
                    DrawableIds.drawableIdB,
                    HiddenText.restore(
                        "",
                        (SeedHolder.seedKey() xor 0x3770).toShort(),
                    ),
                )
                ThemePreviewSupport.renderLabel(
                    ResourceIds79.labelIdE,
                    ResourceIds79.labelIdF,
                    DrawableIds.drawableIdC,
                    KeyedText.open(
                        "",
                        (RandomSource.nextInt3() xor 0x7ef3).toShort(),
                    ),
                )
            }
        }
    }
}
