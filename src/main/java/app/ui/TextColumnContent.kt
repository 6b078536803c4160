/*
 * Shows one string resource as body text in a column aligned to the top and start, indented by the
 * theme's large spacing. An instance is called like a composable function.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/**
 * The id is resolved on each composition, and an id with no string resource makes the lookup
 * throw.
 */
class TextColumnContent(val stringResId: Int) {

    @Composable
    operator fun invoke() {
        // Padding is applied only at the start edge.
        Column(
            modifier = Modifier.padding(
                start = DexPolarisUITheme.spacing.large,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Uses the theme's regular primary body style.
            DexText(
                stringResource(id = stringResId),
                style = DexPolarisUITheme.typography.body1.regular.textPrimary,
            )
        }
    }
}
