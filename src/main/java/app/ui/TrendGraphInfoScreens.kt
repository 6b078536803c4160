package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.DexText

/** The trend graph's target range info screen: the target range, the very high and very low values and a close button. */
object TrendGraphInfoScreens {
    // Called with the caller's composer, as the screen's content lambda runs it.
    fun ShowUomScreen(
        targetRangeText: String,
        veryHighValueText: String,
        veryLowValueText: String,
        onClose: () -> Unit,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            Column(modifier = Modifier.padding(DexPolarisUITheme.spacing.medium)) {
                DexText(text = stringResource(R.string.target_range) + " " + targetRangeText)
                DexText(text = stringResource(R.string.very_high_label) + " " + veryHighValueText)
                DexText(text = stringResource(R.string.very_low_label) + " " + veryLowValueText)
                DexButton(text = stringResource(R.string.target_range_info_close), onClick = onClose)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
