/*
 * Lays out one full-width settings row that holds a single tonal button. The button's label is the
 * arrow text plus a suffix built at runtime, and a click runs the supplied callback. The bottom
 * padding depends on which insets the caller passes in.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.statusBars
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@SettingsPreviewComposable
@Composable
internal fun SettingsRowContent(modifier: Modifier, navigationBarSetting: WindowInsets, arrowText: String, rowText: String, onClickAction: () -> Unit) {
    val mergedModifier = modifier.fillMaxWidth()
        .padding(horizontal = DexPolarisUITheme.spacing.xxLarge,
            vertical = DexPolarisUITheme.spacing.huge).run {
            // Only insets equal to WindowInsets.statusBars add navigation-bar padding plus a large
            // bottom gap; any other insets get just an xxLarge bottom gap.
            if (navigationBarSetting == WindowInsets.Companion.statusBars) {
                navigationBarsPadding().padding(bottom = DexPolarisUITheme.spacing.large)
            } else {
                padding(bottom = DexPolarisUITheme.spacing.xxLarge)
            }

        }

    // The or/and expression equals salt xor 0x57f6 (22518 is the same value), so salt 0 gives key
    // 0x57f6; a fresh salt is drawn on every recomposition.
    val salt = SaltSource.salt()
    val arrowIconText = arrowText + SuffixDecoder.decodeString(
            """""", ((salt or 0x57f6) and (salt.inv() or 22518.inv())).toShort())
    Row(
        modifier = mergedModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        DPCFFilledTonalButton(
            modifier = modifier.semantics(mergeDescendants = false, properties = remember(rowText) {
                ContentDescriptionSetter63(rowText)
            }),
            leadingIconId = IconIds.buttonIcon,
            text = arrowIconText,
            onClick = onClickAction
        )
    }

}
