/*
 * Holds two composable lambdas created when the object initializes, so callers reuse one instance
 * each; one calls StatusBarTopAppBarContent, the other wraps ComposableContent4.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableLambdas15 {
    @JvmField
    var textButtonContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-474627748, false, @Composable { StatusBarTopAppBarContent() }) as Function2<Composer, Int, Unit>

    @JvmField
    var previewContent: Function2<Composer, Int, Unit> = composableLambdaInstance(-85069110, false, ComposableContent4) as Function2<Composer, Int, Unit>
}
