/*
 * Holds one shared composable lambda around PreviewContent5.instance in a mutable static field
 * visible from Java.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object PageComposables
{
    // The cast exposes it as a plain Composer-and-flags function.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1210274095, false, PreviewContent5.instance) as Function2<Composer, Int, Unit>
}
