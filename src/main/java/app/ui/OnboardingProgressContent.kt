/*
 * Composable layout for an onboarding progress step: a full-width column holding a primary button
 * and a secondary call-to-action, each titled with the given title plus a suffix decoded at
 * composition time. Bottom spacing depends on which insets were passed in. The primary click goes
 * straight to the supplied callback. The secondary click is wrapped in AdvanceProgressAction
 * together with the view model and the advance callback.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.express.shared.OnboardingProgressViewModel

class OnboardingProgressContent(
    private val modifier: Modifier,
    private val insets: WindowInsets,
    private val title: String,
    private val onPrimaryClick: () -> Unit,
    private val viewModel: OnboardingProgressViewModel,
    private val onAdvance: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // With the status bar insets, the column adds navigation bar padding and a large bottom
        // gap; any other insets get only an extra-large bottom gap.
        val columnModifier = modifier
            .fillMaxWidth()
            .padding(horizontal = DexPolarisUITheme.spacing.xxLarge)
            .let { if (insets == WindowInsets.statusBars) it.navigationBarsPadding().padding(bottom = DexPolarisUITheme.spacing.large) else it.padding(bottom = DexPolarisUITheme.spacing.xxLarge) }

        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Decodes the suffix appended to the primary button title
            val seed = (CipherSeed.get() xor 0x2b67).toShort()
            // The array is sized by the source's char count, and each code point takes at least
            // one char, so index never passes the array's end.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val codec = GlyphCodec.forCodePoint(codePoint)
                // Each code point is shifted in its codec's index space by three times the seed
                // plus its position, then mapped back to a code point.
                codes[index] = codec.fromIndex(codec.toIndex(codePoint) + 3 * seed + index)
                index++
            }
            // Only the first index slots are turned into the suffix, so array entries the loop
            // never wrote are left out.
            GetToKnowYourAppScreens.GetToKnowYourAppPrimaryButton(
                modifier = modifier.padding(top = DexPolarisUITheme.spacing.large),
                primaryButtonUiIdentifier = StringIds.primaryButtonId,
                title = title + String(codes, 0, index),
                onClick = onPrimaryClick,
            )
            // This suffix comes from a separate decoder keyed by a salt, not from the loop above.
            DexComposeWrappers.DexPolarisSecondaryCTA(
                modifier = modifier.padding(top = DexPolarisUITheme.spacing.small),
                uiIdentifier = StringIds.secondaryButtonId,
                text = "$title${StringDecoder10.decode("", (CipherSalt.get() xor 23590).toShort())}",
                onClick = AdvanceProgressAction(viewModel, onAdvance),
            )
        }
    }
}
