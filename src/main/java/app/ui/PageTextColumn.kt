/*
 * Renders a start-aligned column that holds a resource heading tagged for tests, followed by a
 * titled text block built from the subtitle, body and title. The heading's test tag joins the
 * title with a suffix whose code points are shifted down by offsets derived from the runtime key.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

class PageTextColumn(
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val body: String
) {

    /**
     * Each run of this composable rebuilds the heading's test tag, so the suffix is computed again
     * on every recomposition.
     */
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        val title2 = title
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(DexPolarisUITheme.spacing.small),
            horizontalAlignment = Alignment.Start
        ) {
            val heading = stringResource(ResourceIds79.columnHeading)
            // The test tag is the title followed by a suffix decoded at runtime.
            val suffixOffset = (RuntimeKey.value() xor 7305).toShort()
            val suffixShift = (RuntimeKey.value() xor 16791).toShort()
            // The buffer is sized by the source's char count, and a string never has more code
            // points than chars, so every shifted value fits.
            val suffixCodePoints = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val shifter = CharShifter.forCodePoint(codePoint)
                // Position i drops by suffixShift + suffixOffset + i inside its shifter's range;
                // with offset 3 and shift 2, index 2 drops by 7.
                suffixCodePoints[length] =
                    shifter.fromValue(shifter.toValue(codePoint) - (suffixOffset + length) - suffixShift)
                length++
            }
            // Only the first length entries are used, one for each code point read.
            val testTag = title2 + String(suffixCodePoints, 0, length)
            DexText(
                text = heading,
                modifier = Modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge),
                style = DexPolarisUITheme.typography.body1.medium.textPrimary,
                testTag = testTag
            )
            TitledTextBlock(subtitle, body, title2)
        }
    }
}
