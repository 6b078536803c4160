/*
 * Draws one text button in a row, with shared label content and an empty tag and id.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fendaria.appco.dexpolarisui.widget.utils.setTagAndId

class ButtonRowLambda(private val onClick: (OnboardingMarker) -> Unit) {
    @Composable
    fun RowScope.Content() {
        // Remember keyed on onClick rebuilds the click handler only when the callback changes.
        TextButton(
            onClick = remember(onClick) { DismissAction4(onClick) },
            modifier = Modifier.setTagAndId(""),
            content = ComposableLambdas10.textContent
        )
    }
}
