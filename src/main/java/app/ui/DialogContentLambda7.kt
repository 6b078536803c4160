package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Composable content that stacks two preview bodies with different presentation configs.
 */
object DialogContentLambda7 { /** Renders a vertical stack of two preview body instances. */
    @Composable
    fun Content() { Column( modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp) ) { PenModelPreview.Body( presentation = Payload2( config = ScreenStateHolder2( value = DoubleValue9(93.0), ), ), spacingProvider = StringConsumer6, topSlot = NoOpAction27, ); PenModelPreview.Body( presentation = Payload2( config = ScreenStateHolder2( value = UnsetValue, ), ), spacingProvider = StringChecker, topSlot = UnitLambda34, ) } }
}
