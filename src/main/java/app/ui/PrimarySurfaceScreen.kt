/*
 * Holds one shared composable lambda that wraps PrimarySurfaceScreenLambda. It is created with a
 * fixed key, is not tracked, and is typed as a function of Composer and an int.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

public object PrimarySurfaceScreen {
    @JvmField
    public var instance: Function2<Composer, Int, Unit> =
        composableLambdaInstance(681699144, false, PrimarySurfaceScreenLambda) as Function2<Composer, Int, Unit>
}
