/*
 * Holds two composable lambdas in mutable properties, each wrapped by composableLambdaInstance
 * under a fixed key and cast to a plain function type.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object CertificateScreenComposables {
    @Suppress("UNCHECKED_CAST")
    var contentLambda: (Composer, Int) -> Unit =
        composableLambdaInstance(-436900224, false, ScaffoldScreenContent.content)
            as (Composer, Int) -> Unit

    /**
     * Unlike contentLambda, this one takes PaddingValues as its first argument.
     */
    @Suppress("UNCHECKED_CAST")
    var paddedContent: (PaddingValues, Composer, Int) -> Unit =
        composableLambdaInstance(1421264783, false, InviteFollowerContent)
            as (PaddingValues, Composer, Int) -> Unit
}
