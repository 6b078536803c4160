/*
 * Shows product selection content inside a box padded by the theme's large spacing and aligned to
 * the top start.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

@Composable
fun PaddedBoxContentLambda() {
    Box(
        modifier = Modifier.padding(DexPolarisUITheme.spacing.large),
        contentAlignment = Alignment.TopStart
    ) {
        // Only the spinner style and the checker's companion instance carry values; the other
        // arguments are null, zero or empty.
        ProductSelectionContent.SelectProductContent(
            null,
            "",
            null,
            factory = SpinnerUtils.spinnerStyle(),
            level = 0,
            placeholder = null,
            policy = 0,
            predicate = NotNullChecker.Companion.instance
        )
    }
}
