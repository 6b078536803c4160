package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/** Secondary body text with large end padding. */
fun SecondaryTextComposable(text: String): @Composable () -> Unit = {
    DexText(
        modifier = Modifier.padding(end = DexPolarisUITheme.spacing.large),
        text = text,
        style = DexPolarisUITheme.typography.body1.regular.textSecondary
    )
}
