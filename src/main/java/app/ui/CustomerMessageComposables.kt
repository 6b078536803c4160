/*
 * Holds three composable lambdas, each created once when the object initializes and typed as a
 * (Composer, Int) -> Unit function so callers can invoke it with a composer directly.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object CustomerMessageComposables  {

    /**
     * Each lambda is created with tracking off and wraps a single screen call.
     */
    val readerComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-1462385992, false, @Composable { CustomerMessageScreenContent() }) as Function2<Composer, Int, Unit>

    val messageComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-988781105, false, @Composable { CustomerMessageScreen3() }) as Function2<Composer, Int, Unit>

    val contentComposable: Function2<Composer, Int, Unit> = composableLambdaInstance(-344036862, false, @Composable { CustomerMessageContent8.Content() }) as Function2<Composer, Int, Unit>

}
