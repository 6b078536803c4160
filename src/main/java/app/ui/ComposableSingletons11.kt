/*
 * Keeps one composable lambda, which wraps SpacedListContent, in a mutable static field so it can
 * be reused.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds a shared composable lambda instance
object ComposableSingletons11 {

	@JvmField
	var contentLambda: @Composable () -> Unit =
		composableLambdaInstance(1180472215, false, SpacedListContent) as @Composable () -> Unit
}
