/*
 * Draws a full-width column with a divider above a screen from GetToKnowYourAppScreens, and passes
 * the enabled flag and click callback through to that screen. The padding depends on the supplied
 * insets: status-bar insets get keyboard and navigation-bar padding plus a smaller bottom gap, and
 * any other insets get only a larger bottom gap.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme

class InsetsColumnLambda(
    val modifier: Modifier,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val insets: WindowInsets
) {

    /**
     * Calling an instance like a function emits the layout, and the constructor values are read
     * again on each composition.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Divider()
            // This local shadows the class property, so the screen gets the outer modifier plus
            // horizontal padding, not the fillMaxWidth that only the Column gets.
            val modifier =
                modifier.padding(horizontal = DexPolarisUITheme.spacing.xxLarge).let { modifier ->
                    // With status-bar insets the content also has to clear the keyboard and navigation bar
                    if (insets == WindowInsets.statusBars) {
                        modifier.imePadding().navigationBarsPadding()
                            .padding(bottom = DexPolarisUITheme.spacing.large)
                    } else {
                        modifier.padding(bottom = DexPolarisUITheme.spacing.xxLarge)
                    }
                }
            GetToKnowYourAppScreens.Screen(
                modifier = modifier,
                titleId = R.string.getToKnowYourApp,
                subtitle = "",
                enabled = enabled,
                onClick = onClick
            )
        }
    }
}
