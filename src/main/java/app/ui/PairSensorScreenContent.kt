/*
 * Lays out a full-width, top-aligned row, inset by the navigation bar and padded with theme
 * spacing, holding one error-close button. Its label is rebuilt from a code-point string on each
 * composition. A click hands the view model, both callbacks and the permission launcher to
 * PairSensorPermissionCheck.
 */
package app.ui

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.phoenix.ui.screens.onboarding.express.pairsensor.PairSensorViewModel

@Composable
fun PairSensorScreenContent(
    model: PairSensorViewModel,
    onFirst: () -> Unit,
    onSecond: () -> Unit,
    launcher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .navigationBarsPadding()
            .padding(
                horizontal = DexPolarisUITheme.spacing.xxLarge,
                vertical = DexPolarisUITheme.spacing.huge
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Decodes the button label
        val seed = (SharedSalt.value() xor 0x3bce).toShort()
        val chars = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNextCodePoint()) {
            val cp = reader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(cp)
            // Each code point is lowered by seed xor n, so the shift changes with position; for
            // example, with a seed of 6, position 3 subtracts 6 xor 3 = 5.
            chars[n] = codec.fromValue(codec.toValue(cp) - (seed.toInt() xor n))
            n++
        }
        // Only the first n filled slots form the label, and the click lambda ignores its view
        // argument.
        ErrorCloseButton(null, ResourceIds79.resourceId2132017152, String(chars, 0, n), false) {
            view -> PairSensorPermissionCheck(model, onFirst, onSecond, launcher)
        }
    }
}
