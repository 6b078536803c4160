/*
 * Holds one composable lambda, built once under key 90555111 as untracked, wrapping the
 * ComposableSingletons4Lambda singleton body.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object ComposableSingletons4 {
    public var `lambda$90555111`: Function2<Composer, Int, Unit> = composableLambdaInstance(90555111, false, ComposableSingletons4Lambda.INSTANCE) as Function2<Composer, Int, Unit>
}
