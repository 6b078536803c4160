/*
 * Draws one column that is only as tall as its content, on the theme's primary background, holding
 * a single bordered card field whose text comes from ExceptionMessages.decodeText with a key built
 * from a fresh seed.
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

internal object TrendGraphContent20 {
    @Composable
    operator fun invoke() {
        Column(
            modifier =
                Modifier
                    .wrapContentHeight()
                    .background(DexPolarisUITheme.colorScheme.backgroundPrimary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // SeedProvider2.next() runs again every time this column content recomposes.
            val seed = SeedProvider2.next()
            // The second decodeText argument equals seed XOR 0x45c8, because 17864 is 0x45c8, and
            // toShort() keeps only its low 16 bits.
            BorderedCardField(
                Modifier,
                ExceptionMessages.decodeText(
                    "",
                    (17864.inv() and seed or (seed.inv() and 0x45c8)).toShort(),
                ),
                NonNullStringValidator3,
                AlertContent.buildUiState(),
            )
        }
    }
}
