package app.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import com.fendaria.appco.dexpolarisui.widget.TopAppBarConfig

class TopAppBarContent10(
    private val config: TopAppBarConfig,
    private val insets: WindowInsets,
    private val function: () -> Unit,
    // Changed and default flags of the original call; Compose derives these itself.
    private val flags: Int,
    private val extra: Int
) {
    @Composable
    operator fun invoke() {
        TopAppBarContent(config, insets, function)
    }
}
