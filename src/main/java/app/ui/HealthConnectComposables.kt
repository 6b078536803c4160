/*
 * Holds a mutable composable lambda wrapping healthConnectUnitsColumnContent, built through the
 * Compose runtime and cast to a plain function type.
 */
package app.ui

import androidx.compose.runtime.Composer

object HealthConnectComposables {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var contentLambda: (Composer, Int) -> Unit = androidx.compose.runtime.internal.composableLambdaInstance(
        -1111595944,
        false,
        ::healthConnectUnitsColumnContent
    ) as (Composer, Int) -> Unit
}
