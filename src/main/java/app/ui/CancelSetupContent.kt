/*
 * Lays out a setup-cancellation screen body as a Compose column: caller-supplied content on top, a
 * 24 dp gap, then a full-width primary button. Clicking the button calls onCancel and then
 * onContinue, in that order, so cancel handling happens before the continue callback runs.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

class CancelSetupContent(
    private val content: @Composable () -> Unit,
    private val title: String,
    private val buttonText: String,
    private val onCancel: () -> Unit,
    private val onContinue: () -> Unit
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 32.dp)
                .background(color = DexPolarisUITheme.colorScheme.backgroundSecondary),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            content()
            
            Spacer(modifier = Modifier.size(24.dp))
            
            DexButton(
                text = buttonText,
                size = DexButtonSize.Medium,
                type = DexButtonType.Primary,
                modifier = Modifier.fillMaxWidth(),
                testTag = title + "",
                onClick = {
                    onCancel()
                    onContinue()
                }
            )
        }
    }
}
