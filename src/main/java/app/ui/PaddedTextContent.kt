package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexText

/** Compose content that shows a padded text line together with [title]. */
class PaddedTextContent(private val title: String) : (Composer, Int) -> Unit {
    // A @Composable () -> Unit is compiled to a (Composer, Int) -> Unit, so it can run with the caller's composer.
    private val content: @Composable () -> Unit = {
        Box(modifier = Modifier.padding(DexPolarisUITheme.spacing.medium), contentAlignment = Alignment.TopStart) {
            val text = stringResource(R.string.hello)
            val textStyle = DexPolarisUITheme.typography.body1.regular.textPrimary
            val textColor = DexPolarisUITheme.colorScheme.borderAccent1
            val suffixKey = (SwitchSeed.value() xor 0x46a3).toShort()
            val suffixStep = (SwitchSeed.value() xor 0x111c).toShort()
            DexText(text = text, color = textColor, style = textStyle, testTag = title + DualKeyDecoder.decode("", suffixKey, suffixStep))
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, int: Int) {
        (content as (Composer, Int) -> Unit)(composer, int)
    }
}
