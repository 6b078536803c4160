/*
 * Shows a single full-width primary button inside the app theme, and provides a helper that builds
 * a composable lambda from up to three optional content functions. ButtonPreview wraps
 * ButtonColumn in DexPolarisUITheme with a no-op action, and ButtonColumn takes its label from
 * string resources and passes clicks on to the caller's action.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendaria.appco.dexpolarisui.theme.DexPolarisUITheme
import com.fendaria.appco.dexpolarisui.widget.DexButton
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonSize
import com.fendaria.appco.dexpolarisui.widget.models.DexButtonType

fun composableLambdaOf(
    content1: Function4<*, *, *, *, *>?,
    content2: Function4<*, *, *, *, *>?,
    content3: Function4<*, *, *, *, *>?,
): Function3<*, *, *, *>? = when {
    // When every argument is null, the shared default content is returned; otherwise all three are
    // handed to CombinedContent, null ones included.
    content1 == null && content2 == null && content3 == null -> DefaultContentHolder.content
    else -> composableLambdaInstance(-1302781228, true, CombinedContent(content1, content2, content3))
}

@Composable
fun ButtonPreview() {
    DexPolarisUITheme {
        // The empty action keeps the button clickable but without side effects in the preview.
        ButtonColumn(action = {})
    }
}

@Composable
fun ButtonColumn(action: () -> Unit) {
    // The 9 dp spacing only matters once the column holds more than one child.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.spacedBy(9.dp)
    ) {
        val text = stringResource(
            id = ButtonStrings.primaryButtonText
        )
        // The mask expression in testTag equals key XOR 0x1856 (6230), and it is recomputed on
        // each composition before being narrowed to Short for EncodedStrings.decode.
        val key = EncodingKeys.key()
        DexButton(
            text = text,
            onClick = { action() },
            type = DexButtonType.Primary,
            size = DexButtonSize.Large,
            modifier = Modifier.fillMaxWidth(),
            testTag = EncodedStrings.decode("", ((key or 0x1856) and (key.inv() or 6230.inv())).toShort())
        )
    }
}
