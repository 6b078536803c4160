/*
 * Holds one composable lambda that is created once and then shared instead of being rebuilt.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons52 {
    val composableLambda = composableLambdaInstance(82273043, false, ComposableSingletons52Lambda.INSTANCE)
}
