package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

// Lazy list item that adds a large vertical gap
val INSTANCE: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.Companion.height(DexPolarisUITheme.spacing.huge))
}
