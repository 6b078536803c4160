/*
 * Holds two composable lambdas, each wrapping one content block in a Compose lambda instance under
 * its own fixed key.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas17 {
	/**
	 * The false argument makes the instance untracked, and the cast exposes it as a plain Composer
	 * function.
	 */
	@JvmField
	var contentLambda: (Composer, Int) -> Unit = composableLambdaInstance(
		280132967,
		false,
		EmptyContentLambda.instance
	) as (Composer, Int) -> Unit

	@JvmField
	var previewLambda: (Composer, Int) -> Unit = composableLambdaInstance(
		1248747908,
		false,
		PreviewContentB.instance
	) as (Composer, Int) -> Unit
}
