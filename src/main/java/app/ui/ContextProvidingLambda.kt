package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext

/**
 * Provides the scope params of the hosting context to the given content.
 *
 * Fails if the local context is not a [ViewModelHost] or has no scope params.
 */
@Composable
private fun ContextProvidingLambda(content: @Composable () -> Unit) {
	val localContext = LocalContext.current

	val localScopeParams =
		(localContext as? ViewModelHost)?.scopeParams ?: error("" + LocalContext.current + "")

	CompositionLocalProvider(ComposeHost2.localScopeParams provides localScopeParams, content = {
		content()
	})
}
