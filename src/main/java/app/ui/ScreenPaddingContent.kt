/*
 * Renders the note detail screen inside the given inner padding, with the theme's secondary
 * background and large horizontal spacing, and passes the navigation object through.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.theme.applyScreenModifiers

/**
 * Screen content composable that applies screen-level modifiers (background, padding)
 * and displays the NoteDetailScreen.
 */
class ScreenPaddingContent(
    private val navigation: ConnectionStrings
) {
    /**
     * Called with the padding from the surrounding layout, so the content stays clear of it.
     */
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // Horizontal spacing is chained after the screen modifiers, and no vertical space is added
        // beyond the inner padding.
        NoteDetailScreen.Content(
            modifier = Modifier.applyScreenModifiers(
                innerPadding,
                DexPolarisUITheme.colorScheme.backgroundSecondary
            ).padding(horizontal = DexPolarisUITheme.spacing.large, vertical = 0.dp),
            viewNavigator = navigation
        )
    }
}
