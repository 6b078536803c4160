/*
 * Holds one composable lambda, registered with Compose under a fixed key, that renders
 * MessageScreenContent.Content.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AlertScreenComposables {
    var composableLambda: Function2<Composer, Int, Unit> =
        composableLambdaInstance(-1792494707, false, @Composable { MessageScreenContent.Content() }) as Function2<Composer, Int, Unit>
}
