/*
 * Holds one composable lambda, built by composableLambdaInstance around
 * EmptyContentComposable.INSTANCE and exposed as a mutable JVM field.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object BtoOnboardingComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    public var btoOnboardingLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(473571481, false, EmptyContentComposable.INSTANCE) as Function2<Composer, Int, Unit>;
}
