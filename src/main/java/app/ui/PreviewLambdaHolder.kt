/*
 * Holds one cached composable lambda built from PreviewLambdas.instance, cast to a form taking
 * only a Composer and an Int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PreviewLambdaHolder {
	@Suppress("UNCHECKED_CAST")
	var previewLambda: Function2<Composer, Int, Unit> =
		composableLambdaInstance(-573341961, false, PreviewLambdas.instance) as Function2<Composer, Int, Unit>
}
