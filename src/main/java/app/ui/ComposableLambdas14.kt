/*
 * Exposes two composable lambdas as plain (Composer, Int) -> Unit values, each created once with a
 * fixed key and with tracking turned off.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds the composable lambda instances.
 */
object ComposableLambdas14 {
    /**
     * The unchecked cast lets the wrapped call to BtoLogDoseScreenContent be passed where an
     * untyped function is expected.
     */
    @Suppress("UNCHECKED_CAST")
    val warmupComposable: (Composer, Int) -> Unit =
        composableLambdaInstance(220691590, false, @Composable { BtoLogDoseScreenContent() }) as (Composer, Int) -> Unit

    @Suppress("UNCHECKED_CAST")
    val alertScreenContent: (Composer, Int) -> Unit =
        composableLambdaInstance(1623367209, false, AlertScreenContent2) as (Composer, Int) -> Unit
}
