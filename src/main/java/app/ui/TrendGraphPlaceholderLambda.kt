/*
 * Composable lambda that draws a Column aligned top-start on the theme's primary background.
 * Inside it, it builds a title and a second string by shifting code points, then passes both to
 * DexComposeWrappers.render with NoOpStringLambda.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

internal val TrendGraphPlaceholderLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val title = ScreensKt.decode("", (HashConstants.getHash() xor 0x415F).toShort(), (HashConstants.getHash() xor 0x6CED).toShort())
        // Each code point is shifted by twice the seed plus its index
        val seed = (SeedRandom.nextInt() xor 0x63F9).toShort()
        // The array is sized to the string's length because each character adds exactly one code
        // point, so count never goes past it.
        val codePoints = IntArray("".length)
        val cursor = StringCursor("")
        var count = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.forChar(ch)
            val code = codec.decode(ch)
            // The seed is added twice, plus the index. For example, seed 3 at index 1 with code
            // 100 encodes 107.
            codePoints[count] = codec.encode(seed + seed + count + code)
            count++
        }
        // The string is built from only the first count entries, so unfilled slots are not
        // included.
        DexComposeWrappers.render(
            Modifier,
            title,
            NoOpStringLambda,
            String(codePoints, 0, count)
        )
    }
}
