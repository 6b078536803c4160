package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

// Screen content placed inside the scaffold padding, with horizontal spacing around the title block
fun ScreenContentComposable5(state: ConnectionStrings): @Composable (PaddingValues) -> Unit = { paddingValues ->
    TitleBlock(
        modifier = Modifier
            .applyScreenModifiers(
                paddingValues,
                DexPolarisUITheme.colorScheme.backgroundSecondary
            ).padding(horizontal = DexPolarisUITheme.spacing.large), state
    )
}
