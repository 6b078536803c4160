/*
 * Holds two shared composable lambdas, each created once with a fixed key, untracked, and cast to
 * a plain (Composer, Int) function type.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances
object ComposableLambdas4 {
	@JvmField
	var penIcon: (Composer, Int) -> Unit =
		composableLambdaInstance(1549513823, false, @Composable { PenIconContent() }) as (Composer, Int) -> Unit

	/**
	 * Wraps the ComposableSkipLambda2 object instead of an inline block.
	 */
	@JvmField
	var contentLambda: (Composer, Int) -> Unit =
		composableLambdaInstance(-1634142404, false, ComposableSkipLambda2) as (Composer, Int) -> Unit
}
