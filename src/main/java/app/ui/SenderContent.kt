/*
 * Returns the composable body for a navigation destination that shows SelectProduct and ignores
 * its scope and back-stack entry arguments. Inside, an ICgmCoreEventSender and a coroutine scope
 * go with onSend into SenderLaunchAction.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavBackStackEntry
import com.fendaria.dexcomone.utils.ICgmCoreEventSender

/**
 * The sender lookup is remembered for each resourceLocator, so it reruns only when that object
 * changes. The coroutine scope lives as long as the composition.
 */
@Composable
fun SenderContent(
    onDismiss: (() -> Unit)?,
    onSend: ((String) -> Unit)?
): @Composable (AnimatedContentScope, NavBackStackEntry) -> Unit = { _, _ ->
    val resourceLocator = ThemeProvider.resources()
    val coreEventSender: ICgmCoreEventSender =
        remember(resourceLocator) { resourceLocator.get(ICgmCoreEventSender::class) }
    val coroutineScope = rememberCoroutineScope()

    SelectProduct(
        launchAction = SenderLaunchAction(
            coroutineScope,
            onSend,
            coreEventSender
        ),
        onDismiss = onDismiss,
    )
}
