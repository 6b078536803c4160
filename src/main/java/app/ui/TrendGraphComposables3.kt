/*
 * Holds one composable lambda instance wrapping TitleTextComposable9.titleText, created once and
 * cast to a composer-taking function.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object TrendGraphComposables3 {
    val composableContent =
        composableLambdaInstance(-940751668, false, TitleTextComposable9.titleText) as (Composer, Int) -> Unit
}
