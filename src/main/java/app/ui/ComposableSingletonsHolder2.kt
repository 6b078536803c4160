/*
 * Holds one cached composable lambda, built from TreatmentDecisionsLambdas.instance and cast to a
 * four-argument form that takes an AnimatedContentScope and a ContentState.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsHolder2 {
	@Suppress("UNCHECKED_CAST")
	var animatedContentLambda: Function4<AnimatedContentScope, ContentState, Composer, Int, Unit> =
		composableLambdaInstance(2678503, false, TreatmentDecisionsLambdas.instance) as Function4<AnimatedContentScope, ContentState, Composer, Int, Unit>
}
