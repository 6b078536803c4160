/*
 * Holds two composable lambdas in mutable companion fields, so every caller reads the same lambda
 * objects until a field is reassigned.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableSingletons23 {
    companion object {
        val instance: ComposableSingletons23 = ComposableSingletons23()

        /**
         * The cast exposes the lambda instance as a plain (Composer, Int) function; the numeric
         * key and false flag are passed as given.
         */
        @Suppress("UNCHECKED_CAST")
        var onboardingLambda: (Composer, Int) -> Unit =
            composableLambdaInstance(-2084828699, false, @Composable { PaddedBoxComposable2.content() }) as (Composer, Int) -> Unit

        @Suppress("UNCHECKED_CAST")
        var pageLambda: (Composer, Int) -> Unit =
            composableLambdaInstance(-464901436, false, @Composable { PaddedBoxContent6() }) as (Composer, Int) -> Unit
    }
}
