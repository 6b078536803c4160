/*
 * Holds a single composable lambda instance, wrapping ScreenContentLambda52, created when the
 * object is first accessed.
 */
package app.ui

import androidx.compose.runtime.internal.composableLambdaInstance

object ThemeComposableSingletons {
    val themeContentLambda = composableLambdaInstance(
        1414886718,
        false,
        ScreenContentLambda52
    )
}
