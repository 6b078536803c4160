/*
 * Shows optional text as a bold primary-colour title, centred in a column that fills its space. It
 * is shaped as a padding-taking composable lambda, so it can be passed as a scaffold body.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

internal class PaddedColumnContent(private val text: String?) : @Composable (PaddingValues) -> Unit {
    @Composable
    @Suppress("detekt.ComposableNaming") // Overridden lambda from interface
    override fun invoke(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .padding(DexPolarisUITheme.spacing.large),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            DexText(
                text = text ?: "",
                style = DexPolarisUITheme.typography.title1.bold.textPrimary,
            )
        }
    }
}
